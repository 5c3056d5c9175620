/*
 * Compose content lambda that wraps the discover screen body in a pull-to-refresh container. Each
 * invocation reads the refreshing flag from the base state and reuses a cached refresh callback.
 * That callback captures the view model and team selection state and is rebuilt only when either
 * of them changes. The body passed to the wrapper is a DiscoverPortfolioRefreshContent built from
 * the view model and the remaining captured values. The state holders are fixed at construction,
 * and invoke receives a Composer and a change bitmask.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefreshWrapperKt;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankAction;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that wraps the discover screen in a pull-to-refresh container.
 */
public final class DiscoverPortfolioScreenContent implements Function2 {
    public final DiscoverPortfolioViewModel $viewModel;
    /**
     * Read only by the refresh callback, and also one of the two inputs that decide whether that
     * callback is rebuilt.
     */
    public final MutableState $teamSelectionState;
    /**
     * Holds a BaseDiscoverPortfolioState, of which only isRefreshing is read.
     */
    public final State $baseStateFlow;
    /**
     * Passed unchanged to the refresh content.
     */
    public final boolean $showCompact;
    public final Function1 $onTeamSelected;
    public final SharedTransitionScope $sharedTransitionScope;
    public final AnimatedContentScope $animatedContentScope;
    public final MutableState $errorState;
    public final State $loadingState;
    public final State $refreshState;
    public final State $filterState;
    public final State $navigationState;
    
    /**
     * The second MutableState becomes the base state holder, and the last five fill the error,
     * loading, refresh, filter and navigation fields in that order.
     */
    public DiscoverPortfolioScreenContent(final DiscoverPortfolioViewModel discoverPortfolioViewModel, final MutableState mutableState, final MutableState mutableState2, final boolean b, final Function1 function1, final SharedTransitionScope sharedTransitionScope, final AnimatedContentScope animatedContentScope, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, final MutableState mutableState7) {
        this.$viewModel = discoverPortfolioViewModel;
        this.$teamSelectionState = mutableState;
        this.$baseStateFlow = mutableState2;
        this.$showCompact = b;
        this.$onTeamSelected = function1;
        this.$sharedTransitionScope = sharedTransitionScope;
        this.$animatedContentScope = animatedContentScope;
        this.$errorState = mutableState3;
        this.$loadingState = mutableState4;
        this.$refreshState = mutableState5;
        this.$filterState = mutableState6;
        this.$navigationState = mutableState7;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2, so 2 gives
        // false while 0, 1 and 3 give true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Read afresh on every run so the wrapper always shows the current refreshing flag.
            boolean isRefreshing = ((BaseDiscoverPortfolioState) this.$baseStateFlow.getValue()).isRefreshing;
            DiscoverPortfolioViewModel viewModel = $viewModel;
            boolean viewModelChanged = composer.C(viewModel);
            MutableState teamSelectionState = this.$teamSelectionState;
            // The non-short-circuit or makes both composer calls run on every pass, which using a
            // short-circuit or would not guarantee.
            boolean invalid = viewModelChanged | composer.P(teamSelectionState);
            Object onRefresh = composer.A();
            remember: {
                // reuse the remembered refresh callback unless its inputs changed
                if (!invalid) {
                    Composer.a.getClass();
                    if (onRefresh != Composer.Companion.b) {
                        break remember;
                    }
                }
                // Selector 13 of AddFundsChooseBankAction, with the view model and team selection
                // state as its captured values.
                onRefresh = new AddFundsChooseBankAction(13, viewModel, teamSelectionState);
                composer.s(onRefresh);
            }
            // The three arguments after the callback are null, null and false, and the body is a
            // composable lambda created with a fixed key that wraps
            // DiscoverPortfolioRefreshContent.
            PullToRefreshWrapperKt.PullToRefreshWrapper(isRefreshing, (Function0) onRefresh, null, null, false,
                    ComposableLambdaKt.c(336617964, composer, new DiscoverPortfolioRefreshContent(viewModel, $showCompact, $onTeamSelected, $sharedTransitionScope, $animatedContentScope, $errorState, $loadingState, $refreshState, $filterState, $navigationState)), composer, 196608);
        } else {
            // Reached when the check above fails, so neither the callback nor the wrapper is built
            // on this pass.
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
