/*
 * Defers a navigation or selection action as a callback with no arguments. For kind 0, callback is
 * a two-argument navigator and argument is a PaymentMethod, and invoking opens the payment method
 * list route. For any other kind, callback is a one-argument handler and argument is a
 * PricingContainerUi, whose payment tab option is handed over.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod;
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection;
import finance.iris.autopilot.presentation.navigation.helper.NavigationRouteExtensionsKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentNavigationLambda implements Function0 {
    public final int kind;
    /**
     * Its arity depends on kind: Function2 for kind 0 and Function1 otherwise. A mismatch makes
     * invoke throw ClassCastException.
     */
    public final Function callback;
    public final Object argument;

    public PaymentNavigationLambda(Function callback, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function2 navigate = (Function2) this.callback;
                    PaymentMethod paymentMethod = (PaymentMethod) this.argument;
                    // The route is built from the PAYWALL_SHEET redirection and this method's id,
                    // then passed with Boolean.FALSE as the navigator's second argument.
                    navigate.invoke(NavigationRouteExtensionsKt.paymentMethodListRoute(PaymentRedirection.PAYWALL_SHEET, paymentMethod.getId()), Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 casts argument to PricingContainerUi and passes its
            // paymentTabOption field to the one-argument callback.
            default:
                {
                    ((Function1) this.callback).invoke(((PricingContainerUi) this.argument).paymentTabOption);
                    return Unit.INSTANCE;
                }
        }
    }
}
