package app.deferred2;

import app.datastore.r7;

import kotlin.jvm.functions.Function0;

/**
 * Deferred {@link r7} call on a class and a value; {@code lambdaId} selects the call.
 */
public final class ReflectiveFactory implements Function0 {
    public final int lambdaId;
    public final Class type;
    public final Object value;

    public ReflectiveFactory(int lambdaId, Class type, Object value) {
        this.lambdaId = lambdaId;
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only id 0 calls r7.a; any other id calls r7.b with the same class and value.
        switch (this.lambdaId) {
            case 0: return r7.a(this.type, this.value);
            default: return r7.b(this.type, this.value);
        }
    }
}
