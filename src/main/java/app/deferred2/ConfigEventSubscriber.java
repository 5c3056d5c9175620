/*
 * Adapts the event callback to a static k4.a overload: the constructor fixes a target and a
 * selector, and each trigger casts the event and passes it on with that target.
 */
package app.deferred2;

import app.datastore.af;
import app.datastore.cf;
import app.datastore.k4;

import com.braze.events.IEventSubscriber;

/**
 * Forwards events to a {@link k4} instance; {@code lambdaId} selects the event type.
 */
public final class ConfigEventSubscriber implements IEventSubscriber {
    public final int lambdaId;
    public final k4 target;

    public ConfigEventSubscriber(k4 target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        // Only 0 picks the af overload; any other id casts to cf, so a mismatched event throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0: k4.a(this.target, (af) event); break;
            default: k4.a(this.target, (cf) event); break;
        }
    }
}
