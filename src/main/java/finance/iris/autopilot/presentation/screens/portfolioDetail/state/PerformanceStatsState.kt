/*
 * Carries the values the performance-stats UI needs, including a PerformanceStatsVisibility
 * setting; it holds no logic, and since no field has a default, every value must be supplied at
 * construction.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PerformanceStatsVisibility

data class PerformanceStatsState(
    val hasStats: Boolean,
    val risk: String?,
    val isAutopilotTeam: Boolean,
    val currentPerformance: PortfolioPerformance.Performance?,
    val currentPerformanceTitle: String?,
    val isNewPortfolio: Boolean,
    val tradeDelayTime: String?,
    val nAutopiloting: Int,
    val totalAUM: Double,
    val performanceType: MainPortfolio.PerformanceMetadata?,
    val isActualPerformanceType: Boolean,
    val visibility: PerformanceStatsVisibility,
) {

    /**
     * An empty companion still lets other code declare extensions on
     * PerformanceStatsState.Companion.
     */
    companion object
}
