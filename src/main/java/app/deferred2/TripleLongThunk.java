/*
 * Defers a call that takes three longs until invoke(): selector 0 passes them to f2.a and any
 * other selector to jg.a, always in the order input, second, third.
 */
package app.deferred2;

import app.datastore.f2;
import app.datastore.jg;

import kotlin.jvm.functions.Function0;

public final class TripleLongThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final long input;
    public final long second;
    public final long third;

    public TripleLongThunk(long input, long second, long third, int selector) {
        this.selector = selector;
        this.input = input;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // Copying the fields to locals leaves the values unchanged, since all three fields
                // are final primitives.
                long second = this.second;
                long third = this.third;
                return f2.a(this.input, second, third);
            }
            default: {
                long second = this.second;
                long third = this.third;
                return jg.a(this.input, second, third);
            }
        }
    }
}
