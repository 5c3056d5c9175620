/*
 * Wraps one paywall action as a no-argument callback chosen by the integer code fixed at
 * construction; codes 0 to 4 send an intent to the view model's onProceedIntent and return Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent;
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallIntentAction implements Function0 {
    public final int action;
    public final PaywallViewModel viewModel;

    public PaywallIntentAction(PaywallViewModel paywallViewModel, int i) {
        this.action = i;
        this.viewModel = paywallViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 1 and 2 send the same hide-AUM intent, code 3 hides the cancel seven-day full
        // refund sheet, and code 4 sends a subscribe press.
        switch (this.action) {
            case 0:
                this.viewModel.onProceedIntent(PaywallUiIntent.DismissErrorDialog.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(PaywallUiIntent.HideAUMBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onProceedIntent(PaywallUiIntent.HideAUMBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onProceedIntent(PaywallUiIntent.HideCancel7DayFullRefundBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // A new intent object, tagged with the refund-modal subscribe source, is built on
                // each call instead of a shared INSTANCE.
                this.viewModel.onProceedIntent(new PaywallUiIntent.OnSubscribeButtonPressed(TappedPaywallSubscribeButtonEvent.Source.REFUND_MODAL_SUBSCRIBE));
                return Unit.INSTANCE;
            default:
                // Any other code, such as 5 or -1, returns readPriceId's result instead of Unit.
                return PaywallViewModel.readPriceId(this.viewModel);
        }
    }
}
