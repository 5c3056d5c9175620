/*
 * Captures an id target, two longs and an untyped payload, and on invoke passes all four to c7.a
 * or hd.a depending on lambdaId. The payload is stored as Object and cast only inside invoke, so
 * its type is checked when the call runs, not when the instance is built.
 */
package app.deferred2;

import app.datastore.c7;
import app.datastore.hd;
import app.datastore.id;
import app.datastore.xf;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on an {@link id} instance, two long values and a payload whose type depends on {@code lambdaId}.
 */
public final class TimedSupplierFactory implements Function0 {
    public final int lambdaId;
    public final id target;
    public final long firstValue;
    public final long secondValue;
    /**
     * Its required type depends on lambdaId: xf for 0 and hd for every other value.
     */
    public final Object payload;

    public TimedSupplierFactory(id target, long firstValue, long secondValue, Object payload, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            // A payload that is not an xf fails here with ClassCastException only when invoke
            // runs.
            case 0: return c7.a(this.target, this.firstValue, this.secondValue, (xf) this.payload);
            // Any id other than 0, including negatives, casts the payload to hd and calls hd.a.
            default: return hd.a(this.target, this.firstValue, this.secondValue, (hd) this.payload);
        }
    }
}
