/*
 * Captures the full argument list of ReviewPortfolioPilotKt.ReviewPortfolioContent, including the
 * ColumnScope receiver, so that composable can be called again later with a fresh Composer. invoke
 * forwards the thirteen captured values in order, followed by the Composer and two flag words. Two
 * flag words are kept because the callee takes two. Only the first gets bit 1 ORed in before
 * updateChangedFlags; the second goes through updateChangedFlags as stored.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPortfolioPilotLambda implements Function2 {
    /**
     * Passed back as the callee's first argument.
     */
    public final ColumnScope columnScope;
    public final ReviewPortfolioUiState uiState;
    public final DisclaimerDelegate disclaimerDelegate;
    public final PerformanceUiState performanceUiState;
    public final AllocationHistoryUiState allocationHistoryUiState;
    public final HoldingsData holdingsData;
    /**
     * The five callbacks are forwarded in a fixed order that must match the callee's parameter
     * list; three are Function1 and two Function0, so their position is what tells them apart.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function1 onFifthAction;
    public final boolean enabled;
    public final PageScrollState pageScrollState;
    /**
     * First flag word; gets bit 1 added in invoke.
     */
    public final int changed;
    /**
     * Second flag word, forwarded without an added bit.
     */
    public final int changed1;

    public ReviewPortfolioPilotLambda(ColumnScope columnScope, ReviewPortfolioUiState reviewPortfolioUiState, DisclaimerDelegate disclaimerDelegate, PerformanceUiState performanceUiState, AllocationHistoryUiState allocationHistoryUiState, HoldingsData holdingsData, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, boolean z, PageScrollState pageScrollState, int i, int i2) {
        this.columnScope = columnScope;
        this.uiState = reviewPortfolioUiState;
        this.disclaimerDelegate = disclaimerDelegate;
        this.performanceUiState = performanceUiState;
        this.allocationHistoryUiState = allocationHistoryUiState;
        this.holdingsData = holdingsData;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function0;
        this.onFourthAction = function02;
        this.onFifthAction = function13;
        this.enabled = z;
        this.pageScrollState = pageScrollState;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changed;
        int i2 = this.changed1;
        // For example, changed 4 and changed1 0 reach updateChangedFlags as 5 and 0.
        ReviewPortfolioPilotKt.ReviewPortfolioContent(this.columnScope, this.uiState, this.disclaimerDelegate, this.performanceUiState, this.allocationHistoryUiState, this.holdingsData, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.enabled, this.pageScrollState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2));
        return unit;
    }
}
