/*
 * Zero-argument callback that sends one fixed MismatchRiskToleranceIntent to the view model's
 * onProceedIntent, chosen by kind. 0 dismisses the error, 1 closes the bottom sheet, 2 presses
 * delete portfolio, 3 cancels the deletion and any other value confirms it. Each call returns
 * Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.intent.MismatchRiskToleranceIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToleranceIntentAction implements Function0 {
    public final int kind;
    public final MismatchRiskToleranceViewModel $viewModel;

    public ToleranceIntentAction(MismatchRiskToleranceViewModel mismatchRiskToleranceViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = mismatchRiskToleranceViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.$viewModel.onProceedIntent(MismatchRiskToleranceIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.onProceedIntent(MismatchRiskToleranceIntent.CloseBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.onProceedIntent(MismatchRiskToleranceIntent.PressDeletePortfolio.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.onProceedIntent(MismatchRiskToleranceIntent.PressCancelDeletePortfolio.INSTANCE);
                return Unit.INSTANCE;
            // Catch-all: any kind outside 0–3, such as 4 or -1, confirms portfolio deletion, so a
            // new action needs its own case above this one.
            default:
                this.$viewModel.onProceedIntent(MismatchRiskToleranceIntent.PressConfirmDeletePortfolio.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
