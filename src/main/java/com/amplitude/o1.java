/*
 * Shared counter backed by a lazily created AtomicInteger. a() atomically adds one and returns the
 * new value, so 10 becomes 11.
 */
package com.amplitude;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class o1 {

    public static final Lazy a = LazyKt.lazy(n1_2.a);

    public static int a() {
        return ((AtomicInteger) a.getValue()).incrementAndGet();
    }
}
