/*
 * A W1 subclass that forwards its four constructor values unchanged.
 */
package com.amplitude;

public final class b2_2 extends W1 {
    public b2_2(int i, long j, Object obj, long j2) {
        super(i, j, obj, j2);
    }
}
