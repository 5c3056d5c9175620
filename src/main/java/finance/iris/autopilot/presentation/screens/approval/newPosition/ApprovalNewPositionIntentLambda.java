/*
 * Wraps an ApprovalNewPositionsViewModel and an int variant as a no-argument callback that sends
 * one fixed intent to onProceedIntent: variant 0 submits changes, and every other value dismisses
 * the error.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition;

import finance.iris.autopilot.presentation.screens.approval.newPosition.intent.ApprovalNewPositionIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApprovalNewPositionIntentLambda implements Function0 {
    public final int variant;
    public final ApprovalNewPositionsViewModel viewModel;

    public ApprovalNewPositionIntentLambda(ApprovalNewPositionsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ApprovalNewPositionsViewModel viewModel = this.viewModel;
        // The variant selects which intent is sent to the view model
        switch (this.variant) {
            // For example, variant 0 sends SubmitChanges, while 1, 2 or -1 all fall to
            // DismissError, and each path returns Unit.
            case 0:
                viewModel.onProceedIntent(ApprovalNewPositionIntent.SubmitChanges.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.onProceedIntent(ApprovalNewPositionIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
