/*
 * Holds a selector and, on each invoke(), returns the result of one of thirty no-argument static
 * calls: twenty into o7 and the rest into o8, oa, ob and og. The result is not remembered, so each
 * invoke() calls again. Out-of-range selectors are not rejected; they fall to the default.
 */
package app.deferred2;

import app.datastore.o7;
import app.datastore.o8;
import app.datastore.oa;
import app.datastore.ob;
import app.datastore.og;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    // chooses which call invoke() makes
    public final int selector;

    public ProviderThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // Cases 0 to 19 all target o7, and their order follows neither the method names
                // nor alphabetical order, so look a case up by its number, not by its name.
                return o7.j();
            }
            case 1: {
                return o7.k();
            }
            case 2: {
                return o7.l();
            }
            case 3: {
                return o7.m();
            }
            case 4: {
                return o7.S();
            }
            case 5: {
                return o7.T();
            }
            case 6: {
                return o7.b();
            }
            case 7: {
                return o7.e0();
            }
            case 8: {
                return o7.b0();
            }
            case 9: {
                return o7.c0();
            }
            case 10: {
                return o7.V();
            }
            case 11: {
                return o7.W();
            }
            case 12: {
                return o7.Y();
            }
            case 13: {
                return o7.Z();
            }
            case 14: {
                return o7.o();
            }
            case 15: {
                return o7.d();
            }
            case 16: {
                return o7.e();
            }
            case 17: {
                return o7.f();
            }
            case 18: {
                return o7.n();
            }
            case 19: {
                return o7.g0();
            }
            case 20: {
                return o8.a();
            }
            case 21: {
                return o8.b();
            }
            case 22: {
                return o8.c();
            }
            case 23: {
                // oa.d, oa.b and oa.c here take no arguments, unlike the oa calls in other classes
                // that pass a value, so these are separate overloads.
                return oa.d();
            }
            case 24: {
                return oa.b();
            }
            case 25: {
                return oa.c();
            }
            case 26: {
                return ob.a();
            }
            case 27: {
                return ob.b();
            }
            case 28: {
                return og.a();
            }
            // Selector 29 and any other unmatched value, such as 31, call og.c.
            default: {
                return og.c();
            }
        }
    }
}
