package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.DiscoverPortfolioQuery
import com.jalbeVo.DiscoverTaggedPortfolioQuery
import com.jalbeVo.DiscoverTeamByDeeplinkQuery
import com.jalbeVo.PreloadDiscoverLeaderboardPortfolioQuery
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.StatsLeaderboardsFragment
import com.jalbeVo.fragment.TeamItemFragment
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import com.jalbeVo.type.StatsColumn
import com.jalbeVo.type.StatsLeaderboardsInput

/**
 * Suspending fetches of discover portfolio sections. Each result holds the section read from the
 * query's data; a missing section is a failure.
 */
interface DiscoverPortfoliosService {
    suspend fun loadFeaturedTeams(): Result<List<TeamItemFragment>>

    suspend fun loadLeaderBoardPortfolios(leaderBoardInput: StatsLeaderboardsInput): Result<StatsLeaderboardsFragment>

    /**
     * Takes the inputs of all five sections in one call, and go_LiveId may be null.
     */
    suspend fun loadDiscoverPortfolios(
        taggedPortfolioInput: DiscoverPortfolioTagsInput,
        popularPortfolioInput: DiscoverPortfolioInput,
        newPortfolioInput: DiscoverPortfolioInput,
        trendingPortfolioInput: DiscoverPortfolioInput,
        leaderboardInput: StatsLeaderboardsInput,
        go_LiveId: Int?
    ): Result<DiscoverPortfolioQuery.DiscoverPortfolio>

    suspend fun loadNewPortfolios(newPortfolioInput: DiscoverPortfolioInput): Result<List<PortfolioFragment>>

    suspend fun loadPopularPortfolios(popularPortfolioInput: DiscoverPortfolioInput): Result<List<PortfolioFragment>>

    suspend fun preloadDiscoverLeaderBoardPortfolios(
        symbols: List<StatsColumn?>,
        frequency: Int,
        take: Int
    ): Result<PreloadDiscoverLeaderboardPortfolioQuery.DiscoverPortfolio>

    /**
     * teamId may be null; it is then sent as an explicit null.
     */
    suspend fun loadTeamByDeeplink(teamId: Int?): Result<DiscoverTeamByDeeplinkQuery.TeamGet>

    suspend fun loadTaggedPortfolios(taggedPortfolioInput: DiscoverPortfolioTagsInput): Result<List<DiscoverTaggedPortfolioQuery.Tagged>>

    suspend fun loadTrendingPortfolios(trendingPortfolioInput: DiscoverPortfolioInput): Result<List<PortfolioFragment>>

}
