/*
 * Defers one of six single-argument e2 calls on a stored e2 value until invoke(). The selector
 * passed to the constructor chooses the call, and each invoke() repeats it.
 */
package app.deferred2;

import app.datastore.e2;

import kotlin.jvm.functions.Function0;

public final class E2Thunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final e2 input;

    public E2Thunk(e2 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return e2.c(this.input);
            }
            case 1: {
                return e2.f(this.input);
            }
            case 2: {
                return e2.e(this.input);
            }
            case 3: {
                return e2.d(this.input);
            }
            case 4: {
                return e2.a(this.input);
            }
            // Selector 5 and every value outside 0 to 4, such as 6 or -2, call e2.b.
            default: {
                return e2.b(this.input);
            }
        }
    }
}
