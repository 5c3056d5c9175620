/*
 * Re-runs PerformanceGraphKt.drawFlatLine with the captured start and end whenever it is invoked
 * with a Composer.
 */
package finance.iris.autopilot.presentation.common.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceGraphLayer implements Function2 {

    public final float start;

    public final float end;
    public final int changed;

    public PerformanceGraphLayer(int changed, float start, float end) {
        this.start = start;
        this.end = end;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed mask gets its lowest bit set before updateChangedFlags. The Integer
        // argument is only unboxed, so a null there throws.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PerformanceGraphKt.drawFlatLine(this.start, this.end, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
