/*
 * Each instance forwards one fixed InstitutionConnectIntent singleton to onProceedIntent and
 * returns Unit. Kind 0 sends AnimationFinished; 1 sends PressedBack; 2, 5 and 6 send
 * ErrorDialogDismissed; 3 sends PressedAuthorizeDevice; 4 sends ToastDismissed; and 7 sends
 * PressedContactSupport. BackHandlerContent uses kind 1.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Screen actions that forward an intent to the view model; kind selects which one.
public final class ProceedIntentAction implements Function0 {
    public final int kind;
    public final InstitutionConnectViewModel viewModel;

    public ProceedIntentAction(InstitutionConnectViewModel institutionConnectViewModel, int kind) {
        this.kind = kind;
        this.viewModel = institutionConnectViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InstitutionConnectViewModel institutionConnectViewModel = this.viewModel;
        switch (kind) {
            case 0:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.AnimationFinished.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.PressedBack.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2, 5 and 6 send the identical intent, so these three callers are
            // indistinguishable in what they send.
            case 2:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.PressedAuthorizeDevice.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.ToastDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.ErrorDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                institutionConnectViewModel.onProceedIntent(InstitutionConnectIntent.PressedContactSupport.INSTANCE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 7, negative ones included, ends here, and the static method's
            // return value is returned in place of Unit.
            default:
                return InstitutionConnectViewModel.handleFallbackAction(institutionConnectViewModel);
        }
    }
}
