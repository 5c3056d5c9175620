/*
 * Runs one of six q2 calls on a stored za when invoke is called, the selector picking which one.
 */
package app.deferred2;

import app.datastore.q2;
import app.datastore.za;

import kotlin.jvm.functions.Function0;

public final class TargetDispatcher implements Function0 {
    public final za target;
    public final int selector;

    public TargetDispatcher(za target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selector 0 takes q2.f and 1 to 4 take a to d in order; 5 and every other value fall to
        // q2.e.
        switch (selector) {
            case 0: return q2.f(target);
            case 1: return q2.a(target);
            case 2: return q2.b(target);
            case 3: return q2.c(target);
            case 4: return q2.d(target);
            default: return q2.e(target);
        }
    }
}
