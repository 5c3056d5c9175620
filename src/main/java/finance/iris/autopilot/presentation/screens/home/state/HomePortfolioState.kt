/*
 * Home portfolio state holding a wrapped list of portfolio UI states, optional performance data,
 * the chosen historical span (ALL by default) and a loading flag.
 */
package finance.iris.autopilot.presentation.screens.home.state

import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SlavePerformanceForSpan
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.utils.ImmutableWrapper

data class HomePortfolioState(
    val portfolios: ImmutableWrapper<List<PortfolioUIState>> = ImmutableWrapper(emptyList()),
    val performance: SlavePerformancesGet? = null,
    val selectedPerformanceSpan: PerformanceHistoricalSpan = PerformanceHistoricalSpan.ALL,
    val isLoading: Boolean = false,
) {
    /**
     * Recomputed on every read, so changing the span through copy() needs no extra update; null
     * whenever performance is null.
     */
    val performanceForSelectedSpan: SlavePerformanceForSpan?
        get() = performance?.getPerformanceForSpan(selectedPerformanceSpan)
}
