/*
 * Immutable value holding a tier cutoff: a minimum RAM size in bytes, a minimum core count and an
 * optional minimum frequency in MHz. equals compares all three fields, and toString prints them
 * under those labels.
 */
package com.amplitude;

import java.util.Objects;

public final class L1 {

    public final long a;

    public final int b;

    /**
     * May be null; equals treats two nulls as equal, and Objects.hashCode gives 0 for null.
     */
    public final Integer c;

    public L1(long j, int i, Integer num) {
        this.a = j;
        this.b = i;
        this.c = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof L1)) {
            return false;
        }
        L1 other = (L1) obj;
        return this.a == other.a && this.b == other.b && Objects.equals(this.c, other.c);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.c) + androidx.camera.viewfinder.compose.g.e(this.b, Long.hashCode(this.a) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TierCutoff(minRamBytes=" + this.a + ", minCores=" + this.b + ", minFreqMHz=" + this.c + ")";
    }
}
