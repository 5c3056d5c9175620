/*
 * An exception type that carries only a message string.
 */
package com.amplitude;

public final class s0_2 extends Exception {
    public s0_2(String str) {
        super(str);
    }
}
