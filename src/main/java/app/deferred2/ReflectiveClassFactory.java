package app.deferred2;

import app.datastore.r7;

import kotlin.jvm.functions.Function0;

/**
 * Deferred {@link r7} call on a class and an {@link r7} instance; {@code lambdaId} selects the call.
 */
public final class ReflectiveClassFactory implements Function0 {
    public final int lambdaId;
    public final Class type;
    public final r7 target;

    public ReflectiveClassFactory(Class type, r7 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // This works like ReflectiveFactory, but the second argument is typed as r7. Id 0 calls
        // r7.a and every other id calls r7.b.
        switch (this.lambdaId) {
            case 0: return r7.a(this.type, this.target);
            default: return r7.b(this.type, this.target);
        }
    }
}
