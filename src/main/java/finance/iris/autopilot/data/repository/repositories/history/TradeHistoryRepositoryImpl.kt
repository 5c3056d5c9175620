/*
 * Serves trade (trigger) history by combining a network service, a local table of trade history
 * rows and a cache-keys table that records which trigger history keys each paged query returned
 * and when. Paged list queries all go through getCachedOrFetch. It tries the fresh cache for the
 * first page, then the stale cache, and otherwise fetches from the network and writes both the key
 * list and the rows. Single-trade lookups read the local rows first, and the most-recent lookup
 * falls back to a forced one-item fetch when its row is older than eight hours. expireTradeHistory
 * clears rows and cache keys together, so no cached key list is left pointing at deleted rows.
 */
package finance.iris.autopilot.data.repository.repositories.history

import com.jalbeVo.TriggerHistoryGetQuery
import com.jalbeVo.type.TRIGGER_TYPE
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.base.isExpired
import finance.iris.autopilot.data.local.dao.CacheKeysDao
import finance.iris.autopilot.data.local.dao.TradeHistoryDao
import finance.iris.autopilot.data.local.entities.pilot.CacheKeysEntity
import finance.iris.autopilot.data.local.entities.utils.CacheKeysFactory.TradeHistoryBase
import finance.iris.autopilot.data.local.entities.utils.CacheKeysFactory.TradeHistoryByAutopilotSettings
import finance.iris.autopilot.data.local.entities.utils.toCacheKey
import finance.iris.autopilot.data.local.entities.utils.validate
import finance.iris.autopilot.data.network.networkServices.history.TradeHistoryService
import finance.iris.autopilot.data.repository.repositories.history.mapper.TradeHistoryMapper
import finance.iris.autopilot.data.repository.repositories.history.mapper.TradeHistoryOrderMapper
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.coroutineScope

class TradeHistoryRepositoryImpl @Inject constructor(
    private val tradeHistoryService: TradeHistoryService,
    private val tradeHistoryDao: TradeHistoryDao,
    private val cacheKeysDao: CacheKeysDao,
    private val tradeHistoryMapper: TradeHistoryMapper,
    private val tradeHistoryOrderMapper: TradeHistoryOrderMapper,
    private val authSessionRepository: AuthSessionRepository,
) : TradeHistoryRepository {

    /**
     * When nothing is cached for this settings key it returns success(null) without touching the
     * network. Only an existing but stale row triggers a refresh.
     */
    override suspend fun getMostRecentTradeByAutoPilotSettingsKey(autoPilotSettingsKey: Int): Result<TradeHistory?> {
        // Try to get from cache first
        val trade = tradeHistoryDao.getTradeHistories(autoPilotSettingsKey).maxByOrNull { it.createdAtOrder }
            ?: return Result.success(null)
        // The newest row is picked by createdAtOrder. A refresh asks for offset 0 and limit 1, so
        // the first network item is taken as the most recent trade.
        if (!trade.isExpired(8.hours)) {
            return Result.success(tradeHistoryMapper.localToDomain(trade))
        }

        // Cached trade is expired, fetch from network; a failed fetch yields no trade
        return Result.success(
            getTriggerHistoryByAutoPilotSettingsKey(
                limit = 1,
                offset = 0,
                userKey = authSessionRepository.getUserKey().orEmpty(),
                autoPilotSettingsKey = autoPilotSettingsKey,
                forceRefresh = true,
            ).getOrNull()?.firstOrNull()
        )
    }

    /**
     * Reads only the local table and ignores row age. It yields null when no rows exist for this
     * settings key.
     */
    override suspend fun getMostRecentTradeByAutoPilotSettingsKeyFromLocal(
        autoPilotSettingsKey: Int
    ): Result<TradeHistory?> {
        return Result.success(
            tradeHistoryDao.getTradeHistories(autoPilotSettingsKey).maxByOrNull { it.createdAtOrder }?.let { model ->
                tradeHistoryMapper.localToDomain(model)
            }
        )
    }


    override suspend fun getTriggerHistory(
        limit: Int,
        offset: Int,
        userKey: Int,
        forceRefresh: Boolean
    ): Result<List<TradeHistory>> = coroutineScope {
        // Limit and offset are both part of the key, so each page is cached separately. The
        // offset-0 key for the same limit serves as the staleness anchor for later pages.
        val cacheKey = TradeHistoryBase(limit, offset).toCacheKey()
        val defaultOffsetCacheKey = TradeHistoryBase(limit, 0).toCacheKey()

        // The requested offset is passed as defaultOffset, so the fresh-cache path applies only to
        // the first page. Cached pages stay usable for one day.
        getCachedOrFetch(
            cacheKey = cacheKey,
            staleCacheKey = defaultOffsetCacheKey,
            defaultOffset = offset,
            forceRefresh = forceRefresh,
            maxAge = 1.days,
            networkCall = { tradeHistoryService.getTriggerHistory(limit, offset, userKey) }
        )
    }

    override suspend fun getTriggerHistoryByAutoPilotSettingsKey(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int,
        forceRefresh: Boolean
    ): Result<List<TradeHistory>> = coroutineScope {
        val cacheKey = TradeHistoryByAutopilotSettings(autoPilotSettingsKey, limit, offset).toCacheKey()
        val defaultOffsetCacheKey = TradeHistoryByAutopilotSettings(autoPilotSettingsKey, limit, 0).toCacheKey()

        // Per-settings history ages out after 20 minutes, much sooner than the one day used for
        // the unfiltered list.
        getCachedOrFetch(
            cacheKey = cacheKey,
            staleCacheKey = defaultOffsetCacheKey,
            defaultOffset = offset,
            forceRefresh = forceRefresh,
            maxAge = 20.minutes,
            networkCall = {
                tradeHistoryService.getTriggerHistoryByAutoPilotSettingsKey(
                    limit, offset, userKey, autoPilotSettingsKey
                )
            }
        )
    }

    /**
     * Never fetches the history itself from the network. If the trigger is not in the local table,
     * the result is success(null) even when fetchOpenOrders is true.
     */
    override suspend fun getTriggerHistoryByTriggerKey(
        triggerKey: Int,
        fetchOpenOrders: Boolean
    ): Result<TradeHistory?> = coroutineScope {

        val tradeHistory = tradeHistoryDao.getTradeHistoryByTrigger(triggerKey)

        if (tradeHistory == null) return@coroutineScope Result.success(null)

        // The fetched orders replace the entity's order list and are persisted before mapping. A
        // failed order fetch returns that failure and discards the locally found history.
        if (fetchOpenOrders) {
            tradeHistoryService.getOrdersByTriggerHistoryKey(
                triggerHistoryKey = triggerKey,
                autoPilotSettingsKey = tradeHistory.autoPilotSettingsKey
            ).fold(
                onSuccess = { orders ->
                    tradeHistory.triggerHistoryOrders = orders.map {
                        tradeHistoryOrderMapper.serviceToLocal(it.historyOrderFragment)
                    }

                    tradeHistoryDao.insertOrUpdateTradeHistory(tradeHistory)
                },
                onFailure = { exception -> return@coroutineScope Result.failure(exception) })
        }
        Result.success(tradeHistoryMapper.localToDomain(tradeHistory))
    }

    override suspend fun countTriggerHistoryByState(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int,
        state: List<TriggerType>
    ): Result<Int> {
        // Passes straight to the service with no caching. Each TriggerType is converted through
        // its name with TRIGGER_TYPE.safeValueOf.
        return tradeHistoryService.countTriggerHistoryByState(
            limit,
            offset,
            userKey,
            autoPilotSettingsKey,
            state.map { TRIGGER_TYPE.safeValueOf(it.name) }
        )
    }

    override suspend fun expireTradeHistory() {
        tradeHistoryDao.clearTradeHistory()
        // TradeHistoryBase(0,0) is built only to read its class simple name. Every cache-key row
        // whose type contains that name is deleted.
        cacheKeysDao.deleteKeysContaining(TradeHistoryBase(0,0)::class.simpleName.orEmpty())
    }

    /**
     * Example with forceRefresh false and offset 20: the fresh check is skipped, the stale check
     * needs valid entries for both the offset-20 and offset-0 keys, and a miss leads to a network
     * fetch. At offset 0 both keys are the same, so an expired fresh entry also fails the stale
     * check and goes to the network.
     */
    private suspend fun getCachedOrFetch(
        cacheKey: String,
        staleCacheKey: String,
        defaultOffset: Int,
        forceRefresh: Boolean,
        maxAge: Duration,
        networkCall: suspend () -> Result<List<TriggerHistoryGetQuery.TriggerHistoryGet>>,
    ): Result<List<TradeHistory>> {
        // Fast path: if not forcing AND at the default offset, try fresh cache
        if (!forceRefresh && defaultOffset == 0) {
            // A fresh entry whose key list is empty still returns success with an empty list. This
            // differs from the stale path.
            getFreshCache(cacheKey, maxAge)?.let { return Result.success(it) }
        }

        // stale cache
        if (!forceRefresh) {
            val cached = getStaleCache(cacheKey, staleCacheKey, maxAge)
            // An empty stale result counts as a miss and falls through to the network.
            if (cached.orEmpty().isNotEmpty()) {
                return Result.success(cached ?: emptyList())
            }
        }

        // fetch
        return fetchAndUpdateCache(cacheKey, networkCall)
    }

    /**
     * On success it records the returned keys in server order with the current time under
     * cacheKey, then stores the rows. A failure is passed through and leaves both tables
     * untouched.
     */
    private suspend fun fetchAndUpdateCache(
        cacheKey: String,
        networkCall: suspend () -> Result<List<TriggerHistoryGetQuery.TriggerHistoryGet>>,
    ): Result<List<TradeHistory>> {
        val networkResult = networkCall()

        return networkResult.fold(
            onSuccess = { items ->
                val keys = items.map {
                    it.triggerHistoryKey
                }

                val now = Clock.System.now().toEpochMilliseconds()
                cacheKeysDao.insert(CacheKeysEntity(keys = keys, type = cacheKey, lastUpdatedAt = now))

                val data = items.let {
                    // Rows must be stored so that later cache reads can resolve the saved keys.
                    // The returned list, however, is mapped straight from the network items, not
                    // read back.
                    tradeHistoryDao.setTradeHistory(
                        tradeHistoryMapper.mapServiceListToLocal(items)
                    )
                    tradeHistoryMapper.mapServiceListToDomain(items)
                }

                Result.success(data)
            },
            onFailure = { exception -> Result.failure(exception) }
        )
    }

    private suspend fun getFreshCache(
        cacheKey: String,
        maxAge: Duration,
    ): List<TradeHistory>? {
        val cacheEntity = cacheKeysDao.getByType(cacheKey)

        // Returns null when there is no entry or the entry is older than maxAge. An empty list
        // means the entry is valid but has no keys.
        return cacheEntity?.takeUnless { it.isExpired(maxAge) }?.keys?.let { keys ->
            tradeHistoryDao.getTradeHistoriesByKeys(keys).map { tradeHistoryMapper.localToDomain(it) }
        }
    }

    private suspend fun getStaleCache(
        cacheKey: String,
        staleCacheKey: String,
        maxAge: Duration,
    ): List<TradeHistory>? {
        // Without an entry for the offset-0 key there is no stale cache for any offset.
        val staleCacheTimestamp = cacheKeysDao.getByType(staleCacheKey) ?: return null

        val cacheEntity = cacheKeysDao.getByType(cacheKey)

        return cacheEntity?.takeUnless {
            // Both entries must be within maxAge. For example, with maxAge of 20 minutes, an
            // offset-0 page written 25 minutes ago invalidates an offset-20 page written 5 minutes
            // ago, and the caller fetches from the network.
            staleCacheTimestamp.isExpired(maxAge) || it.isExpired(maxAge)
        }?.keys?.let { keys ->
            tradeHistoryDao.getTradeHistoriesByKeys(keys).map { tradeHistoryMapper.localToDomain(it) }
        }
    }
}
