/*
 * Defers one of three r7 calls on a stored Class until invoke, with the int selector choosing
 * which one; each invoke repeats the call.
 */
package app.deferred2;

import app.datastore.r7;

import kotlin.jvm.functions.Function0;

public final class ClassDispatcher implements Function0 {
    public final Class type;
    public final int selector;

    public ClassDispatcher(Class type, int selector) {
        this.selector = selector;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Selectors above 1 and all negative values take r7.d.
        switch (selector) {
            case 0: return r7.b(type);
            case 1: return r7.c(type);
            default: return r7.d(type);
        }
    }
}
