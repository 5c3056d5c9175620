/*
 * Captures one string and a selector, then on invoke hands that string to one of thirty static
 * single-argument calls spread over eleven classes, returning whatever that call returns. The
 * string is passed exactly as stored, with no check or change here, so any handling of a null or
 * empty value is left to the chosen call. Since both fields are final, an instance always makes
 * the same call with the same argument.
 */
package app.deferred2;

import app.datastore.i2;
import app.datastore.j1;
import app.datastore.l2;
import app.datastore.ld;
import app.datastore.mc;
import app.datastore.mg;
import app.datastore.n6;
import app.datastore.n8;
import app.datastore.o6;
import app.datastore.o8;
import app.datastore.og;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call taking a string; {@code lambdaId} selects the call.
 */
public final class StringFactory implements Function0 {
    public final int lambdaId;
    /**
     * Stored as given and passed on unchanged to whichever call lambdaId selects.
     */
    public final String value;

    /**
     * Arguments come in the order value, then id, the reverse of the field order; swapping them at
     * a call site does not compile, since a String and an int are not interchangeable.
     */
    public StringFactory(String value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 have their own cases, with 1 to 7 going to j1 and 21 to 26 to o8; id 29 and
        // any other value, such as -1, fall to og.b.
        switch (this.lambdaId) {
            case 0: return i2.a(this.value);
            case 1: return j1.h(this.value);
            case 2: return j1.l(this.value);
            case 3: return j1.j(this.value);
            case 4: return j1.f(this.value);
            case 5: return j1.b(this.value);
            case 6: return j1.d(this.value);
            case 7: return j1.n(this.value);
            case 8: return l2.a(this.value);
            case 9: return ld.a(this.value);
            case 10: return ld.b(this.value);
            case 11: return ld.c(this.value);
            case 12: return mc.b(this.value);
            case 13: return mg.a(this.value);
            case 14: return n6.a(this.value);
            case 15: return n8.b(this.value);
            case 16: return n8.d(this.value);
            case 17: return o6.c(this.value);
            case 18: return o6.d(this.value);
            case 19: return o6.a(this.value);
            case 20: return o6.b(this.value);
            case 21: return o8.a(this.value);
            case 22: return o8.b(this.value);
            case 23: return o8.c(this.value);
            case 24: return o8.d(this.value);
            case 25: return o8.e(this.value);
            case 26: return o8.f(this.value);
            case 27: return og.a(this.value);
            case 28: return og.c(this.value);
            default: return og.b(this.value);
        }
    }
}
