package app.deferred2;

import app.datastore.re;
import app.datastore.ue;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on a {@link re} instance; {@code lambdaId} selects the call.
 */
public final class RequestFactory implements Function0 {
    public final int lambdaId;
    public final re target;

    public RequestFactory(re target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls re.a; every other id hands the target to ue.b instead.
        switch (this.lambdaId) {
            case 0: return re.a(this.target);
            default: return ue.b(this.target);
        }
    }
}
