/*
 * Defers a call on a stored oa value until invoke(), which returns oa.b for selector 0 and oa.a
 * for every other selector, negatives included.
 */
package app.deferred2;

import app.datastore.oa;

import kotlin.jvm.functions.Function0;

public final class OaThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final oa input;

    public OaThunk(oa input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return oa.b(this.input);
            }
            default: {
                return oa.a(this.input);
            }
        }
    }
}
