/*
 * Holds a single integer and, on each invoke, runs one static no-argument call chosen from thirty
 * by that integer, returning its result as the Function0 value. No target is captured, so an
 * instance for a given id can be reused. Nothing is cached, so every invoke repeats the call.
 */
package app.deferred2;

import app.datastore.s6;
import app.datastore.s8;
import app.datastore.sc;
import app.datastore.sd;
import app.datastore.sf;
import app.datastore.t7;
import app.datastore.t8;
import app.datastore.ta;
import app.datastore.tc;
import app.datastore.u4_2;
import app.datastore.u7;
import app.datastore.ue;
import app.datastore.v5_2;
import app.datastore.vc;
import app.datastore.w;

import kotlin.jvm.functions.Function0;

/**
 * Deferred no-argument call; {@code lambdaId} selects the call.
 */
public final class NoArgFactory implements Function0 {
    /**
     * Fixed at construction; it is the only state and picks the call on every invoke.
     */
    public final int lambdaId;

    public NoArgFactory(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each have their own case, with 17 to 26 all going to ue; any other value,
        // such as 29, 50 or -1, reaches default and calls w.a, so a stray id does not throw here.
        switch (this.lambdaId) {
            case 0: return s6.a();
            case 1: return s8.l();
            case 2: return sc.l();
            case 3: return sc.m();
            case 4: return sd.a();
            case 5: return sd.b();
            case 6: return sf.b();
            case 7: return t7.d();
            case 8: return t7.a();
            case 9: return t7.b();
            case 10: return t8.l();
            case 11: return ta.a();
            case 12: return ta.b();
            case 13: return tc.a();
            case 14: return u4_2.b();
            case 15: return u7.a();
            case 16: return u7.b();
            case 17: return ue.b();
            case 18: return ue.P();
            case 19: return ue.Q();
            case 20: return ue.R();
            case 21: return ue.c();
            case 22: return ue.h();
            case 23: return ue.y();
            case 24: return ue.T();
            case 25: return ue.U();
            case 26: return ue.S();
            case 27: return v5_2.l();
            case 28: return vc.b();
            default: return w.a();
        }
    }
}
