/*
 * Asks the home repository to refresh slave performance data, passing true, and returns its Result
 * unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet

class PerformanceRefresh(
    private val coordinator: DataRefreshCoordinator,
) {
    suspend fun invoke(): Result<SlavePerformancesGet> {
        return coordinator.homeRepository.refreshPerformanceData(true)
    }
}
