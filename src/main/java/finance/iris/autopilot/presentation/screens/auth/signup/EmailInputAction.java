/*
 * Turns one fixed EmailInputViewModel call into a no-argument callback. Each invoke runs the
 * method chosen by action on the held view model and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailInputAction implements Function0 {
    // 0: submit, 1: dismiss the account to claim, otherwise clear the error
    public final int action;
    public final EmailInputViewModel viewModel;

    public EmailInputAction(EmailInputViewModel emailInputViewModel, int action) {
        this.action = action;
        this.viewModel = emailInputViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        EmailInputViewModel emailInputViewModel = this.viewModel;
        switch (action) {
            case 0:
                emailInputViewModel.submit();
                break;
            case 1:
                emailInputViewModel.dismissAccountToClaim();
                break;
            // Every value besides 0 and 1, for example 2 or -1, clears the error.
            default:
                emailInputViewModel.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}
