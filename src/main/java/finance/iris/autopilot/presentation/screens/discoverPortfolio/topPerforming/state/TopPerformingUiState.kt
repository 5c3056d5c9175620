/*
 * Holds the screen's state and derives two lists from the team's portfolios: a ranking for the
 * current span, and the spans offered for selection. Both lists are built in the constructor, so a
 * copy with a new span or team rebuilds them.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute

/**
 * UI state for the Top Performing Portfolios screen
 */
data class TopPerformingUiState(
    val args: TopPerformingRoute,
    val team: Team?,
    val isLoading: Boolean,
    val error: AppError?,
    val currentSpan: MainPortfolio.PortfolioPerformanceSpan
) {
    /**
     * Keeps only portfolios with an entry for currentSpan and ranks them best first. A matching
     * entry without a value sorts last, and a null team gives an empty list.
     */
    val sortedPortfolios: List<MainPortfolio> = team?.portfolios
        ?.filter { portfolio ->
            portfolio.stats?.performance?.any { perf ->
                perf.span == currentSpan
            } == true
        }
        ?.sortedWith(compareByDescending<MainPortfolio> {
            it.stats?.performance?.find { perf -> perf.span == currentSpan }?.performance ?: Double.NEGATIVE_INFINITY
        })
        .orEmpty()

    /**
     * Each span is mapped through discoverLeaderboard, nulls and duplicate names are dropped, and
     * the rest are ordered by descending ordinal. activeSpans is used only when the team or its
     * portfolios are null, not when the list is empty.
     */
    val availableSpans: List<MainPortfolio.PortfolioPerformanceSpan> =
        team?.portfolios?.flatMap { portfolio ->
            portfolio.stats?.performance?.map { perf ->
                perf.span.discoverLeaderboard
            }.orEmpty()
        }?.filterNotNull()
            ?.distinctBy { span -> span.name } // Remove duplicate spans
            ?.sortedByDescending { span -> span.ordinal }
            ?: MainPortfolio.PortfolioPerformanceSpan.activeSpans
}
