/*
 * Turns one of four no-argument callbacks into intents for SellConfirmViewModel, chosen by the
 * index given at construction. Index 0 dismisses the confirmation dialog and then submits the
 * orders. Indexes 1 and 2 only dismiss it, and any other index, negative ones included, asks the
 * view model to show the sell confirmation dialog. Every branch returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell;

import finance.iris.autopilot.presentation.screens.allocation.sell.intent.SellConfirmationUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SellConfirmIntentLambda implements Function0 {
    /**
     * Fixed for the life of the instance; it alone decides which intent each call sends.
     */
    public final int index;

    public final SellConfirmViewModel viewModel;

    public SellConfirmIntentLambda(SellConfirmViewModel sellConfirmViewModel, int index) {
        this.index = index;
        this.viewModel = sellConfirmViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return confirmSell();
            case 1:
                return dismissConfirmation();
            case 2:
                return dismissConfirmationDialog();
            default:
                return showConfirmation();
        }
    }

    private final Object confirmSell() {
        SellConfirmViewModel sellConfirmViewModel = this.viewModel;
        // The dismissal goes first, so the view model receives the closed-dialog intent before
        // SubmitOrders.
        sellConfirmViewModel.onProceedIntent(SellConfirmationUiIntent.DismissDialogConfirmation.INSTANCE);
        sellConfirmViewModel.onProceedIntent(SellConfirmationUiIntent.SubmitOrders.INSTANCE);
        return Unit.INSTANCE;
    }

    private final Object dismissConfirmation() {
        SellConfirmViewModel sellConfirmViewModel = this.viewModel;
        sellConfirmViewModel.onProceedIntent(SellConfirmationUiIntent.DismissDialogConfirmation.INSTANCE);
        return Unit.INSTANCE;
    }

    private final Object dismissConfirmationDialog() {
        // Sends the same single intent as dismissConfirmation, so indexes 1 and 2 behave
        // identically.
        SellConfirmViewModel sellConfirmViewModel = this.viewModel;
        sellConfirmViewModel.onProceedIntent(SellConfirmationUiIntent.DismissDialogConfirmation.INSTANCE);
        return Unit.INSTANCE;
    }

    private final Object showConfirmation() {
        SellConfirmViewModel sellConfirmViewModel = this.viewModel;
        sellConfirmViewModel.onProceedIntent(SellConfirmationUiIntent.ShowSellDialogConfirmation.INSTANCE);
        return Unit.INSTANCE;
    }
}
