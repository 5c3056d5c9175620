/*
 * Defines the closed set of actions the trade update detail screen sends for handling, covering
 * data loading, error dismissal, back navigation and a holding bottom sheet tied to one StockItem.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail.intent

import finance.iris.autopilot.domain.full.models.approval.StockItem

/**
 * Trade Update Detail - Composable Intent.
 */
sealed class TradeUpdateDetailIntent {
    data object LoadInitialData : TradeUpdateDetailIntent()
    data object DismissError : TradeUpdateDetailIntent()
    /**
     * Carries the stock item the bottom sheet is opened for, and is the only intent here with a
     * payload.
     */
    data class ShowHoldingBottomSheet(val stockItem: StockItem) : TradeUpdateDetailIntent()
    data object DismissHoldingBottomSheet : TradeUpdateDetailIntent()

    data object NavigateBack : TradeUpdateDetailIntent()
}
