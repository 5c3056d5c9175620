/*
 * Reads and writes autopilot settings and investment suitability data for the current user.
 * Settings calls hand `handleRequest` three lambdas: a network fetch that must yield a settings
 * fragment, a save that stamps a row key on the mapped entity and inserts it through the DAO, and
 * a local read by that key, with a two-minute validity. Suitability buckets skip the DAO and live
 * in the shared `InMemoryCache` for fifteen minutes, read under its mutex. Suitability prompt
 * events are turned into GraphQL inputs, and each call is reduced to the server's success flag.
 */
package finance.iris.autopilot.data.repository.repositories.autopilotSetting

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.RISK_LEVEL
import com.jalbeVo.type.SUITABILITY_DECISION_ACTION
import com.jalbeVo.type.SuitabilityPromptDisplayedInput
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao
import finance.iris.autopilot.data.local.dao.UserDao
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkService
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper.AutopilotSettingsMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.SlaveAutopilotPortfolioMapper
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityBucket
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityBuckets
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityDecisionAction
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityPromptDisplayedRequest
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.sync.withLock

/**
 * Only the `cache` is shared beyond this class; each settings method builds its own row key, so
 * the key written in `save` must match the one used in `fetchLocal` of the same method.
 */
class AutopilotSettingsRepositoryImpl @Inject constructor(
    private val teamNetworkService: TeamNetworkService,
    private val homeNetworkService: HomeNetworkService,
    private val userDao: UserDao,
    private val autopilotSettingsDao: AutopilotSettingsDao,
    private val autopilotSettingsMapper: AutopilotSettingsMapper,
    slaveAutopilotPortfolioMapper: SlaveAutopilotPortfolioMapper,
    private val cache: InMemoryCache,
) : AutopilotSettingsRepository {

    override suspend fun createAutopilotSettingsBySlavePortfolio(
        portfolioKey: Int,
        forceRefresh: Boolean
    ): Result<AutopilotSettings> {
        // Portfolio key and user key are joined as text, so portfolio 12 and user "u7" give the
        // row key "12u7"; `save` and `fetchLocal` both use this key.
        val settingsKey = "$portfolioKey${userDao.userKey}"

        return handleRequest(
            mapper = autopilotSettingsMapper,
            fetch = {
                requireNotNull(
                    teamNetworkService.createAutopilotSettings(portfolioKey, userDao.userKey.orEmpty())
                        .getOrThrow()?.autoPilotSettings?.autopilotSettingsFragment
                )
            },
            save = { autopilotSettings ->
                autopilotSettings.key = settingsKey
                autopilotSettingsDao.insertAutopilotSettings(autopilotSettings)
            },
            fetchLocal = {
                autopilotSettingsDao.getAutopilotSettingsByKey(settingsKey)
            },
            cacheValidityTime = 2.minutes,
            forceRefresh = forceRefresh
        )
    }

    /**
     * The local row, read before `handleRequest` starts, decides which server call is made and
     * which master portfolio key goes into the row key.
     */
    override suspend fun getAutopilotSettings(
        autopilotPortfolioKey: Int,
        forceRefresh: Boolean
    ): Result<AutopilotSettings> {
        val localEntity = autopilotSettingsDao.getAutopilotSettings(autopilotPortfolioKey)
        val settingsKey = "${localEntity?.masterPortfolioKey}${userDao.userKey}"

        return handleRequest(
            mapper = autopilotSettingsMapper,
            fetch = {
                requireNotNull(
                    if (localEntity == null) {
                        // With no cached row there is no master portfolio key to create from, so
                        // the existing settings are requested by the autopilot key itself.
                        teamNetworkService.getAutopilotSettingsByKey(autopilotPortfolioKey).getOrThrow()
                    } else {
                        // With a cached row, settings are created again from its master portfolio
                        // key, the same call used by `createAutopilotSettingsBySlavePortfolio`.
                        teamNetworkService.createAutopilotSettings(localEntity.masterPortfolioKey.orEmpty(), userDao.userKey.orEmpty())
                            .getOrThrow()?.autoPilotSettings?.autopilotSettingsFragment
                    }
                )
            },
            save = { autopilotSettings ->
                autopilotSettings.key = settingsKey
                autopilotSettingsDao.insertAutopilotSettings(autopilotSettings)
            },
            fetchLocal = {
                autopilotSettingsDao.getAutopilotSettings(autopilotPortfolioKey)
            },
            cacheValidityTime = 2.minutes,
            forceRefresh = forceRefresh
        )
    }

    /**
     * `save` overwrites both `key` and `autoPilotSettingsKey` with the requested key, so a request
     * for 42 stores a row keyed "42" with settings key 42.
     */
    override suspend fun getExistingAutopilotSettingsFromServer(
        autopilotPortfolioKey: Int,
        forceRefresh: Boolean
    ): Result<AutopilotSettings> {

        return handleRequest(
            mapper = autopilotSettingsMapper,
            fetch = { requireNotNull(teamNetworkService.getAutopilotSettingsByKey(autopilotPortfolioKey).getOrThrow()) },
            save = { autopilotSettings ->
                autopilotSettings.key = autopilotPortfolioKey.toString()
                autopilotSettings.autoPilotSettingsKey = autopilotPortfolioKey
                autopilotSettingsDao.insertAutopilotSettings(autopilotSettings)
            },
            fetchLocal = {
                autopilotSettingsDao.getAutopilotSettings(autopilotPortfolioKey)
            },
            cacheValidityTime = 2.minutes,
            forceRefresh = !forceRefresh
        )
    }

    /**
     * A cache hit returns without any network call. A miss, an expired entry or `forceRefresh`
     * goes to the server, and a successful response is stored again.
     */
    override suspend fun investmentSuitabilityBuckets(forceRefresh: Boolean): Result<SuitabilityBuckets> {
        val cacheKey = "investmentSuitabilityBucket"
        
        if (!forceRefresh) {
            // Thread-safe direct access to cache
            cache.mutex.withLock {
                // Reads and writes on `cache.cache` and `cache.accessOrder` happen only inside the
                // mutex, so the two stay in step for this key.
                val entry = cache.cache[cacheKey]
                if (entry != null && !entry.isExpired()) {
                    // Removing and then adding the key puts it at the end of `accessOrder`, which
                    // records this read as the latest use.
                    cache.accessOrder.apply {
                        remove(cacheKey)
                        add(cacheKey)
                    }
                    // If the stored value is not a `SuitabilityBuckets`, the entry is left in
                    // place and the code falls through to the network; the `put` below then
                    // replaces it.
                    val cached = entry.data as? SuitabilityBuckets
                    if (cached != null) {
                        return Result.success(cached)
                    }
                } else if (entry != null) {
                    // Expired, remove
                    cache.cache.remove(cacheKey)
                    // The key is dropped from `accessOrder` as well, so the order list holds no
                    // name without an entry.
                    cache.accessOrder.remove(cacheKey)
                }
            }
        }

        // The `return` inside `getOrElse` leaves the whole function with the network failure, so
        // nothing is cached on error.
        val response = homeNetworkService.investmentSuitabilityBuckets().getOrElse {
            return Result.failure(it)
        }.buckets.suitabilityBucketsFragment

        val suitabilityBuckets = SuitabilityBuckets(
            capacity = response.capacity,
            buckets = response.buckets.map { bucket ->
                SuitabilityBucket(
                    riskLevel = RiskTolerance.fromString(bucket.riskLevel.name),
                    maxAmount = bucket.maxAmount,
                    currentAmountAllocated = bucket.currentAmountAllocated,
                    pendingAmountAllocated = bucket.pendingAmountAllocated,
                    remaining = bucket.remaining,
                    autopilotSettings = bucket.slaveAutoPilotPortfolios.map {
                        // Only each slave portfolio's settings key is kept; the rest of the
                        // portfolio data is dropped.
                        it.autoPilotSettingsKey
                    }
                )
            }
        )

        // `put` runs after the mutex block has ended; a forced refresh also replaces any entry
        // that is still valid.
        cache.put(cacheKey, suitabilityBuckets, 15.minutes)

        return Result.success(suitabilityBuckets)
    }

    /**
     * `forceRefresh` is not passed, so `handleRequest` uses its own default for this call.
     */
    override suspend fun setPortfolioKeyInAutopilotSettings(
        autoPilotSettingsKey: Int,
        portfolioKey: Int
    ): Result<AutopilotSettings> {

        return handleRequest(
            mapper = autopilotSettingsMapper,
            fetch = {
                requireNotNull(
                    teamNetworkService.setAutopilotSettingsPortfolio(autopilotSettingsKey = autoPilotSettingsKey, slavePortfolioKey = portfolioKey)
                        .getOrThrow()?.autoPilotSettings?.autopilotSettingsFragment
                )
            },
            save = { autopilotSettings ->
                autopilotSettings.key = "${portfolioKey}${autoPilotSettingsKey}"
                // The row cached for these settings before the account was set (under another key) goes, so readers
                // by settings key get the account.
                autopilotSettingsDao.deleteSettingsByKey(autoPilotSettingsKey)
                autopilotSettingsDao.insertAutopilotSettings(autopilotSettings)
            },
            fetchLocal = {
                autopilotSettingsDao.getAutopilotSettingsByKey("${portfolioKey}${autoPilotSettingsKey}")
            },
            cacheValidityTime = 2.minutes,
        )
    }

    /**
     * Submits the user's decision for the suitability prompt to the backend through
     * the home network service.
     */
    override suspend fun suitabilityPromptDecision(
        impressionId: String,
        action: SuitabilityDecisionAction
    ): Result<Boolean> {
        // The domain action is matched to the GraphQL enum by constant name, so the two enums must
        // keep the same names.
        val graphAction = SUITABILITY_DECISION_ACTION.safeValueOf(action.name)
        // A failed call stays a failure; on success only the response's `success` flag is
        // returned.
        return homeNetworkService.suitabilityPromptDecision(impressionId, graphAction).map { it.success }
    }

    /**
     * Records that a suitability prompt was displayed by forwarding the request to the
     * backend through the home network service.
     */
    override suspend fun suitabilityPromptDisplayed(
        request: SuitabilityPromptDisplayedRequest
    ): Result<Boolean> {
        val input = SuitabilityPromptDisplayedInput(
            impressionId = request.impressionId,
            sessionId = request.sessionId,
            autoPilotSettingsKey = Optional.presentIfNotNull(request.autoPilotSettingsKey),
            portfolioKey = request.portfolioKey,
            riskLevel = RISK_LEVEL.safeValueOf(request.riskLevel.name),
            amountRequested = request.amountRequested,
            calculatedMaxAllowed = request.calculatedMaxAllowed,
            currentAmountAllocatedInRiskLevel = request.currentAmountAllocatedInRiskLevel,
            metadata = Optional.absent()
        )
        // As with the decision call, the result carries only the server's `success` flag.
        return homeNetworkService.suitabilityPromptDisplayed(input).map { it.success }
    }

}
