/*
 * Defers one of eleven single-argument calls on a stored y9 value until invoke(). The selector
 * picks among mg, o7, qg, yf and zf methods, and each invoke() repeats the call.
 */
package app.deferred2;

import app.datastore.mg;
import app.datastore.o7;
import app.datastore.qg;
import app.datastore.y9;
import app.datastore.yf;
import app.datastore.zf;

import kotlin.jvm.functions.Function0;

public final class Y9Thunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final y9 input;

    public Y9Thunk(y9 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // Cases 0 to 3 call mg in the order g, c, d, f.
                return mg.g(this.input);
            }
            case 1: {
                return mg.c(this.input);
            }
            case 2: {
                return mg.d(this.input);
            }
            case 3: {
                return mg.f(this.input);
            }
            case 4: {
                return o7.a(this.input);
            }
            case 5: {
                // Cases 5 to 7 call qg in the order d, b, c. Y9LongThunk calls qg.c and qg.b with
                // an extra long, so those are other overloads.
                return qg.d(this.input);
            }
            case 6: {
                return qg.b(this.input);
            }
            case 7: {
                return qg.c(this.input);
            }
            case 8: {
                return yf.a(this.input);
            }
            case 9: {
                return zf.b(this.input);
            }
            default: {
                return zf.c(this.input);
            }
        }
    }
}
