/*
 * Defers a single-string call until invoke(): the selector picks one of nine static methods in y1,
 * yf or zf, and the stored string is passed unchanged each time. The constructor does not check
 * the string, so a null is passed through as is.
 */
package app.deferred2;

import app.datastore.y1;
import app.datastore.yf;
import app.datastore.zf;

import kotlin.jvm.functions.Function0;

public final class StringThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final String input;

    public StringThunk(String input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return y1.c(this.input);
            }
            case 1: {
                return y1.d(this.input);
            }
            case 2: {
                return yf.a(this.input);
            }
            case 3: {
                // Cases 3 to 7 call zf in the order c, b, a, d, e, so selector numbers and method
                // letters do not line up.
                return zf.c(this.input);
            }
            case 4: {
                return zf.b(this.input);
            }
            case 5: {
                return zf.a(this.input);
            }
            case 6: {
                return zf.d(this.input);
            }
            case 7: {
                return zf.e(this.input);
            }
            default: {
                return zf.f(this.input);
            }
        }
    }
}
