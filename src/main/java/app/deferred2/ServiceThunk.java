/*
 * Holds a selector and returns, from each invoke(), the result of one of thirty no-argument static
 * calls spread over ee, f2, f7, fb, g, g2_2, g6, g7, g8, h, h0, h4 and hd. Case numbers run
 * through the target classes in that order. No argument is stored, no result is cached, and the
 * selector is never checked against the range 0 to 29.
 */
package app.deferred2;

import app.datastore.ee;
import app.datastore.f2;
import app.datastore.f7;
import app.datastore.fb;
import app.datastore.g;
import app.datastore.g2_2;
import app.datastore.g6;
import app.datastore.g7;
import app.datastore.g8;
import app.datastore.h;
import app.datastore.h0;
import app.datastore.h4;
import app.datastore.hd;

import kotlin.jvm.functions.Function0;

public final class ServiceThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;

    public ServiceThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return ee.d();
            }
            case 1: {
                return f2.c();
            }
            case 2: {
                return f2.d();
            }
            case 3: {
                return f7.a();
            }
            case 4: {
                return f7.b();
            }
            case 5: {
                return f7.d();
            }
            case 6: {
                return f7.e();
            }
            case 7: {
                return fb.b();
            }
            case 8: {
                return g.b();
            }
            case 9: {
                return g2_2.a();
            }
            case 10: {
                return g2_2.b();
            }
            case 11: {
                // Cases 11 to 17 all call g6, but not in letter order: 13 is g6.e and 15 is g6.d.
                return g6.b();
            }
            case 12: {
                return g6.c();
            }
            case 13: {
                return g6.e();
            }
            case 14: {
                return g6.f();
            }
            case 15: {
                return g6.d();
            }
            case 16: {
                return g6.h();
            }
            case 17: {
                return g6.i();
            }
            case 18: {
                return g7.a();
            }
            case 19: {
                return g7.b();
            }
            case 20: {
                // g8.b here takes no argument, unlike the g8.b(g8) that G8Thunk's default calls,
                // so the two are separate overloads.
                return g8.b();
            }
            case 21: {
                return g8.d();
            }
            case 22: {
                return g8.g();
            }
            case 23: {
                return h.b();
            }
            case 24: {
                return h0.l();
            }
            case 25: {
                return h4.a();
            }
            case 26: {
                return h4.b();
            }
            case 27: {
                return hd.f();
            }
            case 28: {
                return hd.b();
            }
            // Selector 29 and any value outside 0 to 28 call hd.c.
            default: {
                return hd.c();
            }
        }
    }
}
