package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.DiscoverTrendingPortfolioQuery
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import com.jalbeVo.type.StatsColumn
import com.jalbeVo.type.StatsLeaderboardsInput

/**
 * Suspending fetches of discover portfolio sections. Most results hold the untyped query data, so
 * callers cast it to the query's Data before use.
 */
interface DiscoverPortfoliosService {
    suspend fun loadFeaturedTeams(): Result<Any?>

    suspend fun loadLeaderBoardPortfolios(leaderBoardInput: StatsLeaderboardsInput): Result<Any?>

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
    ): Result<Any?>

    suspend fun loadNewPortfolios(newPortfolioInput: DiscoverPortfolioInput): Result<Any?>

    suspend fun loadPopularPortfolios(popularPortfolioInput: DiscoverPortfolioInput): Result<Any?>

    suspend fun preloadDiscoverLeaderBoardPortfolios(
        symbols: List<StatsColumn?>,
        frequency: Int,
        take: Int
    ): Result<Any?>

    /**
     * teamId may be null; it is then sent as an explicit null.
     */
    suspend fun loadTeamByDeeplink(teamId: Int?): Result<Any?>

    suspend fun loadTaggedPortfolios(taggedPortfolioInput: DiscoverPortfolioTagsInput): Result<Any?>

    suspend fun loadTrendingPortfolios(trendingPortfolioInput: DiscoverPortfolioInput): Result<DiscoverTrendingPortfolioQuery.Data>

}
