/*
 * Defers one of six static calls over the captured id target and long value, spread over c7, fd,
 * hd, id and of. One constructor fixes the selector at 2; the other takes it explicitly. Invoke
 * runs the chosen call and returns its result.
 */
package app.deferred2;

import app.datastore.c7;
import app.datastore.fd;
import app.datastore.hd;
import app.datastore.id;
import app.datastore.of;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on an {@link id} instance and a long value; {@code lambdaId} selects the call.
 */
public final class TimedEventFactory implements Function0 {
    public final int lambdaId;
    public final long value;
    public final id target;

    /**
     * Shortcut constructor: always sets lambdaId to 2, so invoke reaches hd.b.
     */
    public TimedEventFactory(long value, id target) {
        this.lambdaId = 2;
        this.value = value;
        this.target = target;
    }

    /**
     * General constructor: the caller picks the selector, for example 0 for c7.a or 4 for of.b.
     */
    public TimedEventFactory(id target, long value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0: return c7.a(this.target, this.value);
            case 1: return fd.a(this.target, this.value);
            // This call takes the long first and the target second, unlike the other cases.
            case 2: return hd.b(this.value, this.target);
            case 3: return id.a(this.target, this.value);
            case 4: return of.b(this.target, this.value);
            // Id 5 and any other value outside 0 to 4 land here and call of.c.
            default: return of.c(this.target, this.value);
        }
    }
}
