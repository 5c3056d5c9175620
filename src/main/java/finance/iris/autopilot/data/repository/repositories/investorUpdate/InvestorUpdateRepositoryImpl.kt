/*
 * Serves investor update content by fetching pages from InvestorUpdateService and turning each
 * fragment into a Content through InvestorUpdateMapper. Results are kept in two places. Whole
 * pages live in the shared InMemoryCache for 20 minutes, read and evicted under the cache mutex.
 * Every mapped item is also held by its contentKey in contentById, which getContentByKey reads
 * first and markContentAsRead edits. Marking content as read stamps the local copy and clears
 * cached team and portfolio pages, so later page requests go back to the service.
 */
package finance.iris.autopilot.data.repository.repositories.investorUpdate

import com.jalbeVo.type.CONTENT_TYPE
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateService
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

class InvestorUpdateRepositoryImpl @Inject constructor(
    private val inMemoryCache: InMemoryCache,
    private val investorUpdateService: InvestorUpdateService,
    val investorUpdateMapper: InvestorUpdateMapper,
) : InvestorUpdateRepository {

    companion object {
        const val DEFAULT_KEY = 0
    }

    /**
     * Filled by every successful fetch in this class and keyed by content.contentKey; entries are
     * replaced here but never removed.
     */
    val contentById = HashMap<Int, Content>()

    /**
     * A hit needs the stored contentKey to equal id, because results are filed under the mapped
     * contentKey rather than the requested id.
     */
    override suspend fun getContentByKey(id: Int): Result<Content> {

        // Held content never expires here. Every fetched content is stored in contentById as it is
        // mapped.
        if (contentById.containsKey(id)) {
            return Result.success(contentById[id]!!)
        }

        return investorUpdateService.getContentByKey(
            contentKey = id
        ).mapResult {
            investorUpdateMapper.toContent(it).also { content -> contentById[content.contentKey] = content }
        }
    }

    override suspend fun getPortfolioUpdates(
        limit: Int,
        offset: Int,
        portfolioId: Int,
        type: ContentType,
        shouldRefresh: Boolean,
    ): Result<List<Content>> = coroutineScope {
        // The key holds the portfolio id, type name, offset and limit, so each page for one
        // portfolio and type has its own entry.
        val cacheKey = "portfolio_content_updates_${portfolioId}_${type.name}_${offset}_${limit}"

        // Returns the cached page if present and not expired; expired entries are evicted
        val cached = inMemoryCache.mutex.withLock {
            // The expiry check and the eviction happen in one hold of the lock, so other holders
            // of the mutex never see the entry between them.
            val entry = inMemoryCache.cache[cacheKey]
            if (entry != null) {
                if (!entry.isExpired()) {
                    // Removing and then re-adding the key moves it to the end of accessOrder,
                    // which records this read as the latest.
                    inMemoryCache.accessOrder.remove(cacheKey)
                    inMemoryCache.accessOrder.add(cacheKey)
                    // The as? cast checks only that data is a List, since element types are
                    // erased; any other value yields null and forces a fetch.
                    entry.data as? List<Content>
                } else {
                    inMemoryCache.cache.remove(cacheKey)
                    inMemoryCache.accessOrder.remove(cacheKey)
                    null
                }
            } else {
                null
            }
        }

        // With shouldRefresh true, the lookup above still runs, so an expired entry is evicted and
        // a live one is touched, but the service is called anyway.
        if (!shouldRefresh && cached != null) {
            return@coroutineScope Result.success(cached)
        }

        // The domain type reaches the network enum by its name, so ContentType and CONTENT_TYPE
        // entries are matched by spelling.
        val response = investorUpdateService.getPortfolioUpdates(
            offset = offset,
            limit = limit,
            portfolioKey = portfolioId,
            contentType = CONTENT_TYPE.safeValueOf(type.name),
        )

        response.mapResult {
            it.map { fragment ->
                // Each mapped content is also stored in contentById; a later duplicate key wins.
                investorUpdateMapper.toContent(fragment).also { content -> contentById[content.contentKey] = content }
            }
        }.apply {

            // Only a successful mapped page is cached, and a refresh overwrites it with a new
            // 20-minute lifetime. A failure skips the put, and apply returns the same Result.
            getOrNull()?.let {
                inMemoryCache.put(
                    key = cacheKey,
                    value = it,
                    ttl = 20.minutes,
                )
            }
        }
    }

    override suspend fun getTeamUpdates(
        limit: Int,
        offset: Int,
        teamId: Int,
        type: ContentType,
        shouldRefresh: Boolean,
    ): Result<List<Content>> = coroutineScope {

        // For example, teamId 3, offset 20 and limit 10 give team_content_updates_3_<type
        // name>_20_10, an entry apart from the page at offset 10.
        val cacheKey = "team_content_updates_${teamId}_${type.name}_${offset}_${limit}"

        // Returns the cached page if present and not expired; expired entries are evicted
        val cached = inMemoryCache.mutex.withLock {
            val entry = inMemoryCache.cache[cacheKey]
            if (entry != null) {
                if (!entry.isExpired()) {
                    inMemoryCache.accessOrder.remove(cacheKey)
                    inMemoryCache.accessOrder.add(cacheKey)
                    entry.data as? List<Content>
                } else {
                    inMemoryCache.cache.remove(cacheKey)
                    inMemoryCache.accessOrder.remove(cacheKey)
                    null
                }
            } else {
                null
            }
        }

        if (!shouldRefresh && cached != null) {
            return@coroutineScope Result.success(cached)
        }

        val response = investorUpdateService.getTeamUpdates(
            offset = offset,
            limit = limit,
            teamKey = teamId,
            contentType = CONTENT_TYPE.safeValueOf(type.name),
        )

        response.mapResult {
            it.map { fragment ->
                // Each mapped content is also stored in contentById; a later duplicate key wins.
                investorUpdateMapper.toContent(fragment).also { content -> contentById[content.contentKey] = content }
            }
        }.apply {

            getOrNull()?.let {
                inMemoryCache.put(
                    key = cacheKey,
                    value = it,
                    ttl = 20.minutes,
                )
            }
        }
    }

    /**
     * Works only on local state: no service call is made here, and the result is always success.
     */
    override suspend fun markContentAsRead(id: Int): Result<NoResponse> {

        // An id not held in contentById skips the stamp; a held item without a notification keeps
        // a null notification.
        contentById[id]?.let { content ->
            val updatedNotification = content.notification?.copy(
                ackedAt = Clock.System.now()
            )

            contentById[id] = content.copy(notification = updatedNotification)
        }

        // Clearing by these two prefixes targets the page keys built above for all teams and
        // portfolios, not just pages holding this id.
        inMemoryCache.removeContains("team_content_updates")
        inMemoryCache.removeContains("portfolio_content_updates")

        return Result.success(NoResponse())
    }
}
