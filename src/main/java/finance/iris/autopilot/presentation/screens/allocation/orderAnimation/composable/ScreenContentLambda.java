/*
 * Stores the arguments for one of four screen-level composable calls and makes that call when
 * invoked with a Composer and an int of flags. Kind 0 draws the carousel animation step screen,
 * kind 1 the pilot selection content, kind 2 the portfolio review page with an allocation sheet,
 * and kind 3 the paywall content. Each of the four constructors fixes kind and fills the same
 * Object slots with different types, and the matching branch of invoke casts them back. The
 * constructor slot order and the branch casts must therefore change together. The enabled flag is
 * the one typed value that every kind stores and uses.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction;
import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.AllocationSheetLambda;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.SelectPilotContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailScreenKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel;
import finance.iris.autopilot.presentation.screens.portfolioDetail.ReviewScrollLambda;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPageKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewScrollStateManager;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3Kt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.TeamChallengeState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.UiConfigState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Slot types vary with kind. For example, primary holds a PagerState, Navigator,
     * ReviewScrollStateManager or Function1 for kinds 0 to 3.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object modifier;
    public final Object callback;
    public final boolean enabled;
    public final Object extra;

    public ScreenContentLambda(PagerState pagerState, PagerState pagerState2, SharedOrderAnimation sharedOrderAnimation, Modifier modifier, Function0 function0, boolean enabled, TypeConfirmFlowAction typeConfirmFlowAction, int i) {
        this.kind = 0;
        this.primary = pagerState;
        this.secondary = pagerState2;
        this.tertiary = sharedOrderAnimation;
        this.modifier = modifier;
        this.callback = function0;
        this.enabled = enabled;
        this.extra = typeConfirmFlowAction;
    }

    /**
     * All slots are copied to locals before the switch so each branch can cast the ones it needs.
     * A slot filled with a different type than its branch expects throws ClassCastException at the
     * cast.
     */
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object extra = this.extra;
        Object callback = this.callback;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object modifier = this.modifier;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                PagerState pagerState = (PagerState) primary;
                PagerState horizontalPagerState = (PagerState) secondary;
                SharedOrderAnimation orderAnimation = (SharedOrderAnimation) tertiary;
                Modifier modifier2 = (Modifier) modifier;
                Function0 onGoBack = (Function0) callback;
                TypeConfirmFlowAction action = (TypeConfirmFlowAction) extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // The flags here are the fixed updateChangedFlags(1), and the int argument is only
                // cast to Number and otherwise ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CarouselAnimationStepScreenKt.carouselAnimationStepScreen(pagerState, horizontalPagerState, orderAnimation, modifier2, onGoBack, this.enabled, action, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                // Extra holds the subscribe Function1 and callback holds the button-click
                // Function0, matching how the kind 1 constructor stores them.
                Navigator navigator = (Navigator) primary;
                SelectPilotUiState state = (SelectPilotUiState) secondary;
                SubscriptionState subState = (SubscriptionState) tertiary;
                Function1 onSubscribe = (Function1) extra;
                Function0 handleButtonClick = (Function0) callback;
                Modifier modifier3 = (Modifier) modifier;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                // Passes the constant 577 through updateChangedFlags, and the outer flags in obj2
                // are not used.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(577);
                SelectPilotContentKt.SelectPilotContent(navigator, state, subState, this.enabled, onSubscribe, handleButtonClick, modifier3, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is the only branch that reads the int argument, and it uses its bits to
                // decide whether to build the review page.
                ReviewScrollStateManager scrollManager = (ReviewScrollStateManager) primary;
                PortfolioDetailsViewModel viewModel = (PortfolioDetailsViewModel) secondary;
                Function1 onBack = (Function1) tertiary;
                MutableState showBottomSheet = (MutableState) modifier;
                State isFetchingTokensInWallet = (State) callback;
                State isInMaintenanceMode = (State) extra;
                Composer composer4 = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                float headerHeight = PortfolioDetailScreenKt.DefaultHeaderHeight;
                if (composer4.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The past-bottom flag, offset and page height are read from scrollManager
                    // here and passed by value to ReviewPortfolioPage.
                    boolean hasScrolledPastBottom = scrollManager.hasScrolledPastBottom();
                    float offsetY = scrollManager.getOffsetY();
                    int pageHeight = scrollManager.getPageHeight();
                    // A new ReviewScrollLambda in mode 0 is built and passed to s only when C
                    // reports true for scrollManager or A returns Composer.Companion.b. Otherwise
                    // the value returned by A is used as the callback.
                    boolean changed = composer4.C(scrollManager);
                    Object remembered = composer4.A();
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new ReviewScrollLambda(scrollManager, 0);
                        composer4.s(remembered);
                    }
                    Function1 scrollCallback = (Function1) remembered;
                    // The second callback follows the same rule but is built in mode 1, and it is
                    // passed to ReviewPortfolioPage right after the mode 0 one.
                    boolean changed2 = composer4.C(scrollManager);
                    Object remembered2 = composer4.A();
                    if (changed2 || remembered2 == Composer.Companion.b) {
                        remembered2 = new ReviewScrollLambda(scrollManager, 1);
                        composer4.s(remembered2);
                    }
                    // The allocation sheet lambda gets the scroll manager, back handler, view
                    // model, enabled flag and all three states, so the sheet is built from the
                    // same objects as the page.
                    ReviewPortfolioPageKt.ReviewPortfolioPage(pageHeight, hasScrolledPastBottom, offsetY, scrollCallback, (Function1) remembered2, viewModel, ComposableLambdaKt.c(-1173521310, composer4, new AllocationSheetLambda(scrollManager, onBack, viewModel, this.enabled, showBottomSheet, isFetchingTokensInWallet, isInMaintenanceMode)), composer4, 1572864);
                } else {
                    composer4.I();
                }
                return Unit.INSTANCE;
            default:
                // Kind 3 takes its back handler from primary, its text from callback and its UI
                // config from extra, as the kind 3 constructor stores them.
                Function1 onBackClick = (Function1) primary;
                Modifier modifier4 = (Modifier) modifier;
                PricingState pricingState = (PricingState) secondary;
                TeamChallengeState teamChallengeState = (TeamChallengeState) tertiary;
                String text = (String) callback;
                UiConfigState uiConfig = (UiConfigState) extra;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                // Passes the constant 49 through updateChangedFlags, and as in kinds 0 and 1 the
                // outer flags are not used.
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                PaywallContentV3Kt.PaywallContent(onBackClick, modifier4, pricingState, teamChallengeState, this.enabled, text, uiConfig, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(Navigator navigator, SelectPilotUiState selectPilotUiState, SubscriptionState subscriptionState, boolean enabled, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.primary = navigator;
        this.secondary = selectPilotUiState;
        this.tertiary = subscriptionState;
        this.enabled = enabled;
        this.extra = function1;
        this.callback = function0;
        this.modifier = modifier;
    }

    /**
     * Sets kind 2 with no modifier. The three MutableState values fill modifier, callback and
     * extra in that order, which case 2 reads as showBottomSheet, isFetchingTokensInWallet and
     * isInMaintenanceMode.
     */
    public ScreenContentLambda(ReviewScrollStateManager reviewScrollStateManager, PortfolioDetailsViewModel portfolioDetailsViewModel, Function1 function1, boolean enabled, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.primary = reviewScrollStateManager;
        this.secondary = portfolioDetailsViewModel;
        this.tertiary = function1;
        this.enabled = enabled;
        this.modifier = mutableState;
        this.callback = mutableState2;
        this.extra = mutableState3;
    }

    /**
     * Sets kind 3. Any kind other than 0, 1 or 2 reaches the default branch, which reads these
     * slots as the paywall arguments.
     */
    public ScreenContentLambda(Function1 function1, Modifier modifier, PricingState pricingState, TeamChallengeState teamChallengeState, boolean enabled, String text, UiConfigState uiConfigState, int i) {
        this.kind = 3;
        this.primary = function1;
        this.modifier = modifier;
        this.secondary = pricingState;
        this.tertiary = teamChallengeState;
        this.enabled = enabled;
        this.callback = text;
        this.extra = uiConfigState;
    }
}
