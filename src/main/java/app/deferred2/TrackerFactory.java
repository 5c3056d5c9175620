/*
 * Defers one of three static calls that take the captured t9 target, in ae, ee or l2, returning
 * the chosen call's result.
 */
package app.deferred2;

import app.datastore.ae;
import app.datastore.ee;
import app.datastore.l2;
import app.datastore.t9;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a {@link t9} instance; {@code lambdaId} selects the call.
 */
public final class TrackerFactory implements Function0 {
    public final int lambdaId;
    public final t9 target;

    public TrackerFactory(t9 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 0 picks ae.a and 1 picks ee.a; 2 and any other value fall to l2.b.
        switch (this.lambdaId) {
            case 0: return ae.a(this.target);
            case 1: return ee.a(this.target);
            default: return l2.b(this.target);
        }
    }
}
