/*
 * Holds two lazily created values, built by h.a and f_2.a.
 */
package com.amplitude;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class i_2 {

    public static final Lazy a = LazyKt.lazy(h.a);

    public static final Lazy b = LazyKt.lazy(f_2.a);
}
