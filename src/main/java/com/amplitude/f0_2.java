/*
 * An interface with no members; g0 implements it.
 */
package com.amplitude;

public interface f0_2 {
}
