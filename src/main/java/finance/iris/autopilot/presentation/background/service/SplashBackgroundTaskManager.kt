/*
 * startSplashBackgroundTasks is the entry point: it marks initializationState LOADING and launches
 * startSplashBackgroundTasksBody on the application scope with the IO dispatcher. The top-level
 * body functions receive this manager and call back into its public members. PerformanceService is
 * implemented by delegation, which lets the manager itself serve as the tracing service wherever
 * it is passed.
 */
package finance.iris.autopilot.presentation.background.service

import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.PerformanceService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsNeedingRefreshUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the splash background work (token refresh alarm, app usage, copies, disclaimers, teams,
 * credentials and scripts, user info, LPOA) on the application scope, so it outlives the service
 * that starts it. The bodies stand in the SplashBackgroundTaskManager*.kt files beside this one.
 */
@Singleton
class SplashBackgroundTaskManager @Inject constructor(
    @ApplicationScope private val applicationScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val backgroundRepository: BackgroundRepository,
    private val appManagementRepository: AppManagementRepository,
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val getInstitutionsNeedingRefreshUseCase: GetInstitutionsNeedingRefreshUseCase,
    val cloudDatabaseRepository: CloudDatabaseRepository,
    val remoteConfigService: RemoteConfigService,
    val disclaimerRepository: DisclaimerRepository,
    val teamRepository: TeamsRepository,
    val userRepository: UserRepository,
    val homeRepository: HomeRepository,
    val agreementRepository: AgreementRepository,
    val getInstitutionConnectedWithKycUseCase: GetInstitutionConnectedWithKycUseCase,
    val preloadAddFunds: PreloadExternalAccountsFromBroker,
    val validateCredentialsWebBackendUseCase: ValidateCredentialsWebBackendUseCase,
    val getAllFinancialInfoUseCase: GetAllFinancialInfoUseCase,
    performanceService: PerformanceService,
) : PerformanceService by performanceService {

    enum class UserType { DUMMY, ONBOARDING_INCOMPLETE, ONBOARDING_COMPLETE }

    /**
     * In this class it is set to LOADING, CANCELLED and ERROR; collectors should read
     * initializationState, the read-only view of the same flow.
     */
    val _initializationState = MutableStateFlow<InitializationState>(InitializationState.IDLE)
    val initializationState: StateFlow<InitializationState> = _initializationState

    fun startSplashBackgroundTasks() {
        // Set before the launch, so a collector sees LOADING at once; each call launches a new run
        // without checking the current state.
        _initializationState.value = InitializationState.LOADING
        applicationScope.launch(ioDispatcher) {
            try {
                startSplashBackgroundTasksBody(this@SplashBackgroundTaskManager)
            } catch (e: CancellationException) {
                // This catch must stay before the Exception one, as CancellationException is an
                // Exception and would otherwise be reported as ERROR; rethrowing keeps the
                // cancellation reaching the parent job.
                _initializationState.value = InitializationState.CANCELLED
                throw e
            } catch (e: Exception) {
                // Other failures are only stored, not rethrown, so they end this run without
                // reaching the application scope; a successful run leaves the state to the body.
                _initializationState.value = InitializationState.ERROR(e)
            }
        }
    }

    suspend fun performInitialization() = performInitializationBody(this)

    /**
     * coroutineScope lets the body start child coroutines and returns only when all finish; one
     * failure cancels the rest and is rethrown to the caller.
     */
    suspend fun executeTasksForUser(type: UserType): List<Any?> =
        coroutineScope { executeTasksForUserScope(this, type, this@SplashBackgroundTaskManager) }

    suspend fun loadCredentialsAndScripts(withKyc: Boolean, withPreload: Boolean, withTrace: Boolean): List<Any?> =
        coroutineScope {
            // The three flags are forwarded unchanged to the body along with a scope it can launch
            // children in.
            loadCredentialsAndScriptsScope(this, this@SplashBackgroundTaskManager, withKyc, withPreload, withTrace)
        }

    suspend fun triggerManualLPOA(): List<Any?>? =
        coroutineScope { triggerManualLPOAScope(this, this@SplashBackgroundTaskManager) }

    // The alarm fires TokenRefreshReceiver every 12 hours.
    fun scheduleTokenRefresh() = backgroundRepository.scheduleAlarmRefreshToken()

    // Records which of the app list the backend tracks are installed.
    suspend fun recordAppUsage() {
        // A failed app list is dropped silently: nothing is recorded and nothing is thrown.
        appManagementRepository.getMobileApps().onSuccess { apps ->
            backgroundRepository.recordMobileAppRecord(apps)
        }
    }

    // Loads the team of each slave portfolio, once per team.
    suspend fun loadTeamsBySlavePortfolio(): List<Any?> = coroutineScope {
        // A missing or failed cache gives an empty list, so no team loads and the result is empty.
        val portfolios = homeRepository.getCacheSlavePortfolios().getOrNull()?.slaveAutoPilotPortfolios.orEmpty()
        // Example: team keys 7, 7, 9 start two concurrent loads, for 7 and for 9, and awaitAll
        // returns their results in that order; a failing load cancels the other.
        portfolios.map { it.teamKey }.distinct().map { teamKey ->
            async { loadTeamById(this@SplashBackgroundTaskManager, teamKey) }
        }.awaitAll()
    }

    suspend fun loadUserInfo() = userRepository.getUser(true)

    suspend fun loadInstitutionsNeedingRefresh() =
        getInstitutionsNeedingRefreshUseCase(
            GetInstitutionsNeedingRefreshUseCase.Params(InstitutionRefreshSource.APP_OPENED),
        )

    suspend fun loadInstitutionScripts() = institutionConnectRepository.getInstitutionScriptToInject()

    /**
     * Gives null when the load outlasts TokenRefreshService.TIMEOUT_DURATION; the timeout cancels
     * the body's work rather than leaving it running.
     */
    suspend fun loadFinancialInfoWithTimeout() =
        withTimeoutOrNull(TokenRefreshService.TIMEOUT_DURATION) { loadFinancialInfoWithTimeoutUseCase(this@SplashBackgroundTaskManager) }

    /**
     * Asked of remote config on each call, not cached here.
     */
    fun shouldPreloadAddFunds(): Boolean = remoteConfigService.addFundsInWholeAppEnabled()
}
