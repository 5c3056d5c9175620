/*
 * Shared patterns that match a literal dot, a colon and a forward slash, plus a dash string. The
 * dot is escaped so it does not match any character.
 */
package com.amplitude;

import kotlin.text.Regex;

public abstract class W3 {

    public static final Regex a = new Regex("\\.");

    public static final Regex b = new Regex(":");

    public static final Regex c = new Regex("\\/");

    public static final String d;

    static {
        d = "-";
    }
}
