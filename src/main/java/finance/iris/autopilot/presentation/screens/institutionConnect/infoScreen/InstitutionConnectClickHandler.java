/*
 * Turns one click callback into an action chosen by a fixed index. Indexes 0 to 6 send a different
 * InstitutionConnectInfoViewModel event through onProceedIntent. Every other index sets a Compose
 * MutableState to true. The single target field holds either the view model or that state, so the
 * index and the target type must be chosen together when the handler is built.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback; the index selects which event is sent to the view model,
 * the last one sets a boolean state instead.
 */
public final class InstitutionConnectClickHandler implements Function0 {
    public final int index;
    /**
     * Holds either the view model or a MutableState. The cast in invoke depends on index and
     * throws ClassCastException if the two don't match.
     */
    public final Object target;

    public InstitutionConnectClickHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        // Each case returns Unit to meet the Function0 contract. For example, index 4 sends
        // DismissError.
        switch (index) {
            case 0:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.PressedContinue.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.ReadDisclosuresPressed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.DismissDisclaimer.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.CreateAccount.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.WebViewModalPrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((InstitutionConnectInfoViewModel) target)
                        .onProceedIntent(InstitutionConnectInfoViewModel.Event.WebViewModalSecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            // Reached for any index outside 0 to 6, including negatives such as -1 and larger
            // values such as 7.
            default:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
