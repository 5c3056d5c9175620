/*
 * Defers one of three l2 calls until invoke(), each given the stored l2 value and the list:
 * selector 0 picks l2.b, 1 picks l2.a, and anything else picks l2.c.
 */
package app.deferred2;

import app.datastore.l2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;
    public final l2 input;
    /**
     * Typed as List, but the only constructor takes an ArrayList, so the stored object is always
     * an ArrayList or null.
     */
    public final List second;

    public ListThunk(l2 input, ArrayList second, int selector) {
        this.selector = selector;
        this.input = input;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return l2.b(this.input, this.second);
            }
            case 1: {
                return l2.a(this.input, this.second);
            }
            default: {
                return l2.c(this.input, this.second);
            }
        }
    }
}
