/*
 * Wraps one offer-credit action as a no-argument callback: the integer code fixed at construction
 * picks which intent goes to the view model's onProceedIntent, and every call returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferCreditIntentAction implements Function0 {
    public final int action;
    public final OfferCreditViewModel viewModel;

    public OfferCreditIntentAction(OfferCreditViewModel offerCreditViewModel, int i) {
        this.action = i;
        this.viewModel = offerCreditViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 send dismiss-claimed-modal, claim-credit and dismiss-error; any other
        // code, such as 3 or -1, falls to the default and sends navigate-back.
        switch (this.action) {
            case 0:
                this.viewModel.onProceedIntent(OfferCreditIntent.DismissClaimedModal.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(OfferCreditIntent.ClaimCredit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onProceedIntent(OfferCreditIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onProceedIntent(OfferCreditIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
