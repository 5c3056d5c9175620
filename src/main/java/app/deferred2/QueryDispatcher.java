/*
 * Defers one of five q2 calls on a stored q2 until invoke, with the selector picking which one.
 */
package app.deferred2;

import app.datastore.q2;

import kotlin.jvm.functions.Function0;

public final class QueryDispatcher implements Function0 {
    public final q2 query;
    public final int selector;

    /**
     * Unlike most sibling dispatchers, this constructor takes the selector first.
     */
    public QueryDispatcher(int selector, q2 query) {
        this.selector = selector;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        // Numbers do not follow the method letters: 1 maps to e, 3 to c, and 4 or any unmatched
        // value to b.
        switch (selector) {
            case 0: return q2.a(query);
            case 1: return q2.e(query);
            case 2: return q2.d(query);
            case 3: return q2.c(query);
            default: return q2.b(query);
        }
    }
}
