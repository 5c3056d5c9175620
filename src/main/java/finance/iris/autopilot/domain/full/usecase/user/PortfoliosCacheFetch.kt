/*
 * Waits for a deferred task to finish, then reads cached slave portfolios from the home repository
 * and logs how long the read took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlinx.coroutines.Deferred

class PortfoliosCacheFetch(
    private val slaveDeferred: Deferred<Any>,
    private val coordinator: DataRefreshCoordinator,
) {
    /**
     * If slaveDeferred failed, await throws here and no cache read is made; a failed cache read
     * returns null.
     */
    suspend fun invoke(): SlaveAutoPilotPortfoliosGet? {
        // Wait for slave group completion
        slaveDeferred.await()
        val endTime = System.currentTimeMillis()
        val value =
            coordinator.homeRepository
                .getCacheSlavePortfolios()
                .getOrNull()
        ComposeGraphqlHelpers.logLongMessage(
            "Group A - Slave portfolios cache: ",
            "ms",
            System.currentTimeMillis() - endTime,
            "DataRefreshCoordinator",
        )

        return value
    }
}
