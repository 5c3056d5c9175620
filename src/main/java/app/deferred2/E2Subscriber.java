/*
 * Acts as an event subscriber bound to one e2 value. trigger() casts the incoming event to the
 * type the selector names and hands both to an e2.a overload.
 */
package app.deferred2;

import app.datastore.be;
import app.datastore.e2;
import app.datastore.fe;
import app.datastore.od;

import com.braze.events.IEventSubscriber;

public final class E2Subscriber implements IEventSubscriber {
    // chooses which call trigger() makes
    public final int selector;
    public final e2 input;

    public E2Subscriber(e2 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            case 0: {
                e2.a(this.input, (od)object);
                return;
            }
            case 1: {
                e2.a(this.input, (be)object);
                return;
            }
            // Selectors other than 0 and 1 cast to fe, so an event of any other type throws
            // ClassCastException here.
            default: {
                e2.a(this.input, (fe)object);
            }
        }
    }
}
