/*
 * Preloads team data for the requested ids under teamMutex and tracks each id in teamStatus. A
 * caller may pass ids that are already LOADED or LOADING, and only the rest are sent to the use
 * case.
 */
package finance.iris.autopilot.presentation.common.cache

import finance.iris.autopilot.domain.full.usecase.cache.PreloadTeamDataUseCase
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator.PreloadStatus
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PreloadCoordinator.preloadTeamsNow(
    requested: List<Int>,
    isAuthenticated: Boolean,
    isPaywallVisible: Boolean,
) {
    teamMutex.withLock {
        // Only ids that were never requested or whose last load failed are loaded again.
        val ids = requested.filter { teamStatus[it] == null || teamStatus[it] == PreloadStatus.FAILED }
        if (ids.isEmpty()) return

        // The status becomes LOADING before the call and LOADED only after it returns, and
        // eviction runs only on success.
        ids.forEach { teamStatus[it] = PreloadStatus.LOADING }
        try {
            preloadTeamDataUseCase(
                PreloadTeamDataUseCase.Params(
                    loadUpgradeToYearly = isAuthenticated,
                    loadPaywallChallenge = isPaywallVisible,
                    teamKeys = ids,
                ),
            )
            ids.forEach { teamStatus[it] = PreloadStatus.LOADED }
            teamStatus.evictIfNeeded()
        } catch (e: Exception) {
            ids.forEach { teamStatus[it] = PreloadStatus.FAILED }
            // Rethrowing lets cancellation still stop the coroutine after the ids are marked
            // FAILED.
            if (e is CancellationException) throw e
        }
    }
}
