/*
 * Wraps one KycEmailViewModel action as a Kotlin Function0 for use as a parameterless UI callback.
 * Invoking it turns the stored action id into one of two singleton intents and forwards that
 * intent to onProceedIntent. It then returns Unit, and repeated calls resend the same intent.
 */
package finance.iris.autopilot.presentation.screens.kyc.email.composable;

import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel;
import finance.iris.autopilot.presentation.screens.kyc.email.intent.KycEmailIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycEmailIntentAction implements Function0 {
    // 0 dismisses the error, any other value navigates to the next screen
    public final int actionId;
    public final KycEmailViewModel viewModel;

    /**
     * The argument order, view model then id, is the opposite of the field declarations.
     */
    public KycEmailIntentAction(KycEmailViewModel kycEmailViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = kycEmailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actionId = this.actionId;
        KycEmailViewModel kycEmailViewModel = this.viewModel;
        // An id of 0 sends DismissError. Any other id, for example 1 or -1, falls to default and
        // sends NavigateNextScreen.
        switch (actionId) {
            case 0:
                kycEmailViewModel.onProceedIntent(KycEmailIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                kycEmailViewModel.onProceedIntent(KycEmailIntent.NavigateNextScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
