/*
 * Holds an nb and an int selector as a Kotlin Function0, so the chosen static call runs only when
 * invoke is called, not at construction.
 */
package app.deferred2;

import app.datastore.gd;
import app.datastore.nb;

import kotlin.jvm.functions.Function0;

public final class BlockDispatcher implements Function0 {
    public final nb block;
    public final int selector;

    public BlockDispatcher(nb block, int selector) {
        this.selector = selector;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls gd.b and 1 calls nb.a; every other value, negatives included, falls to
        // nb.b.
        switch (selector) {
            case 0: return gd.b(block);
            case 1: return nb.a(block);
            default: return nb.b(block);
        }
    }
}
