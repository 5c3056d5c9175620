/*
 * Holds two strings and, on invoke, passes them first then second to one of six two-argument calls
 * chosen by selector.
 */
package app.deferred2;

import app.datastore.q1;
import app.datastore.yf;
import app.datastore.zf;

import kotlin.jvm.functions.Function0;

public final class StringPairDispatcher implements Function0 {
    public final String first;
    public final String second;
    public final int selector;

    public StringPairDispatcher(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Four selectors reach zf: 2 to a, 3 to b, 4 to c, and 5 or any unmatched value, negatives
        // included, to d.
        switch (selector) {
            // Swapping first and second here would reverse the argument order seen by every
            // callee.
            case 0: return q1.a(first, second);
            case 1: return yf.a(first, second);
            case 2: return zf.a(first, second);
            case 3: return zf.b(first, second);
            case 4: return zf.c(first, second);
            default: return zf.d(first, second);
        }
    }
}
