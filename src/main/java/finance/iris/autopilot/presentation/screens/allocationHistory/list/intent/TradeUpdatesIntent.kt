/*
 * User actions the trade-updates list handles: first load, paging, refresh, clearing an error,
 * opening an allocation by key, and going back.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list.intent

sealed class TradeUpdatesIntent {
    data object InitialLoad : TradeUpdatesIntent()
    data object LoadMore : TradeUpdatesIntent()
    data object Refresh : TradeUpdatesIntent()
    data object ClearError : TradeUpdatesIntent()
    data class PressedTradeUpdate(val allocationKey: Int) : TradeUpdatesIntent()
    data object NavigateBack : TradeUpdatesIntent()
}
