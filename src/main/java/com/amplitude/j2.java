/*
 * Gson record written under the keys id, type, x, y, source and pointerType. Only type, x and y
 * come from the constructor.
 */
package com.amplitude;

import com.google.gson.annotations.SerializedName;

public final class j2 {

    public static final i2 g = new i2();

    @SerializedName("id")
    private final int a;

    @SerializedName("type")
    private final int b;

    @SerializedName("x")
    private final int c;

    @SerializedName("y")
    private final int d;

    @SerializedName("source")
    private final int e;

    @SerializedName("pointerType")
    private final int f;

    public j2(int i, int i2, int i3) {
        c2 companion = d2.b;
        r2[] types = r2.values();
        // The id is always 0 here, and source and pointerType are always 2, whatever the
        // arguments.
        this.a = 0;
        this.b = i;
        this.c = i2;
        this.d = i3;
        this.e = 2;
        this.f = 2;
    }
}
