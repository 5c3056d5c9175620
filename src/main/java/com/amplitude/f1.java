/*
 * Holds two lazily created values, built by e1.a and d1_2.a.
 */
package com.amplitude;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class f1 {

    public static final Lazy a = LazyKt.lazy(e1.a);

    public static final Lazy b = LazyKt.lazy(d1_2.a);
}
