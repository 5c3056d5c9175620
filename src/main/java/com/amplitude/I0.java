/*
 * An interface with no members.
 */
package com.amplitude;

public interface I0 {
}
