/*
 * Defers one of five calls on a stored v9 value until invoke(): selectors 0 to 2 go to mg.b, mg.c
 * and mg.e, selector 3 goes to oa.c, and any other value goes to oa.d.
 */
package app.deferred2;

import app.datastore.mg;
import app.datastore.oa;
import app.datastore.v9;

import kotlin.jvm.functions.Function0;

public final class V9Thunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final v9 input;

    public V9Thunk(v9 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return mg.b(this.input);
            }
            case 1: {
                return mg.c(this.input);
            }
            case 2: {
                return mg.e(this.input);
            }
            case 3: {
                // These oa calls take a v9 argument, so they are distinct from the argument-free
                // oa.c and oa.d overloads.
                return oa.c(this.input);
            }
            default: {
                return oa.d(this.input);
            }
        }
    }
}
