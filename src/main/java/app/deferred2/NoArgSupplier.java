/*
 * Holds a single integer and, on each invoke, runs one static no-argument call chosen from thirty
 * by that integer, returning its result as the Function0 value. No target is captured, so an
 * instance for a given id can be reused. Nothing is cached, so every invoke repeats the call.
 */
package app.deferred2;

import app.datastore.we;
import app.datastore.wg;
import app.datastore.x3_2;
import app.datastore.x4;
import app.datastore.xd;
import app.datastore.xg;
import app.datastore.y1;
import app.datastore.y3;
import app.datastore.y4;
import app.datastore.yf;
import app.datastore.z4;

import kotlin.jvm.functions.Function0;

/**
 * Deferred no-argument call; {@code lambdaId} selects the call.
 */
public final class NoArgSupplier implements Function0 {
    /**
     * Fixed at construction; it is the only state and picks the call on every invoke.
     */
    public final int lambdaId;

    public NoArgSupplier(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each have their own case, with 7 to 12 going to xd and 13 to 17 to xg; any
        // other value, such as 29 or -1, reaches default and calls z4.i.
        switch (this.lambdaId) {
            case 0: return we.b();
            case 1: return wg.a();
            case 2: return wg.b();
            case 3: return x3_2.d();
            case 4: return x3_2.b();
            case 5: return x3_2.e();
            case 6: return x4.b();
            case 7: return xd.b();
            case 8: return xd.f();
            case 9: return xd.j();
            case 10: return xd.h();
            case 11: return xd.d();
            case 12: return xd.e();
            case 13: return xg.i();
            case 14: return xg.d();
            case 15: return xg.k();
            case 16: return xg.e();
            case 17: return xg.f();
            case 18: return y1.c();
            case 19: return y1.b();
            case 20: return y3.l();
            case 21: return y4.b();
            case 22: return y4.c();
            case 23: return y4.d();
            case 24: return y4.a();
            case 25: return yf.b();
            case 26: return yf.a();
            case 27: return z4.f();
            case 28: return z4.h();
            default: return z4.i();
        }
    }
}
