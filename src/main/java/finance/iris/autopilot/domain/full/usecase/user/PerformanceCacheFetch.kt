/*
 * Waits for a deferred task to finish, then reads cached slave performance data from the home
 * repository and logs how long the read took; a failed read returns null.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlinx.coroutines.Deferred

class PerformanceCacheFetch(
    private val slaveDeferred: Deferred<Any>,
    private val coordinator: DataRefreshCoordinator,
) {
    suspend fun invoke(): SlavePerformancesGet? {
        // Wait for slave group completion
        slaveDeferred.await()
        // Timing starts only after the await, so the logged duration covers only the cache read.
        val endTime = System.currentTimeMillis()
        val value =
            coordinator.homeRepository
                .getCachePerformanceData()
                .getOrNull()
        ComposeGraphqlHelpers.logLongMessage(
            "Group A - Performance cache: ",
            "ms",
            System.currentTimeMillis() - endTime,
            "DataRefreshCoordinator",
        )

        return value
    }
}
