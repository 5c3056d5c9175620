package app.deferred2;

import app.datastore.kd;
import app.datastore.l2;
import app.datastore.w8;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a {@link kd} instance; {@code lambdaId} selects the call.
 */
public final class PayloadFactory implements Function0 {
    public final int lambdaId;
    public final kd target;

    public PayloadFactory(kd target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 hands the target to l2.a; every other id passes it to w8.a.
        switch (this.lambdaId) {
            case 0: return l2.a(this.target);
            default: return w8.a(this.target);
        }
    }
}
