/*
 * Bundles all discover data into one Response: tagged groups, trending, popular and new portfolio
 * lists, the leaderboard and a team that may be null.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.team.Team

data class DiscoverPortfolio(
    val tagged: List<DiscoverTaggedPortfolio>,
    val trending: List<MainPortfolio>,
    val popular: List<MainPortfolio>,
    val new: List<MainPortfolio>,
    val leaderboard: DiscoverLeaderboardPortfolio,
    val teamByDeeplink: Team?,
) : Response
