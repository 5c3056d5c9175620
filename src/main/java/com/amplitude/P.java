/*
 * Holds one lazy value. PUBLICATION mode lets racing threads each run the initializer, and the
 * first result published is kept.
 */
package com.amplitude;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class P {

    public static final Object a = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, O.a);
}
