/*
 * Holds three lazy values, each built on first access by its own initializer.
 */
package com.amplitude;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class W0 {

    public static final Lazy a = LazyKt.lazy(T0.a);

    public static final Lazy b = LazyKt.lazy(V0.a);

    public static final Lazy c = LazyKt.lazy(U0.a);
}
