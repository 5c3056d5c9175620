/*
 * Stores a long and a q9 so a qg call can run later through Function0; invoke hands both, long
 * first, to qg.a for selector 0 and to qg.b otherwise.
 */
package app.deferred2;

import app.datastore.q9;
import app.datastore.qg;

import kotlin.jvm.functions.Function0;

public final class LongConfigDispatcher implements Function0 {
    public final long durationMillis;
    public final q9 config;
    public final int selector;

    /**
     * Parameters arrive in the order qg takes them, with the selector last.
     */
    public LongConfigDispatcher(long durationMillis, q9 config, int selector) {
        this.selector = selector;
        this.durationMillis = durationMillis;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return qg.a(durationMillis, config);
            default: return qg.b(durationMillis, config);
        }
    }
}
