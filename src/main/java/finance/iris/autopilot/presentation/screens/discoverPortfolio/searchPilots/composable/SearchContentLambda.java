/*
 * Captures the arguments of SearchContentKt.pilotsContent and runs that call again when invoked
 * with a Composer. SearchScreenLambda calls the same function inline. Values pass through
 * unchanged in constructor order; only the change mask is rebuilt from the stored changed value.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchContentLambda implements Function2 {
    public final SearchConfiguration configuration;
    public final SearchUiState uiState;
    public final UnlockedPortfoliosState unlockedPortfoliosState;
    public final DiscoverPortfolioState discoverPortfolioState;
    /**
     * Assigned from the first raw Function1 constructor argument, while onSearchAction takes the
     * second. This is the reverse of AnimatedSearchContentLambda, where the first Function1 is the
     * search callback, so callers must not swap them.
     */
    public final Function1 onPortfolioAction;
    public final SubscriptionState subscriptionState;
    public final Function1 onSearchAction;
    public final LazyListState listState;
    public final BaseDiscoverPortfolioDelegate baseDelegate;
    public final DiscoverPortfolioFilterDelegate filterDelegate;
    /**
     * Mask kept from the first call; invoke sets its low bit, so 0 becomes 1 and the replayed
     * pilotsContent call is forced.
     */
    public final int changed;

    public SearchContentLambda(SearchConfiguration searchConfiguration, SearchUiState searchUiState, UnlockedPortfoliosState unlockedPortfoliosState, DiscoverPortfolioState discoverPortfolioState, Function1 function1, SubscriptionState subscriptionState, Function1 function12, LazyListState lazyListState, BaseDiscoverPortfolioDelegate baseDiscoverPortfolioDelegate, DiscoverPortfolioFilterDelegate discoverPortfolioFilterDelegate, int i) {
        this.configuration = searchConfiguration;
        this.uiState = searchUiState;
        this.unlockedPortfoliosState = unlockedPortfoliosState;
        this.discoverPortfolioState = discoverPortfolioState;
        this.onPortfolioAction = function1;
        this.subscriptionState = subscriptionState;
        this.onSearchAction = function12;
        this.listState = lazyListState;
        this.baseDelegate = baseDiscoverPortfolioDelegate;
        this.filterDelegate = discoverPortfolioFilterDelegate;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // SearchScreenLambda calls pilotsContent with a fixed mask built from
        // DiscoverPortfolioState.$stable, whereas this replay derives the mask from the saved
        // changed value through updateChangedFlags.
        SearchContentKt.pilotsContent(this.configuration, this.uiState, this.unlockedPortfoliosState, this.discoverPortfolioState, this.onPortfolioAction, this.subscriptionState, this.onSearchAction, this.listState, this.baseDelegate, this.filterDelegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
