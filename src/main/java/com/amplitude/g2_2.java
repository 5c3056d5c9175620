/*
 * A final class with no members.
 */
package com.amplitude;

public final class g2_2 {
}
