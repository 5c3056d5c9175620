/*
 * Packages one KycFormViewModel action as a Kotlin Function0 so it can be passed as a no-argument
 * callback. When invoked, it selects one of two singleton intents from its action id, passes that
 * intent to onProceedIntent, and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.form;

import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycFormIntentAction implements Function0 {
    // 0 goes back, any other value finishes the animation
    public final int actionId;
    public final KycFormViewModel viewModel;

    /**
     * The view model is the first parameter and the id the second.
     */
    public KycFormIntentAction(KycFormViewModel kycFormViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = kycFormViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actionId = this.actionId;
        KycFormViewModel kycFormViewModel = this.viewModel;
        // An id of 0 sends OnBack. Every other value, such as 1 or 42, sends OnFinishAnimation.
        switch (actionId) {
            case 0:
                kycFormViewModel.onProceedIntent(KycFormIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                kycFormViewModel.onProceedIntent(KycFormIntent.OnFinishAnimation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
