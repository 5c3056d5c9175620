/*
 * Serves the data behind portfolio discovery by combining a remote service, a local DAO store and
 * a shared in-memory cache, with mappers turning service fragments into domain or storage models.
 * The combined discover load goes through handleCustomRequest, which is given fetch, save,
 * local-read and fallback steps. The tagged-list load checks the memory cache, then the DAO, then
 * the network, and writes back to both stores. Most single-section loaders only map the service
 * Result. The combined load sets fields on the shared portfolioMapper under a class-wide mutex,
 * and featured teams are kept on the instance after their first non-empty success.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import finance.iris.autopilot.data.helper.toStatsColumn
import finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.pilots.DiscoverPortfoliosService
import finance.iris.autopilot.data.network.networkServices.support.ResponseMapper
import finance.iris.autopilot.data.repository.base.handleCustomRequest
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverLeaderboardPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverPortfoliosInputMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.DiscoverTaggedPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverLeaderboardPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverTaggedPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortBy
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortOrder
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverLeaderboardPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioRequest
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioTagsRequest
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository
import finance.iris.autopilot.domain.base.utils.ResultDomain
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each method returns a Result or ResultDomain rather than throwing for service failures, except
 * the preload, which returns Unit and ignores a failed response.
 */
class DiscoverPortfoliosRepositoryImpl @Inject constructor(
    private val portfoliosService: DiscoverPortfoliosService,
    private val portfolioMapper: DiscoverPortfolioMapper,
    private val disclaimerMapper: DisclaimerMapperImpl,
    private val mainPortfolioMapper: MainPortfolioMapper,
    private val taggedPortfolioMapper: DiscoverTaggedPortfolioMapper,
    private val leaderboardPortfolioMapper: DiscoverLeaderboardPortfolioMapper,
    private val portfolioDao: DiscoverPortfolioDao,
    private val cache: InMemoryCache,
    private val teamMapper: TeamMapper,
    private val inputMapper: DiscoverPortfoliosInputMapper,
) : DiscoverPortfoliosRepository {

    /**
     * Stays empty until a load returns a non-empty list, and is reset to empty when a later load
     * fails or returns nothing.
     */
    private var featuredTeams = emptyList<TeamItem>()

    /**
     * The mutex lives in the companion, so one lock is shared by every instance of this class, not
     * just by calls on one object.
     */
    private companion object {
        // Guards the riskTolerances and currentFilter fields set on portfolioMapper, so two
        // concurrent discover loads cannot overwrite each other's values before mapping.
        val mapperMutex = Mutex()
    }

    override suspend fun loadDiscoverPortfolios(
        taggedRequest: DiscoverPortfolioTagsRequest,
        trendingRequest: DiscoverPortfolioRequest,
        newRequest: DiscoverPortfolioRequest,
        popularRequest: DiscoverPortfolioRequest,
        leaderboardRequest: DiscoverLeaderboardPortfolioRequest,
        teamKeyDeeplink: Int?,
        allowExpired: Boolean,
    ): ResultDomain<DiscoverPortfolio> {

        val riskTolerances = leaderboardRequest.riskAssessments
        val filterKey = leaderboardRequest.filterKey
        riskTolerances?.map { it.name }?.toString()
        // The lock is held across the whole handleCustomRequest call, including the network fetch,
        // so concurrent discover loads run one at a time.
        return mapperMutex.withLock {
        // These fields are set on the shared mapper for this call only, which is why they must be
        // assigned inside the lock and before handleCustomRequest uses the mapper.
        portfolioMapper.riskTolerances = riskTolerances
        portfolioMapper.currentFilter = filterKey

        // Handed to handleCustomRequest with lastUpdatedAt from getTimestamp, so stored data is
        // judged against a 20-minute window.
        val cacheTimeout = 20.minutes
        handleCustomRequest(
            mapper = portfolioMapper,
            fetch = {
                portfoliosService.loadDiscoverPortfolios(
                    DiscoverPortfolioTagsInput(
                        taggedRequest.limit,
                        taggedRequest.offset,
                        Optional.presentIfNotNull(taggedRequest.tags)
                    ),
                    inputMapper.toDiscoverPortfolioInput(trendingRequest),
                    inputMapper.toDiscoverPortfolioInput(newRequest),
                    inputMapper.toDiscoverPortfolioInput(popularRequest),
                    inputMapper.toStatsLeaderboardsInput(leaderboardRequest),
                    // The deeplinked team key.
                    go_LiveId = teamKeyDeeplink,
                )
            },
            save = {
                portfolioDao.saveDataFromDiscoverPortfolioEntity(it)
            },
            fetchLocal = {
                portfolioDao.getDiscoverPortfolioData(
                    leaderboardRequest.filterKey
                )
            },
            getTimestamp = { it.lastUpdatedAt },
            cacheValidityTime = cacheTimeout,
            fallback = {
                if (allowExpired) {
                    // Reads the same filterKey row as fetchLocal and maps it here, so callers that
                    // allow expired data still get a result. When allowExpired is false, or no row
                    // exists, the fallback yields null.
                    portfolioDao.getDiscoverPortfolioData(
                        leaderboardRequest.filterKey
                    )?.let { portfolioMapper.toDomain(it) }
                } else null
            },
            errorMessage = "Something happening with the service, please try again later."
        )
        }
    }

    /**
     * Only the first successful non-empty list is memoized; an empty success is not, so it is
     * fetched again on the next call.
     */
    override suspend fun loadFeaturedTeams(): Result<List<TeamItem>> {
        // A cached list is returned without any expiry check, for the life of this instance.
        if (featuredTeams.isNotEmpty()) return Result.success(featuredTeams)
        return portfoliosService.loadFeaturedTeams().map { fragment ->
            fragment.map {
                // A null title becomes an empty string, and a team without a disclaimer fragment
                // gets a null disclaimerPortfolio.
                TeamItem(
                    teamKey = it.teamKey,
                    title = it.title ?: "",
                    description = it.description,
                    companyUrl = it.companyUrl,
                    companyImageUrl = it.companyImageUrl,
                    deeplinkUrl = it.deeplinkUrl,
                    disclaimerPortfolio = it.disclaimerPortfolio?.disclaimerFragment?.let { disclaimer ->
                        disclaimerMapper.fragmentToDisclaimer(
                            disclaimer
                        )
                    }
                )
            }
        }.also {
            // Runs for both outcomes, so a failure clears any earlier list.
            featuredTeams = it.getOrNull() ?: emptyList()
        }
    }

    /**
     * Makes no cache or DAO access; the request's riskAssessments go to the mapper along with the
     * fragment.
     */
    override suspend fun loadLeaderBoardPortfolios(leaderboardRequest: DiscoverLeaderboardPortfolioRequest): Result<DiscoverLeaderboardPortfolio> {
        return portfoliosService.loadLeaderBoardPortfolios(
            inputMapper.toStatsLeaderboardsInput(
                leaderboardRequest
            )
        ).map { fragment ->
            leaderboardPortfolioMapper.toDiscoverLeaderboardPortfolio(
                statsLeaderboard = fragment,
                riskTolerances = leaderboardRequest.riskAssessments
            )
        }
    }

    /**
     * Network only, and each service item is mapped one to one; the trending and popular loaders
     * below follow the same pattern.
     */
    override suspend fun loadNewPortfolios(request: DiscoverPortfolioRequest): Result<List<MainPortfolio>> {
        return portfoliosService.loadNewPortfolios(
            inputMapper.toDiscoverPortfolioInput(
                request
            )
        ).map { fragment ->
            fragment.map {
                mainPortfolioMapper.serviceToDomain(it)
            }
        }
    }

    override suspend fun loadPopularPortfolios(request: DiscoverPortfolioRequest): Result<List<MainPortfolio>> {
        return portfoliosService.loadPopularPortfolios(
            inputMapper.toDiscoverPortfolioInput(
                request
            )
        ).map { fragment ->
            fragment.map {
                mainPortfolioMapper.serviceToDomain(it)
            }
        }
    }

    /**
     * Checks three sources in order: the memory cache under temporalCacheKey, then the DAO when
     * expired data is allowed, then the service, which refills both stores.
     */
    override suspend fun loadTaggedPortfolios(request: DiscoverPortfolioTagsRequest): Result<List<DiscoverTaggedPortfolio>> {
        val hashKey = request.temporalCacheKey
        val allowExpired = request.allowExpired

        // Read from the in-memory cache; expired entries are dropped unless expired data is allowed
        val cachedList = cache.mutex.withLock {
            // A missing key returns null, so the DAO and network paths run.
            val entry = cache.cache[hashKey]
            if (entry == null) {
                null
            } else if (!entry.isExpired() || allowExpired) {
                cache.accessOrder.remove(hashKey)
                cache.accessOrder.add(hashKey)
                // A stored value that is not a List comes back as null and is handled like a cache
                // miss.
                entry.data as? List<DiscoverTaggedPortfolio>
            } else {
                // An expired entry, when expired data is not allowed, is evicted from both the map
                // and accessOrder.
                cache.cache.remove(hashKey)
                cache.accessOrder.remove(hashKey)
                null
            }
        }
        // forceUpdate skips only the memory hit; the DAO branch below can still answer.
        if (cachedList != null && !request.forceUpdate) return Result.success(cachedList)
        // A null filter key is passed to read the stored discover data.
        val localDb = portfolioDao.getDiscoverPortfolioData(null)
        // With allowExpired set, any stored row is used whatever its age, and only its tagged part
        // is returned.
        if (localDb != null && request.allowExpired) return Result.success(
            portfolioMapper.toDomain(
                localDb
            ).tagged
        )
        return portfoliosService.loadTaggedPortfolios(
            DiscoverPortfolioTagsInput(
                request.limit,
                request.offset,
                Optional.presentIfNotNull(request.tags)
            )
        ).map { fragment ->
            val portfoliosList =
                fragment.map {
                    // A null portfolios list adds nothing, and null items or items without a
                    // portfolioFragment are dropped before the lists are flattened into one.
                    it.tagsPortfolioFragment.portfolios?.mapNotNull { item -> item?.portfolioFragment }
                        ?: emptyList()
                }
                    .flatten()
            val portfolios = mainPortfolioMapper.mapServiceListToLocal(portfoliosList)
            // The flattened portfolios are upserted into the DAO before the domain list is built,
            // and only inside a successful Result.
            portfolioDao.upsertPortfolios(portfolios)
            val transfer = taggedPortfolioMapper.mapServiceListToDomain(fragment.map { it.tagsPortfolioFragment })
            // Stores the mapped list under the request key; this is the entry the memory lookup
            // above reads back.
            this.cache.put(request.temporalCacheKey, transfer)
            transfer
        }
    }

    /**
     * A null teamKeyDeeplink is passed to the service unchanged.
     */
    override suspend fun loadTeamByDeeplink(teamKeyDeeplink: Int?): Result<Team> {
        return portfoliosService.loadTeamByDeeplink(teamKeyDeeplink).map { response ->
            teamMapper.serviceToDomain(response.teamFragment)
        }
    }

    override suspend fun loadTrendingPortfolios(request: DiscoverPortfolioRequest): Result<List<MainPortfolio>> {
        return portfoliosService.loadTrendingPortfolios(
            inputMapper.toDiscoverPortfolioInput(
                request
            )
        ).map { fragment ->
            fragment.map {
                mainPortfolioMapper.serviceToDomain(it)
            }
        }
    }

    /**
     * Fetches the low, medium and high risk leaderboards in one service call and stores each under
     * its own filter key.
     */
    override suspend fun preloadRiskLevelPortfolios(
        limit: Int,
        offset: Int,
        spans: List<MainPortfolio.PortfolioPerformanceSpan>
    ): Unit = coroutineScope {
        // Spans with no stats column are dropped, so an empty roles list can still be sent.
        val roles = spans.mapNotNull { span ->
            span.toStatsColumn()
        }
        val response = portfoliosService.preloadDiscoverLeaderBoardPortfolios(
            roles,
            limit,
            offset
        )
        // On failure nothing is stored and the method returns normally.
        if (response.isSuccess) {
            val success = response.getOrThrow()
            // The three inserts run in parallel inside coroutineScope, and awaitAll waits for
            // them. A failure in one cancels the others and is rethrown to the caller.
            listOf(
                async {
                    // A missing low section is passed as null to the mapper; the medium and high
                    // blocks do the same.
                    val low = success.low?.statsLeaderboardsFragment
                    // The key is built from LOW tolerance with PERFORMANCE descending, so a later
                    // lookup built with the same three values finds these rows.
                    portfolioDao.insertLeaderboards(
                        leaderboardPortfolioMapper.toStatsLeaderboardEntities(
                            statsLeaderboard = low,
                            filterKey = DiscoverLeaderboardPortfolioRequest.getFilterKey(
                                riskTolerance = RiskTolerance.LOW.listOfTolerance,
                                sortBy = PortfolioSortBy.PERFORMANCE,
                                sortOrder = PortfolioSortOrder.DESC
                            )
                        )
                    )
                },
                async {
                    val medium = success.medium?.statsLeaderboardsFragment
                    portfolioDao.insertLeaderboards(
                        leaderboardPortfolioMapper.toStatsLeaderboardEntities(
                            statsLeaderboard = medium,
                            filterKey = DiscoverLeaderboardPortfolioRequest.getFilterKey(
                                riskTolerance = RiskTolerance.MEDIUM.listOfTolerance,
                                sortBy = PortfolioSortBy.PERFORMANCE,
                                sortOrder = PortfolioSortOrder.DESC
                            )
                        )
                    )
                },
                async {
                    val high = success.high?.statsLeaderboardsFragment
                    portfolioDao.insertLeaderboards(
                        leaderboardPortfolioMapper.toStatsLeaderboardEntities(
                            statsLeaderboard = high,
                            filterKey = DiscoverLeaderboardPortfolioRequest.getFilterKey(
                                riskTolerance = RiskTolerance.HIGH.listOfTolerance,
                                sortBy = PortfolioSortBy.PERFORMANCE,
                                sortOrder = PortfolioSortOrder.DESC
                            )
                        )
                    )
                }
            ).awaitAll()
        }
    }
}
