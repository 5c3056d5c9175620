/*
 * Holds one transient string, which Java serialization and Gson's default settings both skip.
 */
package com.amplitude;

public final class i0 {

    public transient String a;
}
