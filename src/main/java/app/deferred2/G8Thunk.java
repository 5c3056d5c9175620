/*
 * Defers a call on a stored g8 value: invoke() returns g8.a for selector 0 and g8.b for any other
 * selector, and repeats the call each time.
 */
package app.deferred2;

import app.datastore.g8;

import kotlin.jvm.functions.Function0;

public final class G8Thunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final g8 input;

    public G8Thunk(g8 input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return g8.a(this.input);
            }
            default: {
                return g8.b(this.input);
            }
        }
    }
}
