/*
 * Defers one of four o6 calls on a stored o6 value until invoke(): selector 0 maps to o6.a, 1 to
 * o6.c and 2 to o6.d. Everything else, including 3, maps to o6.b.
 */
package app.deferred2;

import app.datastore.o6;

import kotlin.jvm.functions.Function0;

public final class O6Thunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final o6 input;

    public O6Thunk(o6 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return o6.a(this.input);
            }
            case 1: {
                return o6.c(this.input);
            }
            case 2: {
                return o6.d(this.input);
            }
            default: {
                return o6.b(this.input);
            }
        }
    }
}
