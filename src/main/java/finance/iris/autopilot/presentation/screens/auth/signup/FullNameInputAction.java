/*
 * Turns one fixed FullNameInputViewModel action into a no-argument callback. Each invoke performs
 * the action chosen by the action field and returns Unit. Submitting and dismissing the error both
 * go through onProceedIntent with singleton FullNameIntent objects, while dismissing the account
 * to claim is a direct method call.
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

import finance.iris.autopilot.presentation.screens.auth.signup.intent.FullNameIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullNameInputAction implements Function0 {
    // 0: submit, 1: dismiss the account to claim, otherwise dismiss the error
    public final int action;
    public final FullNameInputViewModel viewModel;

    public FullNameInputAction(FullNameInputViewModel fullNameInputViewModel, int action) {
        this.action = action;
        this.viewModel = fullNameInputViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        FullNameInputViewModel fullNameInputViewModel = this.viewModel;
        switch (action) {
            case 0:
                fullNameInputViewModel.onProceedIntent(FullNameIntent.SubmitPressed.INSTANCE);
                break;
            case 1:
                fullNameInputViewModel.dismissAccountToClaim();
                break;
            // Any value other than 0 and 1, for example 2, sends ErrorDismissed.
            default:
                fullNameInputViewModel.onProceedIntent(FullNameIntent.ErrorDismissed.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
