/*
 * Turns an integer action code into a no-argument callback that sends one
 * KycAndRiaIdentityMismatchIntent to the view model's onProceedIntent. Codes 0, 2 and 3 all send
 * OnBackPressed, 1 sends PressedSuccessButton, 4 sends PressedIdentityNoVerify and 5 sends
 * LoadingAnimationFinished. Any other code calls
 * KycAndRiaIdentityMismatchViewModel.invokeDefaultAction with the view model and returns its
 * result. Callers in this package use 3 for Try Again, 4 for Continue and 5 when the validating
 * image finishes.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProceedIntentAction implements Function0 {
    /**
     * Not range-checked: a code outside 0 to 5 falls to the default branch instead of failing.
     */
    public final int action;

    public final KycAndRiaIdentityMismatchViewModel viewModel;

    public ProceedIntentAction(KycAndRiaIdentityMismatchViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        KycAndRiaIdentityMismatchViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.PressedSuccessButton.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.PressedIdentityNoVerify.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.LoadingAnimationFinished.INSTANCE);
                return Unit.INSTANCE;
            default:
                return KycAndRiaIdentityMismatchViewModel.invokeDefaultAction(viewModel);
        }
    }
}
