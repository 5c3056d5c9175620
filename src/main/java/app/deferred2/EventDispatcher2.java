/*
 * Adapts an hd to the IEventSubscriber callback, so each event delivered through trigger is passed
 * with the stored hd to one of two hd.a overloads.
 */
package app.deferred2;

import app.datastore.db;
import app.datastore.hd;
import app.datastore.o5;

import com.braze.events.IEventSubscriber;

public final class EventDispatcher2 implements IEventSubscriber {
    public final hd source;
    public final int selector;

    public EventDispatcher2(hd source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final void trigger(Object event) {
        // The cast must match the selector: 0 expects an o5, any other value a db, and a
        // mismatched event throws ClassCastException before hd.a runs.
        switch (selector) {
            case 0: hd.a(source, (o5) event); break;
            default: hd.a(source, (db) event); break;
        }
    }
}
