/*
 * Compose content lambda that builds the search screen from a SearchPilotsViewModel, four state
 * holders and several pass-through UI objects. Each run fetches or rebuilds two handlers bound to
 * the view model, one for onProceedIntent and one for onDiscoverIntent, then reads the four states
 * and calls searchScreen with everything. When composer.r returns false, nothing is drawn and
 * composer.I is called instead. The constructor takes MutableState holders but keeps them as
 * read-only State, since this class only reads them.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable.SearchContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SearchPilotsLambda implements Function2 {
    public final SearchPilotsViewModel viewModel;
    /**
     * Passed unchanged as the second argument of searchScreen.
     */
    public final Function0 callback;
    public final FocusRequester focusRequester;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    /**
     * Each of the four holders is read with getValue on every run and cast to its expected state
     * type, so a value of another type throws ClassCastException.
     */
    public final State searchUiStateHolder;
    public final State unlockedPortfoliosStateHolder;
    public final State discoverPortfolioStateHolder;
    public final State subscriptionStateHolder;

    public SearchPilotsLambda(SearchPilotsViewModel searchPilotsViewModel, Function0 callback, FocusRequester focusRequester, SharedTransitionScope sharedTransitionScope, AnimatedContentScope animatedContentScope, MutableState searchUiStateHolder, MutableState unlockedPortfoliosStateHolder, MutableState discoverPortfolioStateHolder, MutableState subscriptionStateHolder) {
        this.viewModel = searchPilotsViewModel;
        this.callback = callback;
        this.focusRequester = focusRequester;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.searchUiStateHolder = searchUiStateHolder;
        this.unlockedPortfoliosStateHolder = unlockedPortfoliosStateHolder;
        this.discoverPortfolioStateHolder = discoverPortfolioStateHolder;
        this.subscriptionStateHolder = subscriptionStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The second argument is false only when the two low bits of changed equal 2; for example,
        // changed 6 gives 6 & 3 = 2, so false, while 7 gives 3, so true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            SearchPilotsViewModel searchPilotsViewModel = this.viewModel;
            boolean viewModelChanged = composer.C(searchPilotsViewModel);
            Object proceedIntentHandler = composer.A();
            // Rebuilt only when the view model differs or nothing is stored yet. The new
            // one-argument function object forwards a SearchUiIntent to onProceedIntent.
            if (viewModelChanged || proceedIntentHandler == Composer.Companion.b) {
                proceedIntentHandler = new SearchPilotsViewKt$SearchPilotsView$3$1$1(1, searchPilotsViewModel, SearchPilotsViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/discoverPortfolio/searchPilots/intent/SearchUiIntent;)V", 0);
                composer.s(proceedIntentHandler);
            }
            KFunction proceedFunction = (KFunction) proceedIntentHandler;
            SearchUiState searchUiState = (SearchUiState) this.searchUiStateHolder.getValue();
            UnlockedPortfoliosState unlockedPortfoliosState = (UnlockedPortfoliosState) this.unlockedPortfoliosStateHolder.getValue();
            // The view model is checked again for the second handler, so it is rebuilt under the
            // same condition as the first. This handler forwards a DiscoverIntentDelegate to
            // onDiscoverIntent.
            boolean discoverViewModelChanged = composer.C(searchPilotsViewModel);
            Object discoverIntentHandler = composer.A();
            if (discoverViewModelChanged || discoverIntentHandler == Composer.Companion.b) {
                discoverIntentHandler = new SearchPilotsViewKt$SearchPilotsView$3$2$1(1, searchPilotsViewModel, SearchPilotsViewModel.class, "onDiscoverIntent", "onDiscoverIntent(Lfinance/iris/autopilot/presentation/screens/discoverPortfolio/delegate/intent/DiscoverIntentDelegate;)V", 0);
                composer.s(discoverIntentHandler);
            }
            KFunction discoverFunction = (KFunction) discoverIntentHandler;
            DiscoverPortfolioState discoverPortfolioState = (DiscoverPortfolioState) this.discoverPortfolioStateHolder.getValue();
            SubscriptionState subscriptionState = (SubscriptionState) this.subscriptionStateHolder.getValue();
            // Both stored handlers went through KFunction and are now cast to Function1, so each
            // stored object must implement both interfaces.
            Function1 proceedCallback = (Function1) proceedFunction;
            Function1 discoverCallback = (Function1) discoverFunction;
            int stateStability = DiscoverPortfolioState.stability;
            // The view model fills two parameters of searchScreen. The final argument ORs
            // DiscoverPortfolioState.stability, shifted left by 12, into a fixed constant:
            // stability 0 leaves 14680576, and stability 1 sets bit 12 to give 14684672.
            SearchContentKt.searchScreen(proceedCallback, this.callback, searchUiState, unlockedPortfoliosState, discoverPortfolioState, discoverCallback, subscriptionState, this.focusRequester, searchPilotsViewModel, searchPilotsViewModel, this.sharedTransitionScope, this.animatedContentScope, composer, (stateStability << 12) | 14680576);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
