/*
 * Loads and updates approval settings through ApprovalSettingService, mapping network responses
 * into domain models. Execution data is kept in an instance field after its first non-empty
 * successful load. New positions go through handleRequestList, which uses NewPositionDao as local
 * storage with a one-hour validity window. Pilot traded reviews live in the shared InMemoryCache
 * under its mutex with a one-day lifetime. The write calls return the service Result, mapped at
 * most once.
 */
package finance.iris.autopilot.data.repository.repositories.approval

import com.jalbeVo.type.PENDING_POSITIONS_TYPE
import com.jalbeVo.type.PilotTradedReviewAckInput
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.dao.NewPositionDao
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingService
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.base.handleRequestList
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapper
import finance.iris.autopilot.data.repository.repositories.approval.mapper.NewPositionMapper
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class ApprovalSettingRepositoryImpl @Inject constructor(
    private val approvalSettingService: ApprovalSettingService,
    private val mapper: ApprovalSettingMapper,
    private val newPositionMapper: NewPositionMapper,
    private val newPositionDao: NewPositionDao,
    private val inMemoryCache: InMemoryCache
) : ApprovalSettingRepository {

    /**
     * Empty means not loaded yet; a successful but empty response leaves it empty, so the next
     * call hits the network again.
     */
    private var executions: List<ExecutionData> = emptyList()

    override suspend fun getInstitutionExecution(): Result<List<ExecutionData>> {
        // A previously loaded non-empty list is returned without any network call, and no refresh
        // option exists for it.
        if (executions.isNotEmpty()) return Result.success(executions)
        return approvalSettingService.getInstitutionExecution()
            .mapResult { responses ->
                // Null entries are kept and become ExecutionData built from empty defaults.
                responses.orEmpty().map { response ->
                    ExecutionData(
                        brokerName = BrokerName.fromString(response?.institutionName?.rawValue.orEmpty()),
                        manualExecutionRequired = response?.manualExecutionRequired.orEmpty()
                    )
                }
            }
            .onSuccess { executions = it }
    }

    override suspend fun getNewPositions(
        forceRefresh: Boolean,
        type: PendingPositionType?,
    ): Result<List<NewPosition>> {
        // The one-hour validity and forceRefresh decide whether fetchRemote runs; saveLocal and
        // fetchLocal keep the DAO copy that is used otherwise.
        return handleRequestList(
            mapper = newPositionMapper,
            saveLocal = { data -> newPositionDao.insertNewPositions(data) },
            fetchLocal = { newPositionDao.getNewPositions().orEmpty() },
            fetchRemote = {
                approvalSettingService.getNewPositions(
                    type?.name?.let { PENDING_POSITIONS_TYPE.safeValueOf(it) }
                ).mapResult { it.orEmpty().filterNotNull() }.getOrThrow()
            },
            cacheValidityTime = 1.hours,
            forceRefresh = forceRefresh
        )
    }

    override suspend fun pilotTradedReview(pilotId: Int, forceRefresh: Boolean): Result<PilotTradedReview> {
        // One entry per pilot, e.g. pilotId 7 gives "base_pilot_traded_key_7"; the put below
        // builds the same string, so both must stay identical.
        val key = "base_pilot_traded_key_$pilotId"
        // Expired entries are evicted; a hit moves the key to the end of the access order
        val cachedValue = inMemoryCache.mutex.withLock {
            val entry = inMemoryCache.cache[key]
            if (entry != null) {
                if (!entry.isExpired()) {
                    inMemoryCache.accessOrder.remove(key)
                    inMemoryCache.accessOrder.add(key)
                    // The safe cast yields null when the stored data is not a PilotTradedReview,
                    // which is then treated as a miss.
                    entry.data as? PilotTradedReview
                } else {
                    inMemoryCache.cache.remove(key)
                    inMemoryCache.accessOrder.remove(key)
                    null
                }
            } else {
                null
            }
        }
        // The cache lookup, including eviction of an expired entry, runs even when forceRefresh is
        // true; only the hit is ignored.
        if (cachedValue != null && !forceRefresh) return Result.success(cachedValue)
        return approvalSettingService.pilotTradedReview(pilotId)
            .mapResult { mapper.toPilotTradedReview(it) }.onSuccess {
                inMemoryCache.put(
                    key = "base_pilot_traded_key_$pilotId",
                    value = it,
                    ttl = 1.days
                )
            }
    }

    override suspend fun pilotTradedReviewAck(autoPilotSettingsKey: Int,
                                              triggerHistoryKey: Int): Result<Boolean> {
        // The service Result is returned unchanged, with no cache invalidation.
        return approvalSettingService.pilotTradedReviewAck(
            PilotTradedReviewAckInput(
                autoPilotSettingsKey = autoPilotSettingsKey,
                triggerHistoryKey = triggerHistoryKey
            )
        )
    }

    override suspend fun clearNewPositions() {
        // Clears only the locally stored positions; nothing is sent to the server.
        newPositionDao.clearNewPositions()
    }

    override suspend fun updateNewPositions(
        approvedTriggerKeys: List<Int>,
        rejectedTriggerKeys: List<Int>
    ): Result<Boolean> {
        // A null Boolean in a successful response is replaced by orEmpty's default, while failures
        // pass through unchanged.
        return approvalSettingService.updateNewPositions(
            mapper.createTriggerReviewInput(approvedTriggerKeys, rejectedTriggerKeys),
        ).map { isSuccess -> isSuccess.orEmpty() }
    }

    override suspend fun updateStatusPermissionTrade(
        autoPilotSettingsKey: Int,
        useManualExecution: Boolean
    ): Result<Boolean> {
        // Returns the service Result directly; the mapper builds the input from the settings key
        // and the manual-execution flag.
        return approvalSettingService.updateStatusTrade(
            mapper.createExecutionTypeUpdateInput(autoPilotSettingsKey, useManualExecution)
        )
    }
}
