/*
 * Loads a portfolio's trade history from the repository's trigger history and falls back to the
 * latest locally stored trade when that call fails.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

internal suspend fun AvailableTradesUseCase.loadTradeHistory(
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
): List<TradeHistory> {
    val triggerHistoryResult = tradeHistoryRepository.getTriggerHistoryByAutoPilotSettingsKey(
        2,
        0,
        portfolio.slaveUserKey,
        portfolio.autoPilotSettingsKey,
        false
    )

    return if (triggerHistoryResult.isSuccess) {
        // A successful result holding null gives an empty list, not the local fallback.
        triggerHistoryResult.getOrNull() ?: emptyList()
    } else {
        // Remote lookup failed: fall back to the most recent locally stored trade.
        val fallbackResult = tradeHistoryRepository.getMostRecentTradeByAutoPilotSettingsKeyFromLocal(
            autoPilotSettingsKey = portfolio.autoPilotSettingsKey
        )
        // A failed or null local lookup also gives an empty list, so the caller never receives
        // null.
        fallbackResult.getOrNull()?.let { listOf(it) } ?: emptyList()
    }
}
