/*
 * Wraps one of two no-argument actions, chosen by actionId. Id 0 treats model as a Function1 and
 * sends it ShowAddCardSheet, returning Unit. Every other id casts model to PaymentDetailViewModel
 * and returns paymentKeyOf's result.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.EditPaymentUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentDetailAction implements Function0 {
    public final int actionId;
    public final Object model;

    public PaymentDetailAction(Object obj, int i) {
        this.actionId = i;
        this.model = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        Object obj = this.model;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(EditPaymentUiIntent.ShowAddCardSheet.INSTANCE);
                return Unit.INSTANCE;
            default:
                // If a non-zero id is paired with a Function1 model, this cast throws
                // ClassCastException.
                return PaymentDetailViewModel.paymentKeyOf((PaymentDetailViewModel) obj);
        }
    }
}
