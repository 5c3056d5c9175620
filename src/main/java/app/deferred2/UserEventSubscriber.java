/*
 * Adapts the event callback to one of five d0_2.a overloads with a fixed target. The cast on each
 * case picks the overload at compile time, so lambdaId must match the event type that is actually
 * delivered.
 */
package app.deferred2;

import app.datastore.d0_2;
import app.datastore.f0_2;
import app.datastore.g0;
import app.datastore.o3_2;
import app.datastore.zc;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

/**
 * Forwards events to a {@link d0_2} instance; {@code lambdaId} selects the event type.
 */
public final class UserEventSubscriber implements IEventSubscriber {
    public final int lambdaId;
    public final d0_2 target;

    public UserEventSubscriber(d0_2 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        // Ids 0 to 3 cast to BrazeUserChangeEvent, o3_2, zc and g0; any other id casts to f0_2,
        // and a mismatched event throws ClassCastException.
        switch (this.lambdaId) {
            case 0: d0_2.a(this.target, (BrazeUserChangeEvent) event); break;
            case 1: d0_2.a(this.target, (o3_2) event); break;
            case 2: d0_2.a(this.target, (zc) event); break;
            case 3: d0_2.a(this.target, (g0) event); break;
            default: d0_2.a(this.target, (f0_2) event); break;
        }
    }
}
