/*
 * Holds only a selector and, on each invoke(), returns the result of one no-argument static call
 * picked by it, so one class can stand for thirty separate deferred calls. Nothing is cached, so a
 * second invoke() makes the call again. The selector is not range-checked: values from 0 to 28
 * each have their own case, and any other value takes the default.
 */
package app.deferred2;

import app.datastore.og;
import app.datastore.p2;
import app.datastore.p5_2;
import app.datastore.pf;
import app.datastore.q2;
import app.datastore.q5;
import app.datastore.qc;
import app.datastore.qg;
import app.datastore.r7;
import app.datastore.re;
import app.datastore.s6;

import kotlin.jvm.functions.Function0;

public final class DefaultsThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;

    /**
     * The selector is kept as given and cannot change afterwards because the field is final, so
     * choosing it is the caller's job.
     */
    public DefaultsThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return og.b();
            }
            case 1: {
                return p2.a();
            }
            case 2: {
                return p5_2.a();
            }
            case 3: {
                return pf.l();
            }
            // Cases 4 through 11 all call into q2, each on a different method (n, q, r, f, c, k,
            // d, a), so the selector order does not follow the method names.
            case 4: {
                return q2.n();
            }
            case 5: {
                return q2.q();
            }
            case 6: {
                return q2.r();
            }
            case 7: {
                return q2.f();
            }
            case 8: {
                return q2.c();
            }
            case 9: {
                return q2.k();
            }
            case 10: {
                return q2.d();
            }
            case 11: {
                return q2.a();
            }
            case 12: {
                return q5.b();
            }
            case 13: {
                return q5.c();
            }
            case 14: {
                return q5.d();
            }
            case 15: {
                return q5.a();
            }
            case 16: {
                return qc.b();
            }
            case 17: {
                return qg.b();
            }
            case 18: {
                return r7.b();
            }
            case 19: {
                return re.i();
            }
            case 20: {
                return re.g();
            }
            case 21: {
                return re.d();
            }
            case 22: {
                return re.b();
            }
            case 23: {
                return re.h();
            }
            case 24: {
                return re.a();
            }
            case 25: {
                return re.f();
            }
            case 26: {
                return re.c();
            }
            case 27: {
                return re.e();
            }
            case 28: {
                return s6.b();
            }
            // Reached for selector 29 and also for any value outside 0 to 28, such as 30 or -1;
            // all of these call s6.c.
            default: {
                return s6.c();
            }
        }
    }
}
