/*
 * Base record that Gson writes under the keys type, timestamp, data and seqId. All four fields are
 * set once in the constructor.
 */
package com.amplitude;

import com.google.gson.annotations.SerializedName;

public class W1 {
    @SerializedName("type")
    private final int a;
    @SerializedName("timestamp")
    private final long b;
    @SerializedName("data")
    private final Object c;
    @SerializedName("seqId")
    private final long d;

    public W1(int i, long j, Object obj, long j2) {
        this.a = i;
        this.b = j;
        this.c = obj;
        this.d = j2;
    }
}
