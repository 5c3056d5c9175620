package app.deferred2;

import app.datastore.i2;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on an {@link i2} instance; {@code lambdaId} selects the call.
 */
public final class StateFactory implements Function0 {
    public final int lambdaId;
    public final i2 target;

    public StateFactory(i2 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick c and a; every other id, negatives included, calls i2.b.
        switch (this.lambdaId) {
            case 0: return i2.c(this.target);
            case 1: return i2.a(this.target);
            default: return i2.b(this.target);
        }
    }
}
