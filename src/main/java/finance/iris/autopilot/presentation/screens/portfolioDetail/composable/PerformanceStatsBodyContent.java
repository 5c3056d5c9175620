/*
 * A restartable wrapper that stores an items list, two booleans, a float and a changed mask. When
 * invoked, it replays them into PerformanceStatsBodyContentKt.PerformanceStatsBodyContent along
 * with the supplied Composer.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceStatsBodyContent implements Function2 {
    public final int changed;
    public final List items;
    public final boolean expanded;
    public final boolean highlighted;
    public final float weight;

    public PerformanceStatsBodyContent(List list, boolean z, boolean z2, float f, int i) {
        this.items = list;
        this.expanded = z;
        this.highlighted = z2;
        this.weight = f;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 of the saved mask is set before updateChangedFlags, so the replayed body is
        // treated as forced rather than skippable.
        int i = this.changed | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i);
        PerformanceStatsBodyContentKt.PerformanceStatsBodyContent(this.items, this.expanded, this.highlighted, this.weight, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
