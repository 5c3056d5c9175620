/*
 * Captures an hd and a long, and on invoke passes both to hd.a when the selector is 0 or to hd.b
 * for any other selector value.
 */
package app.deferred2;

import app.datastore.hd;

import kotlin.jvm.functions.Function0;

public final class LongArgDispatcher implements Function0 {
    public final hd source;
    public final long timestamp;
    public final int selector;

    public LongArgDispatcher(hd source, long timestamp, int selector) {
        this.selector = selector;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Negative or large selectors are not rejected; they reach hd.b.
        switch (selector) {
            case 0: return hd.a(source, timestamp);
            default: return hd.b(source, timestamp);
        }
    }
}
