/*
 * Re-runs the animated paywall footer whenever it is invoked with a Composer and a changed mask.
 * The constructor captures every footer argument, and invoke passes them all unchanged to
 * AnimatedPaywallFooter. The incoming mask is not used. A constant mask, passed through
 * updateChangedFlags, takes its place, so each call behaves the same whatever mask the caller
 * supplies.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaymentMethodState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.ProcessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda2 implements Function2 {
    /**
     * Color held as a long and handed to the footer as-is, with no conversion.
     */
    public final long containerColor;
    public final PaymentMethodState paymentMethodState;
    public final PricingState pricingState;
    public final Function1 onAction;
    public final Function2 content;
    public final Modifier modifier;
    public final ProcessState processState;
    public final PaywallRefundGuaranteeCopy refundGuaranteeCopy;

    public PaywallContentLambda2(long containerColor, PaymentMethodState paymentMethodState, PricingState pricingState, Function1 onAction, Function2 content, Modifier modifier, ProcessState processState, PaywallRefundGuaranteeCopy refundGuaranteeCopy, int changedFlags) {
        this.containerColor = containerColor;
        this.paymentMethodState = paymentMethodState;
        this.pricingState = pricingState;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.processState = processState;
        this.refundGuaranteeCopy = refundGuaranteeCopy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; anything else fails this cast with
        // ClassCastException before the footer runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments go in field order, with the composer and mask last; the changed value above is
        // only checked to be an Integer, and a null one throws NullPointerException.
        PaywallContentV3Kt.AnimatedPaywallFooter(this.containerColor, this.paymentMethodState, this.pricingState, this.onAction, this.content, this.modifier, this.processState, this.refundGuaranteeCopy, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
