/*
 * Holds every argument of ReviewPortfolioContent, so Compose can invoke the screen body again with
 * a new Composer. invoke unpacks the ten captured values in constructor order and forwards them,
 * with the stored changed flags, to that function; nothing is computed or altered on the way.
 * Adding a parameter to ReviewPortfolioContent therefore means adding a field, a constructor
 * argument and the matching slot in the call, all kept in the same order.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPortfolioContentLambda implements Function2 {
    public final Function1 onSelect;
    public final ReviewPortfolioUiState uiState;
    public final AllocationHistoryUiState allocationHistoryUiState;
    /**
     * Index of the selected tab, forwarded as it is; no range check happens here.
     */
    public final int selectedTab;
    /**
     * Forwarded unchanged, as captured when this object was built.
     */
    public final float offset;
    public final Function1 onTabSelected;
    public final PerformanceUiState performanceUiState;
    public final DisclaimerDelegate disclaimerDelegate;
    public final boolean enabled;
    public final PageScrollState pageScrollState;
    /**
     * Changed flags of the original call.
     */
    public final int changed;

    public ReviewPortfolioContentLambda(Function1 function1, ReviewPortfolioUiState reviewPortfolioUiState, AllocationHistoryUiState allocationHistoryUiState, int i, float f, Function1 function12, PerformanceUiState performanceUiState, DisclaimerDelegate disclaimerDelegate, boolean z, PageScrollState pageScrollState, int i2) {
        this.onSelect = function1;
        this.uiState = reviewPortfolioUiState;
        this.allocationHistoryUiState = allocationHistoryUiState;
        this.selectedTab = i;
        this.offset = f;
        this.onTabSelected = function12;
        this.performanceUiState = performanceUiState;
        this.disclaimerDelegate = disclaimerDelegate;
        this.enabled = z;
        this.pageScrollState = pageScrollState;
        this.changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changed;
        // Bit 1 is ORed into the stored flags before updateChangedFlags; for example, stored 6
        // becomes 7 and stored 7 stays 7.
        ReviewPortfolioContentKt.ReviewPortfolioContent(this.onSelect, this.uiState, this.allocationHistoryUiState, this.selectedTab, this.offset, this.onTabSelected, this.performanceUiState, this.disclaimerDelegate, this.enabled, this.pageScrollState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return unit;
    }
}
