/*
 * Abstract Gson record with id and type keys, both fixed at construction; a() returns the id.
 */
package com.amplitude;

import com.google.gson.annotations.SerializedName;

public abstract class l2 {
    @SerializedName("id")
    private final int a;
    @SerializedName("type")
    private final int b;

    public l2(int i, int i2) {
        this.a = i;
        this.b = i2;
    }

    public final int a() {
        return this.a;
    }
}
