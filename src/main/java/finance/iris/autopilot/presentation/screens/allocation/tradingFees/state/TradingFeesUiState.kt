/*
 * Immutable screen state holding a single Double minimum allocation value.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees.state

data class TradingFeesUiState(
    val minimumAllocation: Double
)
