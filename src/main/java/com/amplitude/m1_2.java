/*
 * Holds three lazily created values, built by k1.a, l1.a and j1.a.
 */
package com.amplitude;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class m1_2 {

    public static final Lazy a = LazyKt.lazy(k1.a);

    public static final Lazy b = LazyKt.lazy(l1.a);

    public static final Lazy c = LazyKt.lazy(j1.a);
}
