/*
 * A subscriber bound to one g8 value. trigger() casts the event to one of five types picked by the
 * selector and forwards it to the g8.a overload for that type. The overload is resolved at compile
 * time from the cast, not from the event's runtime class.
 */
package app.deferred2;

import app.datastore.ad;
import app.datastore.g8;
import app.datastore.i8;
import app.datastore.j8;
import app.datastore.o3_2;
import app.datastore.zc;

import com.braze.events.IEventSubscriber;

public final class G8Subscriber implements IEventSubscriber {
    // chooses which call trigger() makes
    public final int selector;
    public final g8 input;

    public G8Subscriber(g8 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            case 0: {
                g8.a(this.input, (ad)object);
                return;
            }
            case 1: {
                g8.a(this.input, (zc)object);
                return;
            }
            case 2: {
                g8.a(this.input, (j8)object);
                return;
            }
            case 3: {
                g8.a(this.input, (i8)object);
                return;
            }
            // Any selector besides 0 to 3 casts to o3_2.
            default: {
                g8.a(this.input, (o3_2)object);
            }
        }
    }
}
