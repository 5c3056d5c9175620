/*
 * A final class with no members.
 */
package com.amplitude;

public final class m2 {
}
