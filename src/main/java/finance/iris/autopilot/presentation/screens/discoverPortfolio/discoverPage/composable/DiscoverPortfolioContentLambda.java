/*
 * Replays the DiscoverPortfolioContent composable with thirteen captured values: the UI,
 * unlocked-portfolio, local, subscription and portfolio states, two delegates, three Function1
 * callbacks, the enabled flag and two animation scopes. invoke hands them back in constructor
 * order together with the Composer it receives, then returns Unit. Every invoke on one instance
 * makes the same call, differing only in the Composer.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are set once in the constructor and read only by invoke, so the replayed call always
 * sees the values captured at construction.
 */
public final class DiscoverPortfolioContentLambda implements Function2 {
    public final boolean enabled;
    public final DiscoverLocalState localState;
    public final SharedTransitionScope sharedTransitionScope;
    public final DiscoverPortfolioUiState uiState;
    public final AnimatedContentScope animatedContentScope;
    public final UnlockedPortfoliosState unlockedPortfolios;
    public final Function1 onEvent;
    public final DiscoverPortfolioFilterDelegate filterDelegate;
    public final SubscriptionState subscriptionState;
    public final DiscoverPortfolioState portfolioState;
    public final BaseDiscoverPortfolioDelegate delegate;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public DiscoverPortfolioContentLambda(
        DiscoverPortfolioUiState discoverPortfolioUiState,
        UnlockedPortfoliosState unlockedPortfoliosState,
        Function1 onEvent,
        DiscoverLocalState discoverLocalState,
        SubscriptionState subscriptionState,
        DiscoverPortfolioState discoverPortfolioState,
        BaseDiscoverPortfolioDelegate baseDiscoverPortfolioDelegate,
        DiscoverPortfolioFilterDelegate discoverPortfolioFilterDelegate,
        boolean enabled,
        Function1 onSelect,
        Function1 onDismiss,
        SharedTransitionScope sharedTransitionScope,
        AnimatedContentScope animatedContentScope,
        int changed
    ) {
        this.uiState = discoverPortfolioUiState;
        this.unlockedPortfolios = unlockedPortfoliosState;
        this.onEvent = onEvent;
        this.localState = discoverLocalState;
        this.subscriptionState = subscriptionState;
        this.portfolioState = discoverPortfolioState;
        this.delegate = baseDiscoverPortfolioDelegate;
        this.filterDelegate = discoverPortfolioFilterDelegate;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // param2 is cast to Number, so a null or any non-numeric value throws at this point.
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();

        // The flags start from the constant 1, which has bit 0 set. updateChangedFlags then
        // adjusts them for the replayed call instead of using a stored mask.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);

        // Arguments are passed in exactly the constructor's parameter order, so adding a parameter
        // means updating the constructor, a field and this call together.
        DiscoverPortfolioContentKt.DiscoverPortfolioContent(
            uiState,
            unlockedPortfolios,
            onEvent,
            localState,
            subscriptionState,
            portfolioState,
            delegate,
            filterDelegate,
            enabled,
            onSelect,
            onDismiss,
            sharedTransitionScope,
            animatedContentScope,
            composer,
            i
        );
        return Unit.INSTANCE;
    }
}
