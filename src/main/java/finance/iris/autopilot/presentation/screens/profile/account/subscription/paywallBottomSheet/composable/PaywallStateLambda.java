/*
 * Defers one of two paywall composable calls until it is called with a Composer and an Integer of
 * flags. Kind 0, made by the first constructor, draws the animated paywall footer. It reads the
 * process, payment method, pricing and refund copy from the current PaywallUiState and a color
 * from a second State, and passes a remembered reference to the view model's onProceedIntent as
 * the intent handler. Kind 1, made by the other constructor, draws rewards content from a rewards
 * state, a wrapper, a selection handler and a price. The four untyped slots hold different types
 * per kind, and invoke casts them back.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaymentMethodState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaywallUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.ProcessState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.RewardsState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PaywallStateLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 0 and stores, in order, the view model, the content lambda, the UI state and the
     * color state.
     */
    public PaywallStateLambda(PaywallViewModel first, Function2 second, MutableState third, State fourth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PaywallViewModel viewModel = (PaywallViewModel) first;
                    Function2 content = (Function2) second;
                    State uiState = (MutableState) third;
                    State colorState = (State) fourth;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) flagsObj;
                    // r is given the low flag bit and whether the two low bits differ from 2. For
                    // example, flags 2 give (0, false). When r returns false, only composer.I runs
                    // and no footer is drawn.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        ProcessState processState = ((PaywallUiState) uiState.getValue()).processState;
                        // The color State must hold a Color. The long read from it becomes the
                        // footer's first argument.
                        long color = ((Color) colorState.getValue()).a;
                        // The result of C on the view model decides, together with what A returns,
                        // whether a new intent handler is built.
                        boolean viewModelChanged = composer.C(viewModel);
                        Object remembered = composer.A();
                        // The labelled break skips building a new reference only when C returned
                        // false and A did not return Composer.Companion.b. In every other case a
                        // new reference is created, passed to composer.s, and used.
                        remember: {
                            if (!viewModelChanged) {
                                Composer.Companion.getClass();
                                if (remembered != Composer.Companion.b) {
                                    break remember;
                                }
                            }
                            // Builds a function reference bound to viewModel for onProceedIntent,
                            // which takes a PaywallUiIntent and returns void, as its descriptor
                            // string shows.
                            PaywallContentV3Kt$PaywallContentV3$2$1$1 onProceed = new PaywallContentV3Kt$PaywallContentV3$2$1$1(1,
                                    viewModel, PaywallViewModel.class, "onProceedIntent",
                                    "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/account/subscription/paywallBottomSheet/intent/PaywallUiIntent;)V",
                                    0);
                            composer.s(onProceed);
                            remembered = onProceed;
                        }
                        // The stored object is cast to KFunction here and to Function1 in the
                        // footer call, so it must implement both.
                        KFunction onIntent = (KFunction) remembered;
                        // Each field comes from a separate getValue call on the same state, made
                        // after processState was read.
                        PaymentMethodState paymentMethodState = ((PaywallUiState) uiState.getValue()).paymentMethodState;
                        PricingState pricingState = ((PaywallUiState) uiState.getValue()).pricingState;
                        PaywallRefundGuaranteeCopy refundCopy = ((PaywallUiState) uiState.getValue()).paywallCopy.refundGuaranteeCopy;
                        Modifier.Companion modifier = Modifier.Companion;
                        // Modifier.Companion is passed as the modifier and 196608 as the fixed
                        // flag value; the caller's flags are not forwarded.
                        PaywallContentV3Kt.AnimatedPaywallFooter(color, paymentMethodState, pricingState, (Function1) onIntent, content, modifier, processState, refundCopy, composer, 196608);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RewardsState rewardsState = (RewardsState) first;
                    ImmutableWrapper wrapper = (ImmutableWrapper) second;
                    Function1 onSelect = (Function1) third;
                    PriceContainerUI price = (PriceContainerUI) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Apart from the null check above, the caller's flags are ignored, and
                    // updateChangedFlags is always given 4097.
                    RewardsContentKt.rewardsContent(rewardsState, wrapper, onSelect, price, composer, RecomposeScopeImplKt.updateChangedFlags(4097));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1 and stores, in order, the rewards state, the wrapper, the selection handler and
     * the price.
     */
    public PaywallStateLambda(RewardsState first, ImmutableWrapper second, Function1 third, PriceContainerUI fourth, int flags) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
