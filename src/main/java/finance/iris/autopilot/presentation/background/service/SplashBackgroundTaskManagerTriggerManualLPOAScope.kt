/*
 * Finds portfolios whose LPOA status is PENDING and triggers a manual LPOA request for each broker
 * in parallel. It returns null when the portfolio lookup fails, and an empty list when nothing is
 * pending.
 */
package finance.iris.autopilot.presentation.background.service

import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAItem
import finance.iris.autopilot.utils.distinctBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun triggerManualLPOAScope(
    scope: CoroutineScope,
    manager: SplashBackgroundTaskManager,
): List<Any?>? {
    val lpoaData: List<PortfolioLPOAItem> = manager.homeRepository.getLpoaPortfolios().getOrNull() ?: return null
    // For example, two pending items for broker A and an approved one for B produce one call, for
    // A.
    val pendingBrokers = lpoaData
        .filter { it.portfolioLPOAStatus?.lpoaStatus == LPOAStatus.PENDING }
        .distinctBy { it.brokerName }

    return pendingBrokers.map { portfolio ->
        scope.async {
            // The first argument is always passed as null, and only the broker name varies.
            manager.agreementRepository.manualTriggerLPOA(null, portfolio.brokerName)
        }
    }.awaitAll()
}
