/*
 * Click callback that sends one of two fixed intents to KycAllSetViewModel.onProceedIntent,
 * choosing by the action code given at construction.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet;

import finance.iris.autopilot.presentation.screens.kyc.allSet.intent.KycAllSetIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycAllSetClickHandler implements Function0<Unit> {
    public final int action;
    public final KycAllSetViewModel viewModel;

    public KycAllSetClickHandler(KycAllSetViewModel kycAllSetViewModel, int action) {
        this.action = action;
        this.viewModel = kycAllSetViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.onProceedIntent(KycAllSetIntent.ErrorDismissed.INSTANCE);
                break;
            // Every action other than 0, not only 1, sends OnClickContinue.
            default:
                this.viewModel.onProceedIntent(KycAllSetIntent.OnClickContinue.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
