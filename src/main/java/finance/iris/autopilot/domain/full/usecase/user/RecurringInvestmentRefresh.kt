/*
 * Refreshes recurring investments through the home repository, passing true, and returns its
 * Result holding the list.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio

class RecurringInvestmentRefresh(
    private val coordinator: DataRefreshCoordinator,
) {
    suspend fun invoke(): Result<List<InvestmentPortfolio.RecurringInvestment>> =
        coordinator.homeRepository.refreshRecurringInvestment(true)
}
