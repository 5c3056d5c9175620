/*
 * Holds a single integer and, on each invoke, runs one static no-argument call chosen from thirty
 * by that integer, returning its result as the Function0 value. No target is captured, so an
 * instance for a given id can be reused. Nothing is cached, so every invoke makes the call again.
 */
package app.deferred2;

import app.datastore.c5;
import app.datastore.d0_2;
import app.datastore.d5_2;
import app.datastore.e2;
import app.datastore.ed;

import kotlin.jvm.functions.Function0;

/**
 * Deferred no-argument call; {@code lambdaId} selects the call.
 */
public final class IndexedFactory implements Function0 {
    /**
     * Fixed at construction; it is the only state and picks the call on every invoke.
     */
    public final int lambdaId;

    public IndexedFactory(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each have their own case; any other value, such as 29, 100 or -1, reaches
        // default and calls ed.c, so an out-of-range id does not throw here.
        switch (this.lambdaId) {
            case 0: return c5.a();
            case 1: return d0_2.f();
            case 2: return d0_2.g();
            case 3: return d0_2.d();
            case 4: return d0_2.m();
            case 5: return d0_2.k();
            case 6: return d0_2.b();
            case 7: return d0_2.c();
            case 8: return d5_2.a();
            case 9: return e2.u();
            case 10: return e2.r();
            case 11: return e2.m();
            case 12: return e2.n();
            case 13: return e2.a();
            case 14: return e2.e();
            case 15: return e2.f();
            case 16: return e2.c();
            case 17: return e2.x();
            case 18: return e2.k();
            case 19: return e2.g();
            case 20: return e2.w();
            case 21: return e2.t();
            case 22: return e2.q();
            case 23: return e2.p();
            case 24: return e2.h();
            case 25: return e2.i();
            case 26: return e2.j();
            case 27: return ed.a();
            case 28: return ed.b();
            default: return ed.c();
        }
    }
}
