/*
 * Holds every argument of PerformanceGraphKt.PerformanceGraphWithCallback and calls it again with
 * them when invoked with a Composer and an Integer. All values are fixed at construction, so each
 * re-run uses the same values, colour, range and callbacks as the enclosing call.
 */
package finance.iris.autopilot.presentation.common.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerformanceGraphWithCallback implements Function2 {

    public final List values;

    public final float strokeWidth;
    public final long lineColor;

    public final Function1 onSelectionChange;
    public final boolean showFill;

    public final float minValue;
    public final float maxValue;
    public final boolean interactive;
    public final Function0 onRelease;

    public final int changed;

    /**
     * Argument order must match the forwarding call in invoke. minValue and maxValue are stored as
     * given, with no check that one is below the other.
     */
    public PerformanceGraphWithCallback(List values, float strokeWidth, long lineColor, Function1 onSelectionChange, boolean showFill, float minValue, float maxValue, boolean interactive, Function0 onRelease, int changed) {
        this.values = values;
        this.strokeWidth = strokeWidth;
        this.lineColor = lineColor;
        this.onSelectionChange = onSelectionChange;
        this.showFill = showFill;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.interactive = interactive;
        this.onRelease = onRelease;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is unboxed and otherwise ignored. The flags come from the stored
        // changed mask with its lowest bit set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PerformanceGraphKt.PerformanceGraphWithCallback(this.values, this.strokeWidth, this.lineColor, this.onSelectionChange, this.showFill, this.minValue, this.maxValue, this.interactive, this.onRelease, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
