/*
 * Defers one of six static calls that each take the captured x_2 target, spread over a0_2, d0_2
 * and z_2; invoke runs the chosen call and returns its result.
 */
package app.deferred2;

import app.datastore.a0_2;
import app.datastore.d0_2;
import app.datastore.x_2;
import app.datastore.z_2;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on an {@link x_2} instance; {@code lambdaId} selects the call.
 */
public final class ModelFactory implements Function0 {
    public final int lambdaId;
    public final x_2 target;

    public ModelFactory(x_2 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 have their own cases; 5 and any other value, negatives included, fall to
        // z_2.b.
        switch (this.lambdaId) {
            case 0: return a0_2.b(this.target);
            case 1: return a0_2.c(this.target);
            case 2: return d0_2.a(this.target);
            case 3: return d0_2.b(this.target);
            case 4: return z_2.a(this.target);
            default: return z_2.b(this.target);
        }
    }
}
