/*
 * Function2 that calls a composable again with stored arguments when Compose calls it with a
 * Composer. Tag 0 calls BackHandlerKt.a with enabled, onBack, the Composer, updateChangedFlags(d |
 * 1) and e, and returns Unit. Any other tag calls AppStateScreenKt.renderErrorState with d
 * unchanged and obj2 cast to Integer, and returns that call's result.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.widgets.common.AppStateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        switch(a){
            case 0:
                // Example: d = 6 gives 6 | 1 = 7 before updateChangedFlags; bit 0 is set whatever
                // d holds.
                BackHandlerKt.a(this.b, this.c, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.d | 1), this.e);
                return Unit.INSTANCE;
            default:
                return AppStateScreenKt.renderErrorState(this.b, this.c, this.d, this.e, (Composer) obj, (Integer)obj2);

        }

    }

    public final Function0 c;

    public final boolean b;

    public final int a;

    public final int d;

    public final int e;

    /**
     * Parameters map to fields out of order: changed goes to d, defaultFlags to e, onBack to c,
     * and enabled to b.
     */
    public g(final int changed, final int defaultFlags, final int classId, final Function0 onBack, final boolean enabled) {
        this.a = classId;
        this.c = onBack;
        this.b = enabled;
        this.d = changed;
        this.e = defaultFlags;
    }
}
