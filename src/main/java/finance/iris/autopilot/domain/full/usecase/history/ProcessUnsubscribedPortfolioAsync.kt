/*
 * Flags an unsubscribed portfolio whose trade status is BLOCKED as needing a subscription,
 * wrapping its autopilot settings in a PendingTrade; any other status yields an empty result.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.TradeStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.processUnsubscribedPortfolioAsync(
    slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
): AvailableTradesUseCase.PortfolioProcessResult {
    // Started and awaited at once, so this runs as a plain sequential check.
    val isBlocked = async { slave.tradeStatus == TradeStatus.BLOCKED }.await()

    return when {
        isBlocked -> {
            // Only the settings are set; no trade history entry is attached.
            val pendingTrade = PendingTrade(autopilotSettings = slave.autoPilotSettingsData)
            AvailableTradesUseCase.PortfolioProcessResult(
                needsSubscription = pendingTrade
            )
        }
        else -> AvailableTradesUseCase.PortfolioProcessResult()
    }
}
