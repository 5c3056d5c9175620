/*
 * Defers a call on a y9 value and a long until invoke(): selector 0 calls mg.a, 1 calls qg.c, and
 * any other value calls qg.b, each with the y9 first.
 */
package app.deferred2;

import app.datastore.mg;
import app.datastore.qg;
import app.datastore.y9;

import kotlin.jvm.functions.Function0;

public final class Y9LongThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final y9 input;
    public final long second;

    public Y9LongThunk(y9 input, long second, int selector) {
        this.selector = selector;
        this.input = input;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // The long is a primitive, so it is passed by value and cannot be null.
                return mg.a(this.input, this.second);
            }
            case 1: {
                return qg.c(this.input, this.second);
            }
            default: {
                return qg.b(this.input, this.second);
            }
        }
    }
}
