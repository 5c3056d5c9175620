/*
 * Re-runs PerformanceGraphKt.LoadingShimmer with the captured height when invoked with a Composer.
 */
package finance.iris.autopilot.presentation.common.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceGraphWithValue implements Function2 {

    public final float height;

    public final int changed;

    public PerformanceGraphWithValue(float height, int changed) {
        this.height = height;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags are the stored changed mask with its lowest bit set, passed through
        // updateChangedFlags. The Integer argument is only unboxed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PerformanceGraphKt.LoadingShimmer(this.height, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
