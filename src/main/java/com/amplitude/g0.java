/*
 * Implements the empty f0_2 interface and declares nothing of its own.
 */
package com.amplitude;

public final class g0 implements f0_2 {
}
