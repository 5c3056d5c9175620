/*
 * Keeps the loaded performances and the selected one; getAvailablePerformance sorts a fresh copy
 * on each call and leaves the stored wrapper untouched.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * sortedWith is stable, so entries with equal spans keep their loaded order.
 */
data class PerformanceUiState(
    val performance: ImmutableWrapper<List<PortfolioPerformance.Performance>> = ImmutableWrapper(listOf()),
    val currentPerformance: PortfolioPerformance.Performance? = null,
) {
    /** The loaded performances, longest span first. */
    fun getAvailablePerformance(): List<PortfolioPerformance.Performance> =
        performance.value.sortedWith(PerformanceUiStateGetAvailablePerformanceComparator())
}
