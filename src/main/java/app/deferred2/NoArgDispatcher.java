/*
 * Maps an int selector to one of thirty argument-free static calls spread over several classes,
 * giving each a Function0 form that can be stored and run later. Only the selector is captured, so
 * invoke repeats the chosen call every time.
 */
package app.deferred2;

import app.datastore.hd;
import app.datastore.hf;
import app.datastore.i2;
import app.datastore.ic;
import app.datastore.j1;
import app.datastore.j4_2;
import app.datastore.j6;
import app.datastore.jc;
import app.datastore.jg;
import app.datastore.k0;
import app.datastore.k1;
import app.datastore.k4;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatcher implements Function0 {
    public final int selector;

    public NoArgDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each name one call; 29 and every value outside that range, negatives
        // included, reach k4.e, so an unknown selector returns a result rather than raising an
        // error.
        switch (selector) {
            case 0: return hd.d();
            case 1: return hd.h();
            case 2: return hf.a();
            case 3: return hf.b();
            case 4: return hf.d();
            case 5: return i2.d();
            case 6: return i2.f();
            case 7: return i2.g();
            case 8: return i2.h();
            case 9: return i2.i();
            case 10: return i2.j();
            case 11: return i2.k();
            case 12: return ic.d();
            case 13: return j1.a();
            case 14: return j1.b();
            case 15: return j4_2.a();
            case 16: return j6.a();
            case 17: return jc.a();
            case 18: return jc.b();
            case 19: return jc.c();
            case 20: return jc.d();
            case 21: return jg.a();
            case 22: return k0.b();
            case 23: return k1.b();
            // The k4 entries run j, a, g, h, d, then e by default, not in letter order, so look up
            // a number here instead of inferring it.
            case 24: return k4.j();
            case 25: return k4.a();
            case 26: return k4.g();
            case 27: return k4.h();
            case 28: return k4.d();
            default: return k4.e();
        }
    }
}
