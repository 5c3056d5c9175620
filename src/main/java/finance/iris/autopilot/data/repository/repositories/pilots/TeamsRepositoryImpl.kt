/*
 * Serves teams, portfolios, allocation history and cumulative performance, reading stored rows
 * when they are fresh enough and otherwise calling TeamNetworkService, then writing fetched data
 * back before mapping it to domain models. Most single reads go through handleRequest,
 * handleCustomRequest or handleCustomRequestList. Each is given fetch, save and fetchLocal
 * lambdas, a validity time and, in most cases, a force flag. Allocation history by portfolio
 * tracks freshness itself through a page record keyed by portfolio, limit and offset, and falls
 * back to that page when a refresh fails. Expiry methods delete stored performance rows or
 * in-memory unlocked pages, and unlocking a portfolio triggers the latter.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import finance.iris.autopilot.common.formatLimitAndOffset
import finance.iris.autopilot.data.local.dao.AllocationHistoryDao
import finance.iris.autopilot.data.local.dao.LimitAndOffsetDao
import finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao
import finance.iris.autopilot.data.local.dao.TeamDao
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkService
import finance.iris.autopilot.data.repository.base.handleCustomRequest
import finance.iris.autopilot.data.repository.base.handleCustomRequestList
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.PortfolioPerformanceMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.TeamMapper
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MarketplaceSearch
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.utils.ResultDomain
import finance.iris.autopilot.domain.full.models.pilot.UnlockResponse
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Teams, portfolios, allocation history and cumulative performance. Teams and portfolios are kept
 * in TeamDao, allocation history pages in AllocationHistoryDao with their page records in
 * LimitAndOffsetDao, and unlocked portfolio pages only in memory.
 */
@Singleton
class TeamsRepositoryImpl @Inject constructor(
    internal val teamNetworkService: TeamNetworkService,
    internal val teamDao: TeamDao,
    internal val allocationHistoryDao: AllocationHistoryDao,
    internal val limitAndOffsetDao: LimitAndOffsetDao,
    private val performanceDao: PortfolioPerformanceHistoryDao,
    private val inMemoryCache: InMemoryCache,
    private val teamMapper: TeamMapper,
    private val mainPortfolioMapper: MainPortfolioMapper,
    internal val allocationHistoryMapper: AllocationHistoryMapper,
) : TeamsRepository {

    /**
     * Page and record key of a portfolio's allocation history; the portfolio key is the team
     * member whose allocations are listed.
     */
    internal fun allocationHistoryCacheKey(teamId: Int) = "allocation_history_$teamId"

    /**
     * Runs block again while it fails with an IOException, up to IO_ATTEMPTS calls in all. Any
     * other failure, and the last IOException, is returned as is.
     */
    internal suspend fun <T> retryOnIOFailure(block: suspend () -> Result<T>): Result<T> {
        var result = block()
        var attempt = 1
        // With IO_ATTEMPTS at 3: IOException, IOException, then success returns the success after
        // three calls; three IOExceptions return the third one; any other failure stops after the
        // first call. The calls follow one another with no delay.
        while (attempt < IO_ATTEMPTS && result.exceptionOrNull() is IOException) {
            result = block()
            attempt++
        }
        return result
    }

    /**
     * Only teams already in TeamDao are walked: an unknown pilot key does nothing, and portfolios
     * whose key is null are skipped.
     */
    override suspend fun expirePerformanceByPilotKey(pilotKey: Int) {
        // Every portfolio stored for the pilot's team loses its cached performance.
        teamDao.getTeamWithDetailsById(pilotKey)?.portfolios?.forEach { portfolio ->
            portfolio.portfolioKey?.let { expirePerformanceByPortfolioKey(it) }
        }
    }

    /**
     * Adding 1 puts the cutoff one millisecond past now, so a row stamped in the current
     * millisecond is removed as well.
     */
    override suspend fun expirePerformanceByPortfolioKey(portfolioKey: Int) {
        // Rows written before now are removed, so the next read goes to the network.
        performanceDao.deleteOlderThan(portfolioKey, kotlin.time.Clock.System.now().toEpochMilliseconds() + 1)
    }

    /**
     * fetch turns a network failure into a thrown exception, and null data into a
     * NullPointerException through !!. save first deletes the portfolio's rows up to the new
     * entity's time, for example those below 1001 for a lastUpdatedAt of 1000, then inserts the
     * entity, so no older row is left behind.
     */
    override suspend fun getCumulativePerformanceByPortfolioKey(
        portfolioKey: Int,
        forceUpdate: Boolean
    ): Result<PortfolioPerformance> = handleRequest(
        mapper = PortfolioPerformanceMapper(portfolioKey),
        fetch = { teamNetworkService.getCumulativePerformanceByPortfolioKey(portfolioKey).getOrThrow()!! },
        save = { entity ->
            performanceDao.deleteOlderThan(portfolioKey, entity.lastUpdatedAt + 1)
            performanceDao.insert(entity)
        },
        fetchLocal = { performanceDao.getByKey(portfolioKey) },
        cacheValidityTime = PERFORMANCE_TTL,
        forceRefresh = forceUpdate,
    )

    /**
     * A null detail fails through requireNotNull; the local read takes the first row for the key,
     * and its lastUpdatedAt is the timestamp given alongside PORTFOLIO_TTL.
     */
    override suspend fun getPortfolioByKey(portfolioKey: Int, forceUpdate: Boolean): ResultDomain<MainPortfolio> =
        handleCustomRequest(
            mapper = mainPortfolioMapper,
            fetch = {
                teamNetworkService.getPortfolioDetail(portfolioKey).mapCatching { requireNotNull(it) }
            },
            save = { teamDao.upsertPortfolio(it) },
            fetchLocal = { teamDao.queryPortfoliosByKeys(listOf(portfolioKey)).firstOrNull() },
            getTimestamp = { it.lastUpdatedAt },
            cacheValidityTime = PORTFOLIO_TTL,
            forceRefresh = forceUpdate,
        )

    /**
     * fetch calls the two-argument getTeamsByOffset overload, not this method;
     * shouldDeleteCacheAfterOffset only reaches syncTeamOffsetRefs, as refresh.
     */
    override suspend fun getTeamsByOffset(
        forceUpdate: Boolean,
        offset: Int,
        limit: Int,
        shouldDeleteCacheAfterOffset: Boolean
    ): ResultDomain<List<Team>> = handleCustomRequestList(
        mapper = teamMapper,
        fetch = { getTeamsByOffset(pageSize = limit, offset = offset).getOrThrow() },
        save = { teams -> syncTeamOffsetRefs(teams, limit, offset, refresh = shouldDeleteCacheAfterOffset) },
        fetchLocal = { fetchTeamsPage(limit, offset) },
        cacheValidityTime = TEAMS_TTL,
        forceRefresh = forceUpdate,
        getTimestamp = { teamLastUpdatedAt(it) },
    )

    /**
     * No forceRefresh is passed, so the helper's default applies; a response without a first team
     * fragment fails through requireNotNull.
     */
    override suspend fun getTeamById(id: Int): ResultDomain<Team> = handleCustomRequest(
        mapper = teamMapper,
        fetch = {
            teamNetworkService.getTeamById(id).mapCatching { response ->
                requireNotNull(response?.teams?.firstOrNull()?.teamFragment)
            }
        },
        save = { teamDao.insertTeamWithDetails(it) },
        fetchLocal = { teamDao.getTeamWithDetailsById(id) },
        getTimestamp = { it.team.lastUpdatedAt },
        cacheValidityTime = TEAMS_TTL,
    )

    /**
     * Reads the database only: null when the team is not stored, with no network call.
     */
    override suspend fun getTeamFromCacheById(id: Int): Team? =
        teamDao.getTeamWithDetailsById(id)?.let(teamMapper::localToDomain)

    /**
     * Throws IllegalArgumentException, with the portfolio key in its message, when the row is
     * absent, instead of returning a failed Result.
     */
    override suspend fun getPortfolioFromCache(portfolioKey: Int): MainPortfolio =
        mainPortfolioMapper.localToDomain(
            requireNotNull(teamDao.queryPortfoliosByKeys(listOf(portfolioKey)).firstOrNull()) {
                "Portfolio $portfolioKey is not cached"
            }
        )

    /**
     * Nothing is stored; null entries and fragments are dropped, and a null search gives empty
     * lists and no private portfolio.
     */
    override suspend fun marketplaceSearch(searchTerm: String, offset: Int, limit: Int): Result<MarketplaceSearch> =
        teamNetworkService.marketPlaceSearch(searchTerm, offset, limit).map { search ->
            MarketplaceSearch(
                teams = search?.teams.orEmpty().mapNotNull { it?.teamFragment?.let(teamMapper::serviceToDomain) },
                portfolios = search?.portfolios.orEmpty()
                    .mapNotNull { it?.portfolioFragment?.let(mainPortfolioMapper::serviceToDomain) },
                privatePortfolio = search?.privatePortfolio?.portfolioFragment?.let(mainPortfolioMapper::serviceToDomain),
            )
        }

    /**
     * Reads only the database; missing keys are never fetched.
     */
    override suspend fun getPortfoliosKeyFromLocal(
        portfolioKeys: List<Int>,
        allowPartialResults: Boolean
    ): Result<List<MainPortfolio>> = runCatching {
        // A strict read that misses any key comes back as a failure.
        mainPortfolioMapper.mapLocalListToDomain(
            requireNotNull(teamDao.getPortfoliosByKeys(portfolioKeys, strict = !allowPartialResults))
        )
    }

    override suspend fun getPortfoliosByKeys(
        portfolioKeys: List<Int>,
        forceUpdate: Boolean
    ): Result<List<MainPortfolio>> {
        if (!forceUpdate) {
            // Served from the database only when every key is stored.
            teamDao.getPortfoliosByKeys(portfolioKeys, strict = true)
                ?.let { return Result.success(mainPortfolioMapper.mapLocalListToDomain(it)) }
        }
        // The whole key list goes to fetchPortfoliosByKeys; the rows are upserted, and the
        // returned list is mapped from the entities just built, not read back.
        return fetchPortfoliosByKeys(portfolioKeys).map { fragments ->
            val entities = mainPortfolioMapper.mapServiceListToLocal(fragments)
            teamDao.upsertPortfolios(entities)
            mainPortfolioMapper.mapLocalListToDomain(entities)
        }
    }

    /**
     * A portfolio shared by several teams appears once, with the first copy kept; all portfolios
     * with a null key collapse into one entry.
     */
    override suspend fun getAllPortfoliosFromLocal(): Result<List<MainPortfolio>> = runCatching {
        teamDao.getAllTeamsWithDetails()
            .flatMap { it.portfolios }
            .distinctBy { it.portfolioKey }
            .let { mainPortfolioMapper.mapLocalListToDomain(it) }
    }

    override suspend fun getAllTeamsFromLocal(): Result<List<Team>> = runCatching {
        teamMapper.mapLocalListToDomain(teamDao.getAllTeamsWithDetails())
    }

    /**
     * Each limit and offset pair has its own memory entry, and the fetched portfolios are also
     * upserted into TeamDao, where getPortfolioByKey's local read can find them.
     */
    override suspend fun getUnlockedPortfolios(
        limit: Int,
        offset: Int,
        forceUpdate: Boolean
    ): Result<List<MainPortfolio>> {
        val key = UNLOCKED_PORTFOLIOS_KEY.formatLimitAndOffset(limit, offset)
        if (!forceUpdate) {
            inMemoryCache.get<List<MainPortfolio>>(key)?.let { return Result.success(it) }
        }
        // The network call takes offset before limit, the reverse of this method's parameters.
        return teamNetworkService.getUnlockedPortfolios(offset, limit).map { fragments ->
            val entities = mainPortfolioMapper.mapServiceListToLocal(fragments)
            teamDao.upsertPortfolios(entities)
            mainPortfolioMapper.mapLocalListToDomain(entities).also {
                // Only successful fetches are cached, for PORTFOLIO_TTL; a failure leaves any
                // older entry in place.
                inMemoryCache.put(key, it, PORTFOLIO_TTL)
            }
        }
    }

    /**
     * The page records go too; without them getAllocationHistoryByPortfolioKey could find a fresh
     * page whose rows were just deleted.
     */
    override suspend fun cleanAllocationHistoryByPortfolioKey(portfolioKey: Int): Result<Unit> = runCatching {
        allocationHistoryDao.deleteByPortfolioKey(portfolioKey)
        limitAndOffsetDao.deleteContaining(allocationHistoryCacheKey(portfolioKey))
    }

    /**
     * A null response fails through requireNotNull inside fetch; no forceRefresh is passed, so the
     * helper's default applies.
     */
    override suspend fun getAllocationHistoryByAllocationKey(allocationKey: Int): Result<AllocationHistory> =
        handleRequest(
            mapper = allocationHistoryMapper,
            fetch = {
                requireNotNull(teamNetworkService.getAllocationHistoryByAllocationTemplateKey(allocationKey).getOrThrow())
                    .allocationTemplateFragment
            },
            save = { allocationHistoryDao.insertAllocationHistory(it) },
            fetchLocal = { allocationHistoryDao.getByAllocationTemplateKey(allocationKey) },
            cacheValidityTime = ALLOCATION_HISTORY_TTL,
        )

    override suspend fun getAllocationHistoryByPortfolioKey(
        portfolioKey: Int,
        limit: Int,
        offset: Int,
        forceUpdate: Boolean
    ): Result<List<AllocationHistory>> {
        val pageId = allocationHistoryCacheKey(portfolioKey).formatLimitAndOffset(limit, offset)
        val page = limitAndOffsetDao.getByOffsetId(pageId)
        // Example with the 30-minute TTL: a page saved 10 minutes ago (600000 ms) is fresh against
        // 1800000 ms, one saved 40 minutes ago is not, and a missing page record is never fresh.
        val isFresh = page != null &&
            kotlin.time.Clock.System.now().toEpochMilliseconds() - page.lastUpdatedAt < ALLOCATION_HISTORY_TTL.inWholeMilliseconds
        if (!forceUpdate && isFresh) {
            // The rows for this limit and offset come from the database, with no network call.
            return Result.success(allocationHistoryMapper.mapLocalListToDomain(loadAllocationHistory(portfolioKey, limit, offset)))
        }
        return fetchAllocationHistory(portfolioKey, limit, offset).map { response ->
            val fragments = response?.allocationTemplates.orEmpty()
                .mapNotNull { it?.allocationTemplateFragment }
            val entities = allocationHistoryMapper.mapServiceListToLocal(fragments)
            saveAllocationHistoryPage(portfolioKey, limit, offset, entities)
            allocationHistoryMapper.mapLocalListToDomain(entities)
        }.recoverCatching { error ->
            // A failed refresh falls back to the stored page when there is one.
            if (page == null) throw error
            // Reached only when a page record existed, whether stale or forced, so the stored rows
            // come back as a success and the fetch error is dropped.
            allocationHistoryMapper.mapLocalListToDomain(loadAllocationHistory(portfolioKey, limit, offset))
        }
    }

    override suspend fun expireUnlockedPortfoliosCache() {
        // Drops every memory entry whose key contains unlocked_portfolios, whatever its limit and
        // offset.
        inMemoryCache.removeContains(UNLOCKED_PORTFOLIOS_KEY)
    }

    override suspend fun expireAllCumulativePerformance() {
        // Clears the stored performance of every portfolio at once.
        performanceDao.deleteAll()
    }

    /**
     * A null answer counts as not unlocked.
     */
    override suspend fun isPortfolioUnlocked(portfolioKey: Int): Result<Boolean> =
        teamNetworkService.isPortfolioUnlocked(portfolioKey).map { it == true }

    override suspend fun portfolioUnlock(code: String): Result<UnlockResponse> =
        teamNetworkService.portfolioUnlock(code).mapCatching { requireNotNull(it) }.map { unlock ->
            // Unlocking changes which portfolios the user can see.
            expireUnlockedPortfoliosCache()
            // The expiry above runs for any non-null response, even one whose success is false.
            UnlockResponse(
                success = unlock.success,
                message = unlock.message,
                portfolio = unlock.portfolio?.portfolioFragment?.let(mainPortfolioMapper::serviceToDomain),
            )
        }

    /**
     * IO_ATTEMPTS counts the first call too; portfolios, teams and performance stay valid for one
     * hour, and allocation history for 30 minutes.
     */
    private companion object {
        const val IO_ATTEMPTS = 3
        const val UNLOCKED_PORTFOLIOS_KEY = "unlocked_portfolios"
        val PERFORMANCE_TTL = 1.hours
        val PORTFOLIO_TTL = 1.hours
        val TEAMS_TTL = 1.hours
        val ALLOCATION_HISTORY_TTL = 30.minutes
    }
}
