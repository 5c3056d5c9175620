/*
 * A Function0 that sends one fixed intent to the add-funds detail view model's onProceedIntent
 * each time it is invoked, with kind choosing which intent, and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details;

import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddFundsDetailIntentLambda implements Function0 {
    // 0 dismisses the error, any other value closes the info bottom sheet
    public final int kind;
    public final AddFundsDetailViewModel viewModel;

    /**
     * Only kind 0 dismisses the error; kind 1 and kind 7 both close the info sheet, because every
     * value other than 0 falls to the default branch.
     */
    public AddFundsDetailIntentLambda(AddFundsDetailViewModel addFundsDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = addFundsDetailViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AddFundsDetailViewModel addFundsDetailViewModel = this.viewModel;
        switch (kind) {
            case 0:
                addFundsDetailViewModel.onProceedIntent(AddFundsDetailIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                addFundsDetailViewModel.onProceedIntent(AddFundsDetailIntent.CloseBottomSheetInfo.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
