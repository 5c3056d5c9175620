/*
 * An abstract class with no members.
 */
package com.amplitude;

public abstract class h1 {
}
