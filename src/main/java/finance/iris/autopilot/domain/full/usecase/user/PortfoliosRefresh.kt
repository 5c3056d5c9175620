/*
 * Asks the home repository to refresh slave portfolios, passing true, and returns its Result to
 * the caller unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

class PortfoliosRefresh(
    private val coordinator: DataRefreshCoordinator,
) {
    suspend fun invoke(): Result<SlaveAutoPilotPortfoliosGet> {
        return coordinator.homeRepository.refreshSlavePortfolios(true)
    }
}
