/*
 * Wraps a banner and a selector, and on each invoke() passes the banner to one of six static calls
 * chosen by the selector. The selector is stored as given and never range-checked.
 */
package app.deferred2;

import app.datastore.d0_2;
import app.datastore.n;
import app.datastore.q;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final Banner input;

    public BannerThunk(Banner input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return d0_2.b(this.input);
            }
            case 1: {
                return d0_2.e(this.input);
            }
            case 2: {
                return d0_2.d(this.input);
            }
            case 3: {
                return d0_2.c(this.input);
            }
            case 4: {
                return n.a(this.input);
            }
            // Any selector other than 0 to 4 ends here and calls q.b, whether it is 5, 9 or -1.
            default: {
                return q.b(this.input);
            }
        }
    }
}
