/*
 * Holds a banner and a string and makes one of two calls with them only when invoke() runs, and
 * again on every later invoke(). The constructor used fixes the call: the string-first one sets
 * selector 0 and calls d0_2.a, and the banner-first one sets selector 1 and calls q.a.
 */
package app.deferred2;

import app.datastore.d0_2;
import app.datastore.q;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerStringThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final Banner input;
    public final String second;

    public BannerStringThunk(String second, Banner input) {
        this.selector = 0;
        this.input = input;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return d0_2.a(this.second, this.input);
            }
            default: {
                return q.a(this.input, this.second);
            }
        }
    }

    public BannerStringThunk(Banner input, String second) {
        this.selector = 1;
        this.input = input;
        this.second = second;
    }
}
