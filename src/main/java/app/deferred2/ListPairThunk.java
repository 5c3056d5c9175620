/*
 * Holds a list and an ArrayList and, when invoke() runs, passes both in that order to n.a for
 * selector 0, or to qc.a for any other selector.
 */
package app.deferred2;

import app.datastore.n;
import app.datastore.qc;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListPairThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final List input;
    /**
     * Declared as ArrayList, so only an ArrayList or a subclass of it can be stored here.
     */
    public final ArrayList second;

    public ListPairThunk(List input, ArrayList second, int selector) {
        this.selector = selector;
        this.input = input;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return n.a(this.input, this.second);
            }
            default: {
                return qc.a(this.input, this.second);
            }
        }
    }
}
