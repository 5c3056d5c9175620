/*
 * Holds one shared constant: a Pair of null and the empty list.
 */
package com.amplitude;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class L0 {

    public static final Pair a = new Pair(null, EmptyList.INSTANCE);
}
