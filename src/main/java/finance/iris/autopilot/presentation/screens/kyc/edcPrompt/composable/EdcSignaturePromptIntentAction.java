/*
 * Adapts one EdcSignaturePromptViewModel action into a Kotlin no-argument function, so a screen
 * can pass it where a Function0 callback is expected. When invoked, the stored action id picks one
 * of two singleton intents, which is then handed to the view model's onProceedIntent. Each call
 * returns Unit. The object holds no state beyond its two final fields, so one instance can be
 * invoked any number of times.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt.composable;

import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.intent.EdcSignaturePromptIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdcSignaturePromptIntentAction implements Function0 {
    // 0 dismisses the error, any other value signs the agreement
    public final int actionId;
    public final EdcSignaturePromptViewModel viewModel;

    /**
     * The view model comes first and the id second, which is the reverse of the field order.
     */
    public EdcSignaturePromptIntentAction(EdcSignaturePromptViewModel edcSignaturePromptViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = edcSignaturePromptViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actionId = this.actionId;
        EdcSignaturePromptViewModel edcSignaturePromptViewModel = this.viewModel;
        // With actionId 0 the view model receives DismissError. With 1, 7 or -3 the default branch
        // sends SignAgreement, so an unrecognised id still signs.
        switch (actionId) {
            case 0:
                edcSignaturePromptViewModel.onProceedIntent(EdcSignaturePromptIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                edcSignaturePromptViewModel.onProceedIntent(EdcSignaturePromptIntent.SignAgreement.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
