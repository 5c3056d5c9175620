/*
 * Defers one of nine calls on a stored y8 value until invoke(), chosen by the constructor's
 * selector. Selectors 0 to 4 use the e2 methods b through f, selectors 5 to 7 use m7.b, q1.c and
 * q5.a, and any value from 8 up or below 0 uses u7.b.
 */
package app.deferred2;

import app.datastore.e2;
import app.datastore.m7;
import app.datastore.q1;
import app.datastore.q5;
import app.datastore.u7;
import app.datastore.y8;

import kotlin.jvm.functions.Function0;

public final class Y8Thunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final y8 input;

    public Y8Thunk(y8 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // These e2 calls take a y8, which makes them a different overload set from the
                // e2-taking calls in E2Thunk.
                return e2.b(this.input);
            }
            case 1: {
                return e2.c(this.input);
            }
            case 2: {
                return e2.d(this.input);
            }
            case 3: {
                return e2.e(this.input);
            }
            case 4: {
                return e2.f(this.input);
            }
            case 5: {
                return m7.b(this.input);
            }
            case 6: {
                return q1.c(this.input);
            }
            case 7: {
                return q5.a(this.input);
            }
            default: {
                return u7.b(this.input);
            }
        }
    }
}
