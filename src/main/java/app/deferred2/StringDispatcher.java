/*
 * Binds one String to thirty single-argument routes and runs the one its selector names when
 * invoke is called, returning that call's result as an Object. The string is passed unchanged each
 * time; two routes also append a fixed string constant.
 */
package app.deferred2;

import app.datastore.q1;
import app.datastore.q2;
import app.datastore.qc;
import app.datastore.qd;
import app.datastore.qg;
import app.datastore.r0_2;
import app.datastore.r4;
import app.datastore.s6;
import app.datastore.s7;
import app.datastore.t7;
import app.datastore.ue;
import app.datastore.x3_2;
import app.datastore.xg;
import app.datastore.y1;

import kotlin.jvm.functions.Function0;

public final class StringDispatcher implements Function0 {
    public final String value;
    public final int selector;

    public StringDispatcher(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 pick a route each; 29 and anything else, including negative values, go
        // to y1.b.
        switch (selector) {
            case 0: return q1.a(value);
            // These q2 calls receive a String, so they bind to String-accepting overloads, not the
            // q2-argument ones QueryDispatcher uses.
            case 1: return q2.d(value);
            case 2: return q2.b(value);
            case 3: return qc.b(value);
            case 4: return qd.a(value);
            case 5: return qg.c(value);
            case 6: return qg.a(value);
            case 7: return qg.b(value);
            case 8: return r0_2.a(value);
            case 9: return r4.a(value);
            case 10: return s6.a(value);
            case 11: return s6.b(value);
            case 12: return s7.a(value);
            case 13: return t7.a(value);
            // The same literal is passed again by case 26 to x3_2.a, so both sites must change
            // together.
            case 14: return ue.a(value, "42.1.0");
            // Cases 15 to 27 all route to x3_2, in an order unrelated to the method letters.
            case 15: return x3_2.e(value);
            case 16: return x3_2.g(value);
            case 17: return x3_2.h(value);
            case 18: return x3_2.d(value);
            case 19: return x3_2.l(value);
            case 20: return x3_2.m(value);
            case 21: return x3_2.o(value);
            case 22: return x3_2.k(value);
            case 23: return x3_2.c(value);
            case 24: return x3_2.p(value);
            case 25: return x3_2.j(value);
            case 26: return x3_2.a(value, "42.1.0");
            case 27: return x3_2.n(value);
            case 28: return xg.a(value);
            default: return y1.b(value);
        }
    }
}
