package app.deferred2;

import app.datastore.k4;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a long value and a {@link k4} instance; {@code lambdaId} selects the call.
 */
public final class TimedConfigFactory implements Function0 {
    public final int lambdaId;
    public final long value;
    public final k4 target;

    public TimedConfigFactory(long value, k4 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both calls take the long first and the target second. Id 0 calls k4.a and every other id
        // calls k4.b.
        switch (this.lambdaId) {
            case 0: return k4.a(this.value, this.target);
            default: return k4.b(this.value, this.target);
        }
    }
}
