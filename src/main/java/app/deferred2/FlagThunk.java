/*
 * Keeps a selector and, each time invoke() runs, returns the result of one of thirty argument-free
 * static calls into n6, n8, nd, o2, o4_2, o6 or o7. Nothing is stored between calls, so the work
 * is repeated on every invoke(). Case numbers run through the target classes in that order.
 */
package app.deferred2;

import app.datastore.n6;
import app.datastore.n8;
import app.datastore.nd;
import app.datastore.o2;
import app.datastore.o4_2;
import app.datastore.o6;
import app.datastore.o7;

import kotlin.jvm.functions.Function0;

public final class FlagThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;

    /**
     * The selector is stored unchecked and no value is rejected, because the switch sends any
     * unmatched value to the default.
     */
    public FlagThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return n6.b();
            }
            case 1: {
                return n6.c();
            }
            case 2: {
                return n6.e();
            }
            // Cases 3 to 12 all go to n8, on ten different methods, so knowing the target class
            // alone does not pin down the selector.
            case 3: {
                return n8.j();
            }
            case 4: {
                return n8.k();
            }
            case 5: {
                return n8.e();
            }
            case 6: {
                return n8.b();
            }
            case 7: {
                return n8.c();
            }
            case 8: {
                return n8.d();
            }
            case 9: {
                return n8.f();
            }
            case 10: {
                return n8.g();
            }
            case 11: {
                return n8.h();
            }
            case 12: {
                return n8.i();
            }
            case 13: {
                return nd.b();
            }
            case 14: {
                return o2.a();
            }
            case 15: {
                return o4_2.a();
            }
            case 16: {
                return o4_2.b();
            }
            case 17: {
                return o4_2.c();
            }
            case 18: {
                return o4_2.d();
            }
            case 19: {
                return o6.a();
            }
            case 20: {
                return o7.M();
            }
            case 21: {
                return o7.N();
            }
            case 22: {
                return o7.P();
            }
            case 23: {
                return o7.Q();
            }
            case 24: {
                return o7.c();
            }
            case 25: {
                return o7.a();
            }
            case 26: {
                return o7.w();
            }
            case 27: {
                return o7.g();
            }
            case 28: {
                return o7.h();
            }
            // Selector 29 and any unmatched value, such as 40 or -1, land here and call o7.i.
            default: {
                return o7.i();
            }
        }
    }
}
