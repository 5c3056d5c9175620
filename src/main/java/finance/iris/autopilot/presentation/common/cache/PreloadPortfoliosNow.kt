/*
 * Preloads portfolio data for the requested ids and records each id's status in portfolioStatus.
 * The whole check-and-load runs under portfolioMutex, so a concurrent caller waits and then finds
 * those ids already LOADED instead of loading them twice.
 */
package finance.iris.autopilot.presentation.common.cache

import finance.iris.autopilot.domain.full.usecase.cache.PreloadPortfolioDataUseCase
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator.PreloadStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun PreloadCoordinator.preloadPortfoliosNow(
    requested: List<Int>,
    isAuthenticated: Boolean,
    isPaywallVisible: Boolean,
) {
    portfolioMutex.withLock {
        // Only ids that were never requested or whose last load failed are loaded again.
        val ids = requested.filter { portfolioStatus[it] == null || portfolioStatus[it] == PreloadStatus.FAILED }
        // This return leaves withLock as well as the function, and the mutex is still released.
        if (ids.isEmpty()) return

        ids.forEach { portfolioStatus[it] = PreloadStatus.LOADING }
        try {
            preloadPortfolioDataUseCase(
                PreloadPortfolioDataUseCase.Params(
                    loadUpgradeToYearly = isAuthenticated,
                    loadPaywallChallenge = isPaywallVisible,
                    portfoliosKey = ids,
                ),
            )
            ids.forEach { portfolioStatus[it] = PreloadStatus.LOADED }
            portfolioStatus.evictIfNeeded()
        } catch (e: Exception) {
            // Cancellation also marks the batch FAILED so that a later call retries it, and is
            // then rethrown; other errors are swallowed here.
            ids.forEach { portfolioStatus[it] = PreloadStatus.FAILED }
            if (e is CancellationException) throw e
        }
    }
}
