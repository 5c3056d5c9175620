/*
 * Declares suspending loaders for the discover page's tagged, popular, trending, new and
 * leaderboard portfolios, plus featured teams and a team found by deeplink key.
 * loadDiscoverPortfolios takes one request per section and an optional deeplink key, and returns a
 * single ResultDomain<DiscoverPortfolio>. Each per-section loader takes one of those same inputs
 * and returns a Kotlin Result instead.
 */
package finance.iris.autopilot.domain.base.repository.pilots

import finance.iris.autopilot.domain.base.models.portfolio.DiscoverLeaderboardPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverTaggedPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverLeaderboardPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioTagsRequest
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.utils.ResultDomain

interface DiscoverPortfoliosRepository {
    /**
     * forceUpdate defaults to false and comes last, so positional calls can leave it out.
     */
    suspend fun loadDiscoverPortfolios(
        taggedInput: DiscoverPortfolioTagsRequest,
        popularInput: DiscoverPortfolioRequest,
        trendingInput: DiscoverPortfolioRequest,
        newInput: DiscoverPortfolioRequest,
        leaderBoardInput: DiscoverLeaderboardPortfolioRequest,
        teamKeyDeeplink: Int?,
        forceUpdate: Boolean = false
    ): ResultDomain<DiscoverPortfolio>

    suspend fun loadFeaturedTeams(): Result<List<TeamItem>>
    suspend fun loadTrendingPortfolios(trendingInput: DiscoverPortfolioRequest): Result<List<MainPortfolio>>
    suspend fun loadPopularPortfolios(popularInput: DiscoverPortfolioRequest): Result<List<MainPortfolio>>
    /**
     * The parameter here is named trendingInput, so callers using named arguments must pass that
     * name.
     */
    suspend fun loadNewPortfolios(trendingInput: DiscoverPortfolioRequest): Result<List<MainPortfolio>>
    suspend fun loadLeaderBoardPortfolios(leaderBoardInput: DiscoverLeaderboardPortfolioRequest): Result<DiscoverLeaderboardPortfolio>
    suspend fun loadTaggedPortfolios(taggedInput: DiscoverPortfolioTagsRequest): Result<List<DiscoverTaggedPortfolio>>
    /**
     * The key is nullable, matching the deeplink argument of loadDiscoverPortfolios, while the
     * success value is a non-null Team.
     */
    suspend fun loadTeamByDeeplink(teamKeyDeeplink: Int?): Result<Team>
    /**
     * Returns Unit, so no data is handed back. Here limit comes before offset, the reverse of
     * getTeamsByOffset and marketplaceSearch, so positional calls must follow this order.
     */
    suspend fun preloadRiskLevelPortfolios(limit: Int, offset: Int, spans: List<MainPortfolio.PortfolioPerformanceSpan>)
}
