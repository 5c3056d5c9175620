/*
 * Captures the full argument list of PerformanceGraphKt.PerformanceGraph, including variant and
 * the defaults mask, and replays it when invoked with a Composer and an Integer.
 */
package finance.iris.autopilot.presentation.common.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerformanceGraphWithData implements Function2 {

    public final List values;

    public final float strokeWidth;
    public final long lineColor;

    public final Function1 onSelectionChange;
    public final boolean showFill;

    public final float minValue;
    public final float maxValue;
    public final boolean interactive;
    public final int variant;

    public final int changed;
    /**
     * Forwarded unchanged as the last argument, after the flags, unlike changed, which is adjusted
     * first.
     */
    public final int defaults;

    /**
     * No argument is checked, so minValue, maxValue and variant reach PerformanceGraph exactly as
     * given.
     */
    public PerformanceGraphWithData(List values, float strokeWidth, long lineColor, Function1 onSelectionChange, boolean showFill, float minValue, float maxValue, boolean interactive, int variant, int changed, int defaults) {
        this.values = values;
        this.strokeWidth = strokeWidth;
        this.lineColor = lineColor;
        this.onSelectionChange = onSelectionChange;
        this.showFill = showFill;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.interactive = interactive;
        this.variant = variant;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed is altered: its lowest bit is set and the result is passed through
        // updateChangedFlags. The Integer argument is unboxed and otherwise unused, and a null
        // there throws NullPointerException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PerformanceGraphKt.PerformanceGraph(this.values, this.strokeWidth, this.lineColor, this.onSelectionChange, this.showFill, this.minValue, this.maxValue, this.interactive, this.variant, (Composer) obj, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
