/*
 * Holds a WeakHashMap, whose entries can be dropped once their keys are no longer strongly
 * reachable.
 */
package com.amplitude;

import java.util.WeakHashMap;

public final class M {

    public final WeakHashMap a = new WeakHashMap();
}
