/*
 * Fetches the sections of a discover screen (featured teams, leaderboards, new, popular, trending
 * and tagged portfolios, and one team by id) as GraphQL queries. Each method builds one generated
 * query from its arguments, runs it on the shared Apollo client, and narrows the response to a
 * single section through mapResult. No method depends on another having run first.
 */
package finance.iris.autopilot.data.network.networkServices.pilots

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.jalbeVo.DiscoverFeaturedTeamsQuery
import com.jalbeVo.DiscoverLeaderboardPortfolioQuery
import com.jalbeVo.DiscoverNewPortfolioQuery
import com.jalbeVo.DiscoverPopularPortfolioQuery
import com.jalbeVo.DiscoverPortfolioQuery
import com.jalbeVo.DiscoverTaggedPortfolioQuery
import com.jalbeVo.DiscoverTeamByDeeplinkQuery
import com.jalbeVo.DiscoverTrendingPortfolioQuery
import com.jalbeVo.PreloadDiscoverLeaderboardPortfolioQuery
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import com.jalbeVo.type.StatsColumn
import com.jalbeVo.type.StatsLeaderboardsInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

/**
 * Each discover query runs through the shared Apollo client. The lambda passed to
 * executeForResult returns its argument unchanged; mapResult reads the section from the data.
 */
class DiscoverPortfoliosServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), DiscoverPortfoliosService {

    /**
     * Read once at construction from the same container handed to ServiceHelper; every query in
     * this class goes through this one instance.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * mapNotNull drops both null entries and entries whose team fragment is null, so the list
     * holds only fragments. If discoverPortfolio or featuredTeams is missing, the result is null
     * rather than an empty list.
     */
    override suspend fun loadFeaturedTeams() =
        apolloClient.query(DiscoverFeaturedTeamsQuery())
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.featuredTeams?.mapNotNull { team -> team?.teamItemFragment } }

    /**
     * Only the leaderboard fragment is returned, and it is null when either nested level is
     * absent.
     */
    override suspend fun loadLeaderBoardPortfolios(leaderBoardInput: StatsLeaderboardsInput) =
        apolloClient.query(DiscoverLeaderboardPortfolioQuery(leaderBoardInput))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.statsLeaderboards?.statsLeaderboardsFragment }

    /**
     * Fetches every section in one request and returns the whole discoverPortfolio object, not one
     * section. presentIfNotNull turns a null go_LiveId into Absent, so the variable is left out of
     * the request; 5 becomes Present(5) and is sent.
     */
    override suspend fun loadDiscoverPortfolios(
        taggedPortfolioInput: DiscoverPortfolioTagsInput,
        popularPortfolioInput: DiscoverPortfolioInput,
        newPortfolioInput: DiscoverPortfolioInput,
        trendingPortfolioInput: DiscoverPortfolioInput,
        leaderboardInput: StatsLeaderboardsInput,
        go_LiveId: Int?
    ) = apolloClient.query(
        DiscoverPortfolioQuery(
            taggedPortfolioInput,
            popularPortfolioInput,
            newPortfolioInput,
            trendingPortfolioInput,
            leaderboardInput,
            Optional.presentIfNotNull(go_LiveId),
        )
    ).executeForResult { response: Any? -> response }
        .mapResult { it.discoverPortfolio }

    /**
     * Entries that are null or carry no portfolio fragment are dropped, so the list holds only
     * fragments.
     */
    override suspend fun loadNewPortfolios(newPortfolioInput: DiscoverPortfolioInput) =
        apolloClient.query(DiscoverNewPortfolioQuery(newPortfolioInput))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.newPortfolios?.mapNotNull { portfolio -> portfolio?.portfolioFragment } }

    /**
     * Uses the same null filtering as loadNewPortfolios, applied to the popular list.
     */
    override suspend fun loadPopularPortfolios(popularPortfolioInput: DiscoverPortfolioInput) =
        apolloClient.query(DiscoverPopularPortfolioQuery(popularPortfolioInput))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.popular?.mapNotNull { portfolio -> portfolio?.portfolioFragment } }

    /**
     * Takes the leaderboard columns, frequency and take as separate values rather than a
     * StatsLeaderboardsInput, and returns the whole discoverPortfolio object.
     */
    override suspend fun preloadDiscoverLeaderBoardPortfolios(
        symbols: List<StatsColumn?>,
        frequency: Int,
        take: Int
    ) =
        apolloClient.query(PreloadDiscoverLeaderboardPortfolioQuery(symbols, frequency, take))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio }

    /**
     * Optional.present wraps even a null teamId, so null is sent as an explicit value instead of
     * being omitted as it is in loadDiscoverPortfolios.
     */
    override suspend fun loadTeamByDeeplink(teamId: Int?) =
        apolloClient.query(DiscoverTeamByDeeplinkQuery(Optional.present(teamId)))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.teamGet }

    /**
     * filterNotNull keeps the tagged items themselves rather than a fragment, so the element type
     * differs from the other list methods.
     */
    override suspend fun loadTaggedPortfolios(taggedPortfolioInput: DiscoverPortfolioTagsInput) =
        apolloClient.query(DiscoverTaggedPortfolioQuery(taggedPortfolioInput))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.tagged?.filterNotNull() }

    /**
     * Uses the same null filtering as loadNewPortfolios, applied to the trending list.
     */
    override suspend fun loadTrendingPortfolios(trendingPortfolioInput: DiscoverPortfolioInput) =
        apolloClient.query(DiscoverTrendingPortfolioQuery(trendingPortfolioInput))
            .executeForResult { response: Any? -> response }
            .mapResult { it.discoverPortfolio?.trending?.mapNotNull { portfolio -> portfolio?.portfolioFragment } }

}
