/*
 * Events the trade-updates list emits: going back, or opening an allocation by key.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list.event

sealed class TradeUpdatesEvent {
    data object NavigateBack : TradeUpdatesEvent()
    data class NavigateToTradeUpdate(val allocationKey: Int) : TradeUpdatesEvent()
}
