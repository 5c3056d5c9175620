/*
 * Captures the arguments of a SearchContentKt.searchScreen call so that the call can be run again
 * later. invoke receives a Composer and a boxed change mask, and forwards every captured value in
 * constructor order together with a mask built from the stored changed value. The fields are
 * final, so each replay passes the same references for state, callbacks, focus requester and
 * transition scopes.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedSearchContentLambda implements Function2 {
    /**
     * Both callbacks are raw Function1, so the compiler cannot tell them apart; the constructor
     * assigns the first Function1 argument here and the second to onPortfolioAction.
     */
    public final Function1 onSearchAction;
    public final Function0 onBack;
    public final SearchUiState uiState;
    public final UnlockedPortfoliosState unlockedPortfoliosState;
    public final DiscoverPortfolioState discoverPortfolioState;
    public final Function1 onPortfolioAction;
    public final SubscriptionState subscriptionState;
    public final FocusRequester focusRequester;
    public final BaseDiscoverPortfolioDelegate baseDelegate;
    public final DiscoverPortfolioFilterDelegate filterDelegate;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    /**
     * Change mask saved from the first call; invoke ORs in the lowest bit before handing it to
     * updateChangedFlags, which Compose reads as a forced call rather than a skippable one.
     */
    public final int changed;

    public AnimatedSearchContentLambda(Function1 function1, Function0 function0, SearchUiState searchUiState, UnlockedPortfoliosState unlockedPortfoliosState, DiscoverPortfolioState discoverPortfolioState, Function1 function12, SubscriptionState subscriptionState, FocusRequester focusRequester, BaseDiscoverPortfolioDelegate baseDiscoverPortfolioDelegate, DiscoverPortfolioFilterDelegate discoverPortfolioFilterDelegate, SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, int i) {
        this.onSearchAction = function1;
        this.onBack = function0;
        this.uiState = searchUiState;
        this.unlockedPortfoliosState = unlockedPortfoliosState;
        this.discoverPortfolioState = discoverPortfolioState;
        this.onPortfolioAction = function12;
        this.subscriptionState = subscriptionState;
        this.focusRequester = focusRequester;
        this.baseDelegate = baseDiscoverPortfolioDelegate;
        this.filterDelegate = discoverPortfolioFilterDelegate;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Argument order must match searchScreen's parameter list exactly: the twelve captured
        // values, then the composer, then the mask; a stored changed of 6 becomes 7 before
        // updateChangedFlags.
        SearchContentKt.searchScreen(this.onSearchAction, this.onBack, this.uiState, this.unlockedPortfoliosState, this.discoverPortfolioState, this.onPortfolioAction, this.subscriptionState, this.focusRequester, this.baseDelegate, this.filterDelegate, this.sharedTransitionScope, this.animatedContentScope, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
