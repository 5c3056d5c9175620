/*
 * Closed set of requests the trade history screen can raise: four payload-free loading actions and
 * one selection that carries the chosen TradeHistory.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.intent

import finance.iris.autopilot.domain.full.models.history.TradeHistory

sealed class TradeHistoryUiIntent {

    data object LoadInitialData : TradeHistoryUiIntent()

    data object LoadMoreItems : TradeHistoryUiIntent()

    data object PullToRefresh : TradeHistoryUiIntent()

    data object RetryLoadItem : TradeHistoryUiIntent()

    data class SelectTradeHistory(val tradeHistory: TradeHistory) : TradeHistoryUiIntent()

}
