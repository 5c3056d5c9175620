/*
 * Wrapper that re-invokes one of two performance-stats composables with the captured stats, UI
 * state and event callback. Variant 0 calls NewPortfolioStatsRow and variant 1 calls
 * PerformanceStatsSection. The constructor used fixes the variant, so the two constructors differ
 * only in parameter order and in the variant they set.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioStatsLambda implements Function2 {
    public final int variant;
    public final PerformanceStatsState performanceStats;
    public final ReviewPortfolioUiState uiState;
    public final Function1 onEvent;
    /**
     * Changed flags captured from the original call; invoke ORs in bit 1 before passing them
     * through updateChangedFlags.
     */
    public final int changed;

    public PortfolioStatsLambda(PerformanceStatsState performanceStatsState, ReviewPortfolioUiState reviewPortfolioUiState, Function1 function1, int i) {
        this.variant = 0;
        this.performanceStats = performanceStatsState;
        this.uiState = reviewPortfolioUiState;
        this.onEvent = function1;
        this.changed = i;
    }

    public PortfolioStatsLambda(ReviewPortfolioUiState reviewPortfolioUiState, Function1 function1, PerformanceStatsState performanceStatsState, int i) {
        this.variant = 1;
        this.uiState = reviewPortfolioUiState;
        this.onEvent = function1;
        this.performanceStats = performanceStatsState;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        // Default covers variant 1, the only other value either constructor sets.
        switch (i) {
            case 0:
                // In these callees the flags come first and the Composer second, unlike the other
                // wrappers in this package.
                NewPortfolioStatsRowKt.NewPortfolioStatsRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.performanceStats, this.uiState, this.onEvent);
                break;
            default:
                ReviewPortfolioPilotKt.PerformanceStatsSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.performanceStats, this.uiState, this.onEvent);
                break;
        }
        return unit;
    }
}
