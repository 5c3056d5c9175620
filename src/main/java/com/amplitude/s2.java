/*
 * Gson record with an id and an optional parentId, which is boxed so it can be null.
 */
package com.amplitude;

import com.google.gson.annotations.SerializedName;

public final class s2 {
    @SerializedName("id")
    private final int a;
    @SerializedName("parentId")
    private final Integer b;

    public s2(int i, Integer num) {
        this.a = i;
        this.b = num;
    }
}
