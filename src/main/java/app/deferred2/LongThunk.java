/*
 * Defers a y1 call on a stored long and a y1 value: selector 0 uses y1.a and any other selector
 * uses y1.b, both given the long first.
 */
package app.deferred2;

import app.datastore.y1;

import kotlin.jvm.functions.Function0;

public final class LongThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    /**
     * A primitive long, so it cannot be null and is stored by value.
     */
    public final long input;
    public final y1 second;

    public LongThunk(long input, y1 second, int selector) {
        this.selector = selector;
        this.input = input;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return y1.a(this.input, this.second);
            }
            default: {
                return y1.b(this.input, this.second);
            }
        }
    }
}
