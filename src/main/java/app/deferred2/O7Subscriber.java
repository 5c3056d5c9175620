/*
 * An event subscriber bound to one o7 value. Each trigger() casts the incoming object to the type
 * its selector names and calls the o7.a overload that takes that type. The twenty-one branches
 * cover twenty event types plus a Throwable path, and the selector is set once at construction and
 * never validated. Because the overload is chosen from the static cast, a new case must pair a
 * cast with an existing overload, and a mismatched event fails at the cast rather than inside o7.
 */
package app.deferred2;

import app.datastore.a8;
import app.datastore.af;
import app.datastore.e;
import app.datastore.e0_2;
import app.datastore.fg;
import app.datastore.h8;
import app.datastore.hg;
import app.datastore.jf;
import app.datastore.la;
import app.datastore.o3_2;
import app.datastore.o7;
import app.datastore.p3;
import app.datastore.r5_2;
import app.datastore.s5_2;
import app.datastore.sg;
import app.datastore.te;
import app.datastore.u8;
import app.datastore.ug;
import app.datastore.xe;
import app.datastore.ya;
import app.datastore.ze;

import com.braze.events.IEventSubscriber;

public final class O7Subscriber implements IEventSubscriber {
    // chooses which call trigger() makes
    public final int selector;
    public final o7 input;

    /**
     * Each instance handles one event type only, so listening for several types takes one instance
     * per selector.
     */
    public O7Subscriber(o7 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            case 0: {
                o7.a(this.input, (jf)object);
                return;
            }
            case 1: {
                o7.a(this.input, (ze)object);
                return;
            }
            case 2: {
                o7.a(this.input, (u8)object);
                return;
            }
            case 3: {
                o7.a(this.input, (sg)object);
                return;
            }
            case 4: {
                o7.a(this.input, (a8)object);
                return;
            }
            case 5: {
                // Selector 5 treats the event as a Throwable and passes null ahead of it, using a
                // three-argument overload unlike the other cases.
                o7.a(this.input, null, (Throwable)object);
                return;
            }
            case 6: {
                o7.a(this.input, (e0_2)object);
                return;
            }
            case 7: {
                o7.a(this.input, (p3)object);
                return;
            }
            case 8: {
                o7.a(this.input, (s5_2)object);
                return;
            }
            case 9: {
                o7.a(this.input, (la)object);
                return;
            }
            case 10: {
                o7.a(this.input, (xe)object);
                return;
            }
            case 11: {
                o7.a(this.input, (e)object);
                return;
            }
            case 12: {
                o7.a(this.input, (h8)object);
                return;
            }
            case 13: {
                o7.a(this.input, (r5_2)object);
                return;
            }
            case 14: {
                o7.a(this.input, (hg)object);
                return;
            }
            case 15: {
                o7.a(this.input, (o3_2)object);
                return;
            }
            case 16: {
                o7.a(this.input, (fg)object);
                return;
            }
            case 17: {
                o7.a(this.input, (te)object);
                return;
            }
            case 18: {
                o7.a(this.input, (af)object);
                return;
            }
            case 19: {
                o7.a(this.input, (ug)object);
                return;
            }
            // Selector 20 and any unmatched value cast the event to ya. A null event passes every
            // cast and reaches o7 as null.
            default: {
                o7.a(this.input, (ya)object);
            }
        }
    }
}
