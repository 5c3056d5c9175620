/*
 * A subscriber bound to one g6 value: trigger() casts each event to af, cf, db or u5, according to
 * the selector, and passes it with the g6 value to the matching g6.a overload.
 */
package app.deferred2;

import app.datastore.af;
import app.datastore.cf;
import app.datastore.db;
import app.datastore.g6;
import app.datastore.u5;

import com.braze.events.IEventSubscriber;

public final class G6Subscriber implements IEventSubscriber {
    // chooses which call trigger() makes
    public final int selector;
    public final g6 input;

    public G6Subscriber(g6 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            case 0: {
                g6.a(this.input, (af)object);
                return;
            }
            case 1: {
                g6.a(this.input, (cf)object);
                return;
            }
            case 2: {
                g6.a(this.input, (db)object);
                return;
            }
            // Selector 3 and any other unmatched value cast to u5, so an event of the wrong type
            // throws ClassCastException.
            default: {
                g6.a(this.input, (u5)object);
            }
        }
    }
}
