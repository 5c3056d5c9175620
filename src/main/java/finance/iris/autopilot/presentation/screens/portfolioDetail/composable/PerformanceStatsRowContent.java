/*
 * A restartable wrapper for PerformanceStatsRowKt.PerformanceStatsRow. It keeps the stats state,
 * screen UI state, spacing, intent callback and changed mask, and passes them in that order with
 * the Composer given to invoke.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerformanceStatsRowContent implements Function2 {
    public final Function1 onIntent;
    public final PerformanceStatsState stats;
    public final float spacing;
    public final int changed;
    public final ReviewPortfolioUiState uiState;

    public PerformanceStatsRowContent(PerformanceStatsState performanceStatsState, ReviewPortfolioUiState reviewPortfolioUiState, float f, Function1 function1, int i) {
        this.stats = performanceStatsState;
        this.uiState = reviewPortfolioUiState;
        this.spacing = f;
        this.onIntent = function1;
        this.changed = i;
    }

    /**
     * The second argument is only unboxed, never used, so a null there throws a
     * NullPointerException before the row is drawn.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // As in the sibling wrappers, the lowest bit is forced on in the saved mask before
        // updateChangedFlags, so the row is replayed as a forced call.
        int i = this.changed | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i);
        PerformanceStatsRowKt.PerformanceStatsRow(this.stats, this.uiState, this.spacing, this.onIntent, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
