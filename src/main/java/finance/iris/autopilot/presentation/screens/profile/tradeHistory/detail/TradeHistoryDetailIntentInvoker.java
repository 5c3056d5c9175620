/*
 * Maps a stored id to one of three trade history detail intents. When invoked with no arguments,
 * it passes that intent straight to the view model's onProceedIntent and returns Unit.INSTANCE.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail;

import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.intent.TradeHistoryDetailUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback that sends a fixed detail-screen intent, chosen by id, to the view model.
 */
public final class TradeHistoryDetailIntentInvoker implements Function0 {
    public final int id;
    public final TradeHistoryDetailViewModel viewModel;

    /**
     * The constructor takes the view model first and the id second; both fields stay fixed once
     * set.
     */
    public TradeHistoryDetailIntentInvoker(TradeHistoryDetailViewModel tradeHistoryDetailViewModel, int id) {
        this.id = id;
        this.viewModel = tradeHistoryDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 sends pull-to-refresh and id 1 opens the bottom sheet. Any other id, negatives
        // included, closes the sheet; an id of 7, for example, sends CloseBottomSheet.
        switch (this.id) {
            case 0:
                this.viewModel.onProceedIntent(TradeHistoryDetailUiIntent.PullToRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(TradeHistoryDetailUiIntent.OpenBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onProceedIntent(TradeHistoryDetailUiIntent.CloseBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
