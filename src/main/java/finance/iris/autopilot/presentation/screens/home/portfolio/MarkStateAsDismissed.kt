/*
 * Waits one second, then passes the trading state to the use case that marks the portfolio's
 * important message as dismissed.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.domain.full.models.utils.TradingState
import kotlinx.coroutines.delay

internal suspend fun PortfolioDetailDelegateImpl.markStateAsDismissed(tradingState: TradingState) {
    delay(1000L)
    dependency.markPortfolioImportantMessageAsDismissedUseCase(tradingState)
}
