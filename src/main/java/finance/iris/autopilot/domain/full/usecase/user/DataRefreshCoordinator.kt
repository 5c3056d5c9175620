/*
 * Coordinates refreshes of three groups of user data, A, B and C, whose actual fetching is done by
 * helpers outside this class that receive the coordinator. Each group has a 30-second in-memory
 * cache and a remembered running fetch, so callers get a fresh cache entry, join a fetch already
 * in progress, or start a new one. The methods refreshAll, refreshForBanners and refreshForPrompts
 * share one mutex. Each starts the groups it needs concurrently, combines them into RefreshData,
 * and publishes Loading and then Success or Error on refreshState. refreshPortfoliosOnly calls
 * homeRepository.getPortfolios() and drops the group A cache, and triggerRefreshInBackground runs
 * any refresh on the class's own scope once the locally stored user has completed onboarding.
 */
package finance.iris.autopilot.domain.full.usecase.user

import dagger.Lazy
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.models.utils.Warnings
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.withLock

/**
 * As a Dagger singleton, one instance is shared by every injection point in its component, so the
 * caches, job references and refreshState below are shared too. The dependencies are internal, so
 * same-module code such as the group helpers handed this coordinator can read them.
 * notificationRepository is a dagger Lazy, created on its first get().
 */
@Singleton
class DataRefreshCoordinator @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    internal val userRepository: UserRepository,
    internal val homeRepository: HomeRepository,
    internal val userEngagementRepository: UserEngagementRepository,
    internal val institutionConnectRepository: InstitutionConnectRepository,
    internal val portfolioRepository: PortfolioRepository,
    internal val notificationRepository: Lazy<NotificationRepository>,
    internal val friendsContactsRepository: FriendsContactsRepository,
    internal val remoteConfigService: RemoteConfigService,
    internal val subscriptionsUseCase: GetSubscriptionsUseCase,
    internal val getUserKycUseCase: GetUserKycUseCase,
    internal val institutionConnectedKyc: GetInstitutionConnectedWithKycUseCase,
    internal val approvalSettingRepository: ApprovalSettingRepository,
    internal val getAllRiskToleranceMismatchUseCase: GetAllRiskToleranceMismatchUseCase,
    internal val validateCredentialsWebBackendUseCase: ValidateCredentialsWebBackendUseCase,
) {
    companion object {
        private const val TAG = "DataRefreshCoordinator"
        /**
         * A cache entry younger than this is served without fetching unless strategy.force is set:
         * an age of 29,999 ms uses the cache, and 30,000 ms triggers a new fetch.
         */
        private const val CACHE_VALIDITY_MS = 30_000L
    }

    /**
     * Chooses which method triggerRefreshInBackground runs: ALL maps to refreshAll, BANNERS to
     * refreshForBanners, PROMPTS to refreshForPrompts and PORTFOLIOS_ONLY to
     * refreshPortfoliosOnly.
     */
    enum class RefreshType {
        ALL,
        BANNERS,
        PROMPTS,
        PORTFOLIOS_ONLY,

    }

    /**
     * The three combined refresh methods set Loading on entry and Success or Error on exit;
     * refreshPortfoliosOnly and invalidateAllCaches never change it.
     */
    sealed class RefreshState {
        object Idle : RefreshState()
        /**
         * groups names what the running refresh fetches: all three for refreshAll, A and C for
         * refreshForBanners, A and B for refreshForPrompts.
         */
        data class Loading(val groups: Set<RefreshGroup>) : RefreshState()
        data class Success(val data: RefreshData) : RefreshState()
        data class Error(val error: Throwable) : RefreshState()
    }

    enum class RefreshGroup {
        GROUP_A,
        GROUP_B,
        GROUP_C
    }

    /**
     * groupA is always present. groupB and groupC are nullable because the partial refreshes copy
     * the group they skip straight from its cache field, which is null before any fetch and after
     * invalidateAllCaches.
     */
    data class RefreshData(
        val groupA: GroupAData,
        val groupB: GroupBData?,
        val groupC: GroupCData?
    )

    data class GroupAData(
        val user: User?,
        val slavePortfolios: SlaveAutoPilotPortfoliosGet?,
        val performance: SlavePerformancesGet?,
        val dismissedBannerIds: Set<String>
    )

    data class GroupBData(
        val subscriptions: ListResponse<SubscriptionDetail>?,
        val kycStatus: InstitutionKyc?,
        val institutionWithKyc: List<Institution>,
        val riskToleranceMismatch: List<MismatchRiskTolerance>
    )

    data class GroupCData(
        val warnings: List<Warnings>,
        val positionToApprove: Map<PendingPositionType, List<NewPosition>>,
        val financialPortfolios: List<FinancialInfoState>,
        val enabledInstitutions: Set<BrokerName>,
        val notificationPermission: NotificationPermissionState,
        val credits: Double?
    )

    /**
     * timestamp defaults to construction time, and the getOrFetch methods build the entry only
     * after the fetch returns, so age counts from completion rather than from start.
     */
    data class CachedData<T>(
        val data: T,
        val timestamp: Long = System.currentTimeMillis()
    )

    /**
     * Not tied to any caller; the SupervisorJob keeps one failed launch from cancelling the
     * others, and launched work runs on the injected IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Serialises the three combined refresh methods so their Loading, Success and Error updates
     * don't interleave; kotlinx Mutex is not reentrant, and none of these methods calls another
     * while holding it.
     */
    private val refreshMutex = Mutex()

    private val _refreshState = MutableStateFlow<RefreshState>(RefreshState.Idle)
    val refreshState: StateFlow<RefreshState> = _refreshState.asStateFlow()

    /**
     * Each holds the fetch started most recently for its group. After it completes the reference
     * stays set, but isActive is false, so the next call ignores it.
     */
    private var activeGroupAJob: Deferred<GroupAData>? = null
    private var activeGroupBJob: Deferred<GroupBData>? = null
    private var activeGroupCJob: Deferred<GroupCData>? = null

    /**
     * Last successful result per group, written only by the call that started the fetch.
     */
    private var cachedGroupA: CachedData<GroupAData>? = null
    private var cachedGroupB: CachedData<GroupBData>? = null
    private var cachedGroupC: CachedData<GroupCData>? = null

    // Serves fresh cached data, otherwise joins a running fetch or starts a new one.
    internal suspend fun getOrFetchGroupA(strategy: RefreshStrategy): GroupAData = coroutineScope {
        val cached = cachedGroupA
        // With no entry the age becomes Long.MAX_VALUE, so the freshness test below fails and the
        // method goes on to join or fetch.
        val cacheAge = cached?.let { System.currentTimeMillis() - it.timestamp } ?: Long.MAX_VALUE

        // force bypasses only the cache: a forced call still joins an active job rather than
        // starting a second one.
        if (!strategy.force && cached != null && cacheAge < CACHE_VALIDITY_MS) {
            logD(TAG, "Group A - Using cache (age: ${cacheAge}ms)")
            return@coroutineScope cached.data
        }

        val job = activeGroupAJob
        if (job != null && job.isActive) {
            logD(TAG, "Group A - Reusing active job")
            // await rethrows if the shared fetch failed; a caller that joins returns the result
            // without writing the cache.
            return@coroutineScope job.await()
        }

        // async makes the fetch a child of this coroutineScope, so it runs in the caller's context
        // and this call cannot return before it ends. GroupAFetchJob is built with the strategy
        // and this coordinator, then invoked with the scope.
        val newJob = async { GroupAFetchJob(strategy, this@DataRefreshCoordinator)(this) }
        // Stored before awaiting so callers arriving meanwhile find it active and join it.
        activeGroupAJob = newJob

        val result = newJob.await()
        // Not reached if the fetch throws, so a failure leaves the previous cache entry in place.
        cachedGroupA = CachedData(result)
        return@coroutineScope result
    }

    /**
     * Same cache check, job reuse and cache write as group A, with fetchGroupB doing the work.
     */
    internal suspend fun getOrFetchGroupB(strategy: RefreshStrategy): GroupBData = coroutineScope {
        val cached = cachedGroupB
        val cacheAge = cached?.let { System.currentTimeMillis() - it.timestamp } ?: Long.MAX_VALUE

        if (!strategy.force && cached != null && cacheAge < CACHE_VALIDITY_MS) {
            logD(TAG, "Group B - Using cache (age: ${cacheAge}ms)")
            return@coroutineScope cached.data
        }

        val job = activeGroupBJob
        if (job != null && job.isActive) {
            logD(TAG, "Group B - Reusing active job")
            return@coroutineScope job.await()
        }

        val newJob = async { fetchGroupB(strategy, this@DataRefreshCoordinator) }
        activeGroupBJob = newJob

        val result = newJob.await()
        cachedGroupB = CachedData(result)
        return@coroutineScope result
    }

    /**
     * Same steps again for group C, delegating to groupCJob.
     */
    internal suspend fun getOrFetchGroupC(strategy: RefreshStrategy): GroupCData = coroutineScope {
        val cached = cachedGroupC
        val cacheAge = cached?.let { System.currentTimeMillis() - it.timestamp } ?: Long.MAX_VALUE

        if (!strategy.force && cached != null && cacheAge < CACHE_VALIDITY_MS) {
            logD(TAG, "Group C - Using cache (age: ${cacheAge}ms)")
            return@coroutineScope cached.data
        }

        val job = activeGroupCJob
        if (job != null && job.isActive) {
            logD(TAG, "Group C - Reusing active job")
            return@coroutineScope job.await()
        }

        val newJob = async { groupCJob(this@DataRefreshCoordinator, strategy) }
        activeGroupCJob = newJob

        val result = newJob.await()
        cachedGroupC = CachedData(result)
        return@coroutineScope result
    }

    /**
     * Dropping the job references makes the next getOrFetch call start a new fetch instead of
     * joining one. Running jobs are not cancelled, and a fetch in progress still stores its result
     * in the cache when its starting call resumes.
     */
    fun invalidateAllCaches() {
        logD(TAG, "invalidateAllCaches - Clearing all cached data")
        cachedGroupA = null
        cachedGroupB = null
        cachedGroupC = null

        activeGroupAJob = null
        activeGroupBJob = null
        activeGroupCJob = null
    }

    /**
     * Under supervisorScope a failed group async does not cancel its siblings; the failure
     * surfaces at its await and reaches the catch below. The scope still waits for the other
     * groups before returning.
     */
    suspend fun refreshAll(strategy: RefreshStrategy): Result<RefreshData> = supervisorScope {
        // Taken before locking, so logged totals include time spent waiting for the mutex.
        val startTime = System.currentTimeMillis()
        refreshMutex.withLock {
            logD(TAG, "refreshAll - START - force: $strategy")
            _refreshState.value = RefreshState.Loading(
                setOf(RefreshGroup.GROUP_A, RefreshGroup.GROUP_B, RefreshGroup.GROUP_C)
            )

            try {
                // All three are started before any await, so the groups load concurrently.
                val deferredA = async { getOrFetchGroupA(strategy) }
                val deferredB = async { getOrFetchGroupB(strategy) }
                val deferredC = async { getOrFetchGroupC(strategy) }

                val groupAStartTime = System.currentTimeMillis()
                // Awaited in the order A, C, B, so each logged time covers only the wait after the
                // previous await. If all three take 800 ms, A logs about 800 ms while C and B log
                // close to 0 ms.
                val groupA = deferredA.await()
                val groupATime = System.currentTimeMillis() - groupAStartTime
                logD(TAG, "refreshAll - Group A completed in ${groupATime}ms")

                val groupCStartTime = System.currentTimeMillis()
                val groupC = deferredC.await()
                val groupCTime = System.currentTimeMillis() - groupCStartTime
                logD(TAG, "refreshAll - Group C completed in ${groupCTime}ms")

                val groupBStartTime = System.currentTimeMillis()
                val groupB = deferredB.await()
                val groupBTime = System.currentTimeMillis() - groupBStartTime
                logD(TAG, "refreshAll - Group B completed in ${groupBTime}ms")

                val refreshData = RefreshData(groupA, groupB, groupC)

                _refreshState.value = RefreshState.Success(refreshData)

                // Launched on the coordinator's own scope, so refreshAll returns without waiting
                // and validateCredentials keeps running afterwards; it runs only after a
                // successful refreshAll.
                scope.launch {
                    validateCredentials(this@DataRefreshCoordinator)
                }

                val totalTime = System.currentTimeMillis() - startTime
                logD(TAG, "refreshAll - SUCCESS - Total time: ${totalTime}ms")
                Result.success(refreshData)
            } catch (e: Exception) {
                val totalTime = System.currentTimeMillis() - startTime
                logE(TAG, "refreshAll - ERROR after ${totalTime}ms: ${e.message}")
                _refreshState.value = RefreshState.Error(e)
                Result.failure(e)
            }
        }
    }

    // Group B is not refreshed here; its last cached value is reused.
    suspend fun refreshForBanners(strategy: RefreshStrategy): Result<RefreshData> = supervisorScope {
        val startTime = System.currentTimeMillis()
        refreshMutex.withLock {
            logD(TAG, "refreshForBanners - START - force: $strategy")
            _refreshState.value = RefreshState.Loading(setOf(RefreshGroup.GROUP_A, RefreshGroup.GROUP_C))

            try {
                val deferredA = async { getOrFetchGroupA(strategy) }
                val deferredC = async { getOrFetchGroupC(strategy) }
                // awaitAll throws the first failure; once it returns, the two awaits below
                // complete immediately.
                awaitAll(deferredA, deferredC)

                val groupA = deferredA.await()
                val groupC = deferredC.await()
                // Used whatever its age, and null if group B was never fetched or was invalidated.
                val groupB = cachedGroupB?.data

                val refreshData = RefreshData(groupA, groupB, groupC)
                _refreshState.value = RefreshState.Success(refreshData)

                val totalTime = System.currentTimeMillis() - startTime
                logD(TAG, "refreshForBanners - SUCCESS - Total time: ${totalTime}ms")
                Result.success(refreshData)
            } catch (e: Exception) {
                val totalTime = System.currentTimeMillis() - startTime
                logE(TAG, "refreshForBanners - ERROR after ${totalTime}ms: ${e.message}")
                _refreshState.value = RefreshState.Error(e)
                Result.failure(e)
            }
        }
    }

    // Group C is not refreshed here; its last cached value is reused.
    suspend fun refreshForPrompts(strategy: RefreshStrategy): Result<RefreshData> = supervisorScope {
        val startTime = System.currentTimeMillis()
        refreshMutex.withLock {
            logD(TAG, "refreshForPrompts - START - force: $strategy")
            _refreshState.value = RefreshState.Loading(setOf(RefreshGroup.GROUP_A, RefreshGroup.GROUP_B))

            try {
                val deferredA = async { getOrFetchGroupA(strategy) }
                val deferredB = async { getOrFetchGroupB(strategy) }
                // awaitAll throws the first failure; once it returns, the awaits below complete
                // immediately.
                awaitAll(deferredA, deferredB)

                val groupA = deferredA.await()
                val groupB = deferredB.await()
                // Used whatever its age, and null if group C was never fetched or was invalidated.
                val groupC = cachedGroupC?.data

                val refreshData = RefreshData(groupA, groupB, groupC)
                _refreshState.value = RefreshState.Success(refreshData)

                val totalTime = System.currentTimeMillis() - startTime
                logD(TAG, "refreshForPrompts - SUCCESS - Total time: ${totalTime}ms")
                Result.success(refreshData)
            } catch (e: Exception) {
                val totalTime = System.currentTimeMillis() - startTime
                logE(TAG, "refreshForPrompts - ERROR after ${totalTime}ms: ${e.message}")
                _refreshState.value = RefreshState.Error(e)
                Result.failure(e)
            }
        }
    }

    /**
     * Takes no mutex and leaves refreshState untouched; the value returned by getPortfolios is
     * discarded.
     */
    suspend fun refreshPortfoliosOnly(): Result<Unit> {
        val startTime = System.currentTimeMillis()
        logD(TAG, "refreshPortfoliosOnly - START")
        return try {
            homeRepository.getPortfolios()
            // Makes the next getOrFetchGroupA fetch instead of serving the entry cached before
            // this call; skipped when getPortfolios throws.
            cachedGroupA = null

            val totalTime = System.currentTimeMillis() - startTime
            logD(TAG, "refreshPortfoliosOnly - SUCCESS - Total time: ${totalTime}ms")
            Result.success(Unit)
        } catch (e: Exception) {
            val totalTime = System.currentTimeMillis() - startTime
            logE(TAG, "refreshPortfoliosOnly - ERROR after ${totalTime}ms: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Returns immediately; the refresh runs later on the coordinator's scope, and its Result is
     * discarded.
     */
    fun triggerRefreshInBackground(
        refreshType: RefreshType = RefreshType.ALL,
        strategy: RefreshStrategy
    ) {
        scope.launch {
            val userSaved = userRepository.getUserFromLocal()
            // A missing local user and incomplete onboarding both end the launch without
            // refreshing.
            if (userSaved?.isOnboardingComplete() != true) return@launch
            try {
                when (refreshType) {
                    RefreshType.ALL -> refreshAll(strategy)
                    RefreshType.BANNERS -> refreshForBanners(strategy)
                    RefreshType.PROMPTS -> refreshForPrompts(strategy)
                    RefreshType.PORTFOLIOS_ONLY -> refreshPortfoliosOnly()
                }
            } catch (e: Exception) {
                // The refresh methods report most failures as Result.failure, which is ignored
                // here; this catch only logs exceptions that escape them.
                logE(TAG, "triggerRefreshInBackground - Error during $refreshType refresh: ${e.message}")
            }
        }
    }
}
