/*
 * Pairs a team with its portfolios, held in an untyped list.
 */
package finance.iris.autopilot.presentation.screens.home.model

import finance.iris.autopilot.domain.base.models.team.TeamItem

data class TeamWithPortfolios(
    val team: TeamItem,
    val portfolios: ArrayList<*>,
)
