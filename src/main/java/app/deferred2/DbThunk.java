/*
 * Defers a call on a db value until invoke(): selector 0 passes it to g6.a, and every other
 * selector, such as 1 or 7, passes it to hd.a.
 */
package app.deferred2;

import app.datastore.db;
import app.datastore.g6;
import app.datastore.hd;

import kotlin.jvm.functions.Function0;

public final class DbThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final db input;

    public DbThunk(db input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return g6.a(this.input);
            }
            default: {
                return hd.a(this.input);
            }
        }
    }
}
