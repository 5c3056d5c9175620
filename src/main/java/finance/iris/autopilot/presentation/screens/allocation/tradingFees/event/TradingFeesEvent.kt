/*
 * Events the trading-fees screen emits: navigate back, continue with an integer settings value, or
 * open a fee-pricing URL.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees.event

sealed class TradingFeesEvent {
    data object NavigateBack: TradingFeesEvent()
    data class PressedContinue(val autopilotSettings: Int): TradingFeesEvent()
    data class OpenURL(val url: String = "https://www.interactivebrokers.com/en/pricing/commissions-stocks.php"): TradingFeesEvent()
}
