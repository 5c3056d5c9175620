/*
 * Declares one operation that takes a u4_2 and a K3 and returns a String.
 */
package com.amplitude;

public interface E {
    String a(u4_2 viewCache, K3 errorReporter);
}
