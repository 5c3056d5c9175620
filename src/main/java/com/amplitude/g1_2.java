/*
 * Immutable snapshot of a motion event: the masked action code plus raw X and Y coordinates.
 * Equality and hashing cover all three fields, and toString labels them as a MotionEventSnapshot.
 */
package com.amplitude;

import camera.surface.PreviewSurfaceProvider;

public final class g1_2 {

    public final int a;

    public final float b;

    public final float c;

    public g1_2(int i, float f, float f2) {
        this.a = i;
        this.b = f;
        this.c = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g1_2)) {
            return false;
        }
        g1_2 other = (g1_2) obj;
        // Float.compare is used instead of ==, so two NaN coordinates count as equal while 0.0f
        // and -0.0f do not.
        return this.a == other.a && Float.compare(this.b, other.b) == 0 && Float.compare(this.c, other.c) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.c) + androidx.camera.viewfinder.compose.g.d(Integer.hashCode(this.a) * 31, this.b, 31);
    }

    @Override
    public final String toString() {
        // For actionMasked 1, rawX 2.5 and rawY 3.0, the builder holds
        // "MotionEventSnapshot(actionMasked=1, rawX=2.5, rawY=" before the helper receives rawY,
        // the closing parenthesis and the builder.
        StringBuilder append = new StringBuilder("MotionEventSnapshot(actionMasked=").append(this.a).append(", rawX=").append(this.b).append(", rawY=");
        return PreviewSurfaceProvider.appendFloatAndString(this.c, ")", append);
    }
}
