/*
 * An exception type that carries only a message string.
 */
package com.amplitude;

public final class U3 extends Exception {
    public U3(String str) {
        super(str);
    }
}
