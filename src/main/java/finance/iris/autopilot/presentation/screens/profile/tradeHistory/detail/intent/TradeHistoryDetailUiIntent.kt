/*
 * Closed set of actions the trade history detail screen can send: load, pull-to-refresh, and
 * opening or closing the bottom sheet.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.intent

sealed class TradeHistoryDetailUiIntent {
    data object LoadData: TradeHistoryDetailUiIntent()
    data object PullToRefresh: TradeHistoryDetailUiIntent()
    data object OpenBottomSheet: TradeHistoryDetailUiIntent()
    data object CloseBottomSheet: TradeHistoryDetailUiIntent()
}
