/*
 * Closed set of event variants for the trade history screen; only the selection variant carries
 * data, and the other two are singletons.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.event

import finance.iris.autopilot.domain.full.models.history.TradeHistory

sealed class TradeHistoryUiEvent {

    data class SelectTradeHistory(val tradeHistory: TradeHistory) : TradeHistoryUiEvent()

    data object CleaningHistoryTradesToast : TradeHistoryUiEvent()

    data object ScrollToInitialData : TradeHistoryUiEvent()

}
