/*
 * Adapts the event callback to a static xd.a overload: the constructor fixes a target and a
 * selector, and each trigger casts the event and passes it on with that target.
 */
package app.deferred2;

import app.datastore.xd;
import app.datastore.yd;
import app.datastore.zc;

import com.braze.events.IEventSubscriber;

/**
 * Forwards events to an {@link xd} instance; {@code lambdaId} selects the event type.
 */
public final class DispatchEventSubscriber implements IEventSubscriber {
    public final int lambdaId;
    public final xd target;

    public DispatchEventSubscriber(xd target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        // Only 0 picks the zc overload; any other id casts to yd, so a mismatched event throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0: xd.a(this.target, (zc) event); break;
            default: xd.a(this.target, (yd) event); break;
        }
    }
}
