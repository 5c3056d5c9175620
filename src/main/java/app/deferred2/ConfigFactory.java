/*
 * Wraps one of four static k4 calls on a fixed target as a Function0, so the call runs only when
 * invoke is called and its result is returned as is.
 */
package app.deferred2;

import app.datastore.k4;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a {@link k4} instance; {@code lambdaId} selects the call.
 */
public final class ConfigFactory implements Function0 {
    public final int lambdaId;
    public final k4 target;

    public ConfigFactory(k4 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 map to b, a and c; any other id, such as 7 or -1, falls through to d.
        switch (this.lambdaId) {
            case 0: return k4.b(this.target);
            case 1: return k4.a(this.target);
            case 2: return k4.c(this.target);
            default: return k4.d(this.target);
        }
    }
}
