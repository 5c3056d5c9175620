/*
 * Decides what to report for one subscribed portfolio by loading its trade history through the use
 * case and keeping only master-traded or rebalance triggers updated within the last ten days.
 * Those entries are split by approval status, and at most one is wrapped into a PendingTrade built
 * from the portfolio's autopilot settings. An entry waiting for approval wins over a recently
 * approved or not-required one; with neither, the result is empty.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.domain.full.models.history.TriggerApprovalStatus
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

import kotlin.time.Clock
import kotlin.time.DurationUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private const val TAG = "TradeAnalysis"

internal suspend fun CoroutineScope.processSubscribedPortfolioAsync(
    slave: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    useCase: AvailableTradesUseCase
): AvailableTradesUseCase.PortfolioProcessResult {
    // Every later await on this Deferred returns the same list without loading it again.
    val hasTradeHistory = async { useCase.loadTradeHistory(slave) }
    // Awaiting here makes the log wait for the load to finish; on an empty history both logged
    // values are null.
    logE(TAG, "processSubscribedPortfolioAsync: ${slave.autopilotMasterPortfolio?.title} ->${slave.brokerName?.name} -> wating approval  tradeCount ${hasTradeHistory.await().firstOrNull()?.tradeCount} triggerHistory - ${hasTradeHistory.await().firstOrNull()?.triggerHistoryKey}")

    // Template holding only the settings; each branch copies it with the chosen history entry.
    val pendingTrade = PendingTrade(autopilotSettings = slave.autoPilotSettingsData)

    // Age is counted in whole days, truncated: an entry 9 days 23 hours old gives 9 and is kept,
    // while one exactly 10 days old gives 10 and is dropped. A lastUpdated in the future gives a
    // negative age and passes.
    val tradeHistoryFilter = hasTradeHistory.await().filter {
        (it.type == TriggerType.MASTER_TRADED || it.type == TriggerType.REBALANCE) &&
                Clock.System.now().minus(it.lastUpdated).toLong(DurationUnit.DAYS) < 10
    }

    // Both status lists are drawn from the already-filtered list, so they hold only the qualifying
    // trigger types.
    val waitingApprovalStatus = tradeHistoryFilter.filter {
        it.triggerApprovalStatus == TriggerApprovalStatus.WAITING_FOR_APPROVAL &&
                Clock.System.now().minus(it.lastUpdated).toLong(DurationUnit.DAYS) < 10
    }

    val recentApprovalStatus = tradeHistoryFilter.filter {
        (it.triggerApprovalStatus == TriggerApprovalStatus.NOT_REQUIRED
                ||
                it.triggerApprovalStatus == TriggerApprovalStatus.APPROVED) &&
                Clock.System.now().minus(it.lastUpdated).toLong(DurationUnit.DAYS) < 10
    }
    // Branch order sets priority: a waiting entry wins even when approved ones also exist, and
    // only the first entry of the winning list is used.
    return when {
        waitingApprovalStatus.isNotEmpty() -> {
            val result = AvailableTradesUseCase.PortfolioProcessResult(
                waitingApproval = pendingTrade.copy(tradeHistory = waitingApprovalStatus.firstOrNull())
            )

            logE(TAG, "---------------waitingApproval-------------------")
            logE(
                tag =TAG,
                message =  "Processing: ${slave.autopilotMasterPortfolio?.title} " +
                        "wating approval ${result.waitingApproval?.autopilotSettings?.masterPortfolio?.autopilotMasterPortfolio?.title} and tradeCount ${result.waitingApproval?.tradeHistory?.tradeCount} " +
                        "triggerHistory - ${result.waitingApproval?.tradeHistory?.triggerHistoryKey}"
            )

            logE(TAG, "----------------------------------")

            result
        }
        // The list is non-empty here, so firstOrNull never yields null and recentApproved is
        // always set.
        recentApprovalStatus.isNotEmpty() -> {
            val result = AvailableTradesUseCase.PortfolioProcessResult(
                recentApproved = recentApprovalStatus.firstOrNull()?.let { pendingTrade.copy(tradeHistory = it) }
            )

            logE(TAG, "---------------recentApprovalStatus-------------------")
            logE(
                tag =TAG,
                message =  "Processing: ${slave.autopilotMasterPortfolio?.title} " +
                        "wating approval ${result.recentApproved?.autopilotSettings?.masterPortfolio?.autopilotMasterPortfolio?.title} and tradeCount ${result.recentApproved?.tradeHistory?.tradeCount} " +
                        "triggerHistory - ${result.recentApproved?.tradeHistory?.triggerHistoryKey}"
            )

            logE(TAG, "----------------------------------")
            result
        }
        else -> {
            // No qualifying entry, so the result is built with no arguments and relies on its
            // defaults.
            AvailableTradesUseCase.PortfolioProcessResult()
        }
    }
}
