package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.DiscoverLeaderboardPortfolioQuery
import com.jalbeVo.DiscoverNewPortfolioQuery
import com.jalbeVo.DiscoverPopularPortfolioQuery
import com.jalbeVo.DiscoverPortfolioQuery
import com.jalbeVo.DiscoverTaggedPortfolioQuery
import com.jalbeVo.DiscoverTrendingPortfolioQuery
import com.jalbeVo.UnlockedPortfoliosGetQuery
import com.jalbeVo.fragment.MarketPlacePortfolioFragment
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import com.jalbeVo.type.StatsLeaderboardsInput

/**
 * Suspending fetches of discover portfolio sections. Most results are nullable, and list results
 * may hold null entries, so callers must filter both.
 */
interface DiscoverPortfoliosService {
    /**
     * Takes the inputs of all five sections in one call, and teamId may be null.
     */
    suspend fun fetchDiscoverPortfolios(
        forCurrentUserTaggedPortfoliosInput: DiscoverPortfolioTagsInput,
        popularPortfoliosInput: DiscoverPortfolioInput,
        newPortfoliosInput: DiscoverPortfolioInput,
        trendingPortfoliosInput: DiscoverPortfolioInput,
        leaderboardPortfoliosInput: StatsLeaderboardsInput,
        teamId: Int?
    ): DiscoverPortfolioQuery.DiscoverPortfolio?

    suspend fun fetchNewPortfolios(forCurrentUserTaggedPortfoliosInput: DiscoverPortfolioInput): List<DiscoverNewPortfolioQuery.New?>?

    suspend fun fetchPopularPortfolios(forCurrentUserTaggedPortfoliosInput: DiscoverPortfolioInput): List<DiscoverPopularPortfolioQuery.Popular?>?

    suspend fun pagePortfolios(
        portfolios: ArrayList<DiscoverTaggedPortfolioQuery.Tagged?>, limit: Int, offset: Int
    ): List<DiscoverTaggedPortfolioQuery.Tagged?>?

    suspend fun fetchTaggedPortfolios(forCurrentUserTaggedPortfoliosInput: DiscoverPortfolioTagsInput): List<DiscoverTaggedPortfolioQuery.Tagged?>?

    suspend fun fetchTrendingPortfolios(trendingPortfoliosInput: DiscoverPortfolioInput): List<DiscoverTrendingPortfolioQuery.Trending?>?

    suspend fun fetchLeaderboardPortfolios(leaderboardPortfoliosInput: StatsLeaderboardsInput): DiscoverLeaderboardPortfolioQuery.DiscoverPortfolio1

    /**
     * Takes no input, and the result may be null. By contrast, fetchLeaderboardPortfolios and
     * fetchPortfolioById return non-null values, and fetchPortfolioById accepts a null id.
     */
    suspend fun fetchPortfolios(): UnlockedPortfoliosGetQuery.UnlockedPortfoliosGet?

    suspend fun fetchPortfolioById(id: Int?): MarketPlacePortfolioFragment

}
