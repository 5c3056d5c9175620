/*
 * Comparator over r1 elements. Each argument is cast to r1 and has getClass called on it first, so
 * a null or non-r1 argument throws.
 */
package com.amplitude;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class s1 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ((r1) obj2).getClass();
        Long value = 0L;
        ((r1) obj).getClass();
        return ComparisonsKt.compareValues(value, value);
    }
}
