/*
 * Re-invokes ClaimedContent with the coupon, dismiss callback and subscription detail captured at
 * construction, taking the composer from the first invoke argument.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail;
import finance.iris.autopilot.domain.full.models.subscription.Coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferCreditClaimedContentLambda implements Function2 {
    public final Coupon $coupon;
    /**
     * Passed through unchanged to ClaimedContent as its dismiss handler.
     */
    public final Function1 $onDismiss;
    public final SubscriptionDetail $info;

    public OfferCreditClaimedContentLambda(Coupon coupon, Function1 function1, SubscriptionDetail subscriptionDetail, int i) {
        this.$coupon = coupon;
        this.$onDismiss = function1;
        this.$info = subscriptionDetail;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The second invoke argument is ignored; the flags handed on always come from
        // RecomposeScopeImplKt.a applied to the constant 1.
        OfferCreditClaimedContentKt.ClaimedContent(this.$coupon, this.$onDismiss, this.$info, (Composer) composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
