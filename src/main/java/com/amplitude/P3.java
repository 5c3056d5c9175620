package com.amplitude;

import support.bridge.SupportUtilities;

public final class P3 {

    public int a;

    public String b;

    public int c;

    // Bit 0 of the mask selects the -1 code instead of 200, bit 1 drops the body.
    public P3(String str, int i) {
        int i2 = (i & 1) != 0 ? -1 : 200;
        String str2 = (i & 2) != 0 ? null : str;
        this.a = i2;
        this.b = str2;
        // c starts at 0 whatever the mask. For example, mask 3 gives code -1 and a null body.
        this.c = 0;
    }

    @Override
    public final String toString() {
        return SupportUtilities.buildStringFromParts("SimpleUrlResponse(code=", this.a, ", body=", this.b, ")");
    }
}
