/*
 * Wraps a ReApproveTradesViewModel and an int variant as a no-argument callback that sends one
 * fixed intent to onProceedIntent: variant 0 dismisses the error, and any other value dismisses
 * the information sheet.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval;

import finance.iris.autopilot.presentation.screens.approval.reApproval.intent.ReApproveTradesIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReApproveTradesIntentLambda implements Function0 {
    public final int variant;
    public final ReApproveTradesViewModel viewModel;

    public ReApproveTradesIntentLambda(ReApproveTradesViewModel reApproveTradesViewModel, int variant) {
        this.variant = variant;
        this.viewModel = reApproveTradesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReApproveTradesViewModel reApproveTradesViewModel = this.viewModel;
        // The variant selects which intent is sent to the view model
        switch (this.variant) {
            // Unlike the new-position callback, variant 0 here sends DismissError; 1, 2 or -1 send
            // InformationSheetDismissed, and each path returns Unit.
            case 0:
                reApproveTradesViewModel.onProceedIntent(ReApproveTradesIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                reApproveTradesViewModel.onProceedIntent(ReApproveTradesIntent.InformationSheetDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
