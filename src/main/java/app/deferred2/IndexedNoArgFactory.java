/*
 * Holds a single integer and, on each invoke, runs one static no-argument call chosen from thirty
 * by that integer, returning its result as the Function0 value. With no target captured, an
 * instance for a given id can be reused. Nothing is cached, so every invoke repeats the call.
 */
package app.deferred2;

import app.datastore.k8;
import app.datastore.l2;
import app.datastore.l4;
import app.datastore.l_2;
import app.datastore.ld;
import app.datastore.m5_2;
import app.datastore.mc;
import app.datastore.mg;
import app.datastore.n0_2;
import app.datastore.n2;
import app.datastore.n6;

import kotlin.jvm.functions.Function0;

/**
 * Deferred no-argument call; {@code lambdaId} selects the call.
 */
public final class IndexedNoArgFactory implements Function0 {
    /**
     * Fixed at construction; it is the only state and picks the call on every invoke.
     */
    public final int lambdaId;

    public IndexedNoArgFactory(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each have their own case, and ids 15 to 24 all go to mg; any other value,
        // such as 29 or -1, reaches default and calls n6.d instead of throwing.
        switch (this.lambdaId) {
            case 0: return k8.m();
            case 1: return k8.l();
            case 2: return k8.n();
            case 3: return l_2.a();
            case 4: return l_2.b();
            case 5: return l2.d();
            case 6: return l2.b();
            case 7: return l4.l();
            case 8: return l4.m();
            case 9: return l4.n();
            case 10: return ld.a();
            case 11: return ld.b();
            case 12: return ld.c();
            case 13: return m5_2.a();
            case 14: return mc.c();
            case 15: return mg.h();
            case 16: return mg.k();
            case 17: return mg.d();
            case 18: return mg.n();
            case 19: return mg.c();
            case 20: return mg.e();
            case 21: return mg.f();
            case 22: return mg.i();
            case 23: return mg.m();
            case 24: return mg.j();
            case 25: return n0_2.a();
            case 26: return n0_2.b();
            case 27: return n2.a();
            case 28: return n6.a();
            default: return n6.d();
        }
    }
}
