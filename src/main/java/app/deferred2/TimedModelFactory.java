package app.deferred2;

import app.datastore.c7;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a {@link c7} instance and a long value; {@code lambdaId} selects the call.
 */
public final class TimedModelFactory implements Function0 {
    public final int lambdaId;
    public final c7 target;
    public final long value;

    public TimedModelFactory(c7 target, long value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Target and long are passed in the same order for every id. Ids 0 through 2 choose d, b
        // and c; any other id calls c7.a.
        switch (this.lambdaId) {
            case 0: return c7.d(this.target, this.value);
            case 1: return c7.b(this.target, this.value);
            case 2: return c7.c(this.target, this.value);
            default: return c7.a(this.target, this.value);
        }
    }
}
