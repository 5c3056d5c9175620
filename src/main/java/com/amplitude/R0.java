/*
 * Holds one lazily created value, built by N0.a on first access.
 */
package com.amplitude;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class R0 {

    public static final Lazy a = LazyKt.lazy(N0.a);
}
