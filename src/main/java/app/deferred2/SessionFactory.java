package app.deferred2;

import app.datastore.b_2;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a {@link b_2} instance; {@code lambdaId} selects the call.
 */
public final class SessionFactory implements Function0 {
    public final int lambdaId;
    public final b_2 target;

    public SessionFactory(b_2 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls b_2.b and every other id calls b_2.a, so the letters run opposite to the ids.
        switch (this.lambdaId) {
            case 0: return b_2.b(this.target);
            default: return b_2.a(this.target);
        }
    }
}
