/*
 * A W1 subclass that forwards its four constructor values unchanged.
 */
package com.amplitude;

public final class e2 extends W1 {
    public e2(int i, long j, Object obj, long j2) {
        super(i, j, obj, j2);
    }
}
