/*
 * Turns an EditPaymentViewModel into a Kotlin no-argument callback that Compose code can call to
 * send intents to the view model. invoke switches on the stored actionId. Ids 0, 1 and 3 send
 * PressedBack, id 2 sends ChangeDefaultPaymentMethod, and each of these returns Unit.
 * PaymentComposableLambda builds one with id 3 for its debounced back handler.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.EditPaymentUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Shared callback body; actionId selects which intent is sent to the view model. */
public final class EditPaymentBackAction implements Function0 {
    /**
     * Fixed at construction, so each instance always sends the same intent.
     */
    public final int actionId;
    public final EditPaymentViewModel model;

    public EditPaymentBackAction(EditPaymentViewModel editPaymentViewModel, int i) {
        this.actionId = i;
        this.model = editPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        EditPaymentViewModel editPaymentViewModel = this.model;
        switch (i) {
            case 0:
                editPaymentViewModel.onProceedIntent(EditPaymentUiIntent.PressedBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                editPaymentViewModel.onProceedIntent(EditPaymentUiIntent.PressedBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                editPaymentViewModel.onProceedIntent(EditPaymentUiIntent.ChangeDefaultPaymentMethod.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                editPaymentViewModel.onProceedIntent(EditPaymentUiIntent.PressedBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every id outside 0 to 3, such as 4 or -1, lands here, and invoke returns
                // getRedirectEnumFor's result rather than Unit.
                return EditPaymentViewModel.getRedirectEnumFor(editPaymentViewModel);
        }
    }
}
