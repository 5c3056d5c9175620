/*
 * Holds one immutable snapshot of the discover screen: loading and pull-to-refresh flags, error
 * text, portfolio, teams, filter switches and refresh instants, whose refresh instants
 * StateEmitFilter compares between two snapshots.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

import finance.iris.autopilot.domain.base.models.portfolio.DiscoverPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import kotlin.time.Instant

data class BaseDiscoverPortfolioState(
    val isLoading: Boolean,
    val isPullToRefresh: Boolean,
    val error: String?,
    val discoverPortfolio: DiscoverPortfolio?,
    val initialTeams: List<Team>,
    val isLoadingTeams: Boolean,
    val riskFilterEnabled: Boolean,
    val privatePortfolioEnabled: Boolean,
    val lastTimeRefreshedTeams: Instant?,
    val lastTimeRefreshedPortfolio: Instant?
)
