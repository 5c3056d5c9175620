/*
 * Holds a list of teams with loading-more, more-data and error fields, each of which has a
 * default.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * A default instance means an empty list, not loading, no error and more data assumed.
 */
data class TeamState(
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val isMoreData: Boolean = true,
    val team: ImmutableWrapper<List<Team>> = ImmutableWrapper(emptyList())
)
