/*
 * Wraps a LinkedHashMap and, on invoke(), hands it to one of four single-argument calls in g7, jc,
 * mg or qg, picked by the selector. Selector 3 and any unmatched value go to qg.a.
 */
package app.deferred2;

import app.datastore.g7;
import app.datastore.jc;
import app.datastore.mg;
import app.datastore.qg;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class MapThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    /**
     * Only the reference is kept, so changes made to the map after construction are seen by the
     * later call.
     */
    public final LinkedHashMap input;

    public MapThunk(LinkedHashMap input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return g7.a(this.input);
            }
            case 1: {
                return jc.a(this.input);
            }
            case 2: {
                return mg.a(this.input);
            }
            default: {
                return qg.a(this.input);
            }
        }
    }
}
