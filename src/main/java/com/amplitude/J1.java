/*
 * Holds an insertion-ordered map; I1 removes entries from it by integer key.
 */
package com.amplitude;

import java.util.LinkedHashMap;

public final class J1 {

    public final LinkedHashMap a = new LinkedHashMap();
}
