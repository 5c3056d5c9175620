/*
 * Coordinates the main activity's startup and session handling. Construction launches three
 * coroutines: deeplink listening, a traced splash-screen load, and a downtime listener. Navigation
 * goes out as one-shot events on a channel, and screen data goes out through state flows.
 * initializeRemoteConfig fetches config under a timeout, then checks maintenance and the force
 * update. Session validation waits on pending deeplinks, starts collecting the user flow, then
 * resolves the start route through the redirection handler. Start and stop callbacks share a
 * static background flag on ValidateCredentialsWebBackendUseCase, so credentials are revalidated
 * only after a return from background.
 */
package finance.iris.autopilot.presentation.activity

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.PerformanceService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LoginAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LogoutAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase
import finance.iris.autopilot.domain.full.usecase.general.GetTotalInvestedUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase
import finance.iris.autopilot.domain.full.usecase.local.SetMaintenanceMessageViewedUseCase
import finance.iris.autopilot.domain.full.usecase.misc.AlarmMigrationUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetMaintenanceMessageUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMaintenanceEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserMetadataUseCase
import finance.iris.autopilot.domain.full.utils.debounce
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.activity.delegate.NavigationHelperDelegate
import finance.iris.autopilot.presentation.activity.event.MainUiEvent
import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.activity.state.MainUiState
import finance.iris.autopilot.presentation.navigation.navigator.UserState
import finance.iris.autopilot.presentation.redirection.RedirectionHandler
import finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegate
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandler
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every interface after NavigationHelperDelegate is satisfied by delegation to a constructor
 * parameter. Members such as listenForDeeplinkChanges, traceScreen, evaluateConnectionSpeed and
 * onBiometricProceedIntent therefore run in those injected objects, not here.
 */
@HiltViewModel
@Suppress( "TooManyFunctions")
class MainViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    private val refreshUserInformationUseCase: RefreshUserInformationUseCase,
    private val disclaimerRepository: DisclaimerRepository,
    internal val remoteConfigService: RemoteConfigService,
    private val getDiscoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val updateUserMetadataUseCase: UpdateUserMetadataUseCase,
    internal val loadCacheUseCase: LoadCacheUseCase,
    internal val preloadTotalAUM: GetTotalInvestedUseCase,
    private val redirectionHandler: RedirectionHandler,
    private val validateCredentialsWebBackendUseCase: ValidateCredentialsWebBackendUseCase,
    private val localRepository: LocalRepository,
    private val connectionSpeedDelegate: ConnectionSpeedDelegate,
    private val performanceService: PerformanceService,
    internal val isMaintenanceEnabledUseCase: IsMaintenanceEnabledUseCase,
    private val setMaintenanceMessageViewedUseCase: SetMaintenanceMessageViewedUseCase,
    private val loginAutomatedSupportUseCase: LoginAutomatedSupportUseCase,
    internal val logoutAutomatedSupportUseCase: LogoutAutomatedSupportUseCase,
    internal val alarmMigrationUseCase: AlarmMigrationUseCase,
    val hapticFeedbackManager: HapticFeedbackManager,
    maintenanceMessageUseCase: GetMaintenanceMessageUseCase,
    appManagementDelegate: AppManagementDelegate,
    securityDelegate: BiometricSecurityDelegate,
    deeplinkHandler: DeeplinkHandler,
    private val backgroundRepository: BackgroundRepository
) : ViewModel(),
    NavigationHelperDelegate,
    DeeplinkHandler by deeplinkHandler,
    AppManagementDelegate by appManagementDelegate,
    ConnectionSpeedDelegate by connectionSpeedDelegate,
    PerformanceService by performanceService,
    BiometricSecurityDelegate by securityDelegate {

    // Kept so checkMaintenance can cancel the rest of the startup load. The safe call skips the
    // cancel when the job is still null.
    private var loadInitialDataJob: Job? = null
    // Kept so each restart of the inactivity timer cancels the earlier one, which leaves one timer
    // per ViewModel started by this method.
    private var userInactivityJob: Job? = null

    // Set to true by checkMaintenance when maintenance is active, alongside the redirect.
    internal val _loadSplashScreen = MutableStateFlow(false)
    // Holds Initial until the startup load stores the measured speed. connectionFailed reads it,
    // so before that measurement connectionFailed returns false.
    private var initialConnectionSpeed = ConnectionSpeed.Initial

    // Backed by a channel rather than a state flow, so each route event is delivered once to one
    // collector and is not replayed to later collectors.
    internal val _mainEvent = CustomChannel<MainUiEvent>()
    // The maintenance message is read synchronously during construction. A failed result or a null
    // value falls back through orEmpty.
    private val _mainUiState = MutableStateFlow(
        MainUiState(
            maintenanceMessage = maintenanceMessageUseCase.invoke(NoRequest())
                .getOrNull()?.value.orEmpty(),
        ),
    )

    val mainEvent: Flow<MainUiEvent> = _mainEvent.channel.receiveAsFlow()
    // WhileSubscribed(10000) keeps the upstream collection alive for 10 seconds after the last
    // subscriber leaves. The null-message initial value shows only until that collection first
    // reads _mainUiState.
    val mainUiState: StateFlow<MainUiState> =
        _mainUiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(10000), MainUiState(maintenanceMessage = null))
    val loadSplashScreen: StateFlow<Boolean> = _loadSplashScreen.asStateFlow()

    private val _showForceUpdateDialog = MutableStateFlow(false)
    val showForceUpdateDialog = _showForceUpdateDialog.asStateFlow()

    // Stays true until one metadata update returns a non-null success, so every later non-null
    // user emission retries the update until then.
    internal var shouldUpdateMetadata = true

    // Each call launches its own coroutine in viewModelScope, so the three run side by side and
    // all stop when the ViewModel is cleared.
    init {
        initializeDeeplinkDelegation()
        loadInitialData()
        listenForDowntimeChanges()
    }

    // Only a successful result whose success is exactly true leads on. A failure, a null body or a
    // false value leaves navigation and the splash flag untouched.
    private suspend fun checkMaintenance() {
        val response = isMaintenanceEnabledUseCase.invoke(NoRequest()).getOrNull()
        if (response?.success != true) return

        redirectToMaintenance()
        _loadSplashScreen.value = true
        // Cancelling stops any startup loading still in progress; once the job has completed, the
        // cancel has no effect.
        loadInitialDataJob?.cancel()
    }

    // Shows the force update dialog when the device SDK is supported and the app's version code (6333) is below the required one
    @Suppress("RedundantSuspendModifier")
    private suspend fun checkUpdateDialog() {
        // Example: minimumSDK 24 on an SDK 33 device with minimumVersionAndroid 6400 shows the
        // dialog. With minimumVersionAndroid equal to 6333 it does not, because the comparison is
        // strict.
        _showForceUpdateDialog.value =
            (remoteConfigService.minimumSDK <= Build.VERSION.SDK_INT) and
            (6333 < remoteConfigService.minimumVersionAndroid)
    }

    internal fun connectionFailed(): Boolean {
        return initialConnectionSpeed == ConnectionSpeed.NoInternet
    }

    // The user is passed as read, possibly null. A null session token falls back through orEmpty.
    internal suspend fun initializeAutomatedSupport() {
        loginAutomatedSupportUseCase.invoke(
            MFAAuth(
            user = userRepository.getUserFromLocal(),
            token = userRepository.getSession().orEmpty(),
        ),
        )
    }

    private fun initializeDeeplinkDelegation() {
        viewModelScope.launch {
            listenForDeeplinkChanges()
        }
    }

    internal suspend fun initializeRemoteConfig() {
        // After 10000 ms the fetch is cancelled and its result discarded. The two checks still
        // run, reading whatever values remoteConfigService then holds, and maintenance is checked
        // before the update dialog.
        withTimeoutOrNull(10000) {
            remoteConfigService.fetchAllRemoteConfig()
        }
        checkMaintenance()
        checkUpdateDialog()
    }

    private fun listenForDowntimeChanges() {
        viewModelScope.launch {
            // Only a value that stays unchanged for 500 ms is forwarded, and collectLatest drops
            // the handling of an older value when a newer one arrives. A false value does nothing,
            // so no route leads back out of maintenance here.
            AppSettingsManager.isDownTimeApp
                .debounce(500L)
                .collectLatest { isDownTime ->
                    if (isDownTime) redirectToMaintenance()
                }
        }
    }

    // The user is refreshed without forcing, and only when a local user exists. This call is
    // awaited before the collector starts.
    private suspend fun listenSessionUpdates() {
        if (userRepository.getUserFromLocal() != null) {
            refreshUserInformationUseCase.invoke(ForceUpdate(false))
        }

        // The collector runs in a separate coroutine on IO, so this function returns without
        // waiting for the never-ending flow.
        viewModelScope.launch(Dispatchers.IO) {
            // validateNoSession and updateMetadata each launch their own coroutine, so when
            // collectLatest cancels the block for a newer user, work those calls already started
            // is not cancelled.
            userRepository.userFlow.collectLatest { user ->
                validateNoSession(user)
                if (user != null && shouldUpdateMetadata) updateMetadata()
            }
        }
    }

    private fun loadInitialData() {
        // The job is stored so checkMaintenance can cancel it. traceScreen comes from the
        // delegated PerformanceService.
        loadInitialDataJob = viewModelScope.launch {
            traceScreen(PerformanceTraceScreen.SPLASH_SCREEN_VIEW_LOAD) { screen ->
                initialConnectionSpeed = evaluateConnectionSpeed()
                // The loads, or the Blocker when the connection failed; the splash is lowered at its end.
                loadInitialDataBlock(this@launch, screen)
            }
        }
    }

    // Requires redirectionUiState to hold a non-null value, or the !! throws. When no start route
    // exists yet, updateCurrentDestination first sets one from the session, then the Maintenance
    // event is sent in either branch.
    internal suspend fun redirectToMaintenance() {
        if (redirectionUiState.value!!.startRoute != RouteState.None) {
            _mainEvent.send(MainUiEvent.UpdateRoute(RouteState.Maintenance))
        } else {
            updateCurrentDestination()
            _mainEvent.send(MainUiEvent.UpdateRoute(RouteState.Maintenance))
        }
    }

    // The route comes from the local user plus three flags from the current redirection state.
    // With no start route yet it becomes the start route; otherwise it is sent as a route update
    // event.
    internal suspend fun updateCurrentDestination() {
        val currentRedirection = redirectionUiState.value!!
        val route = redirectionHandler.resolveSessionRoute(
            userRepository.getUserFromLocal(),
            currentRedirection.showsTabs,
            currentRedirection.shouldRedirectToQuestionOnboarding,
            currentRedirection.shouldRedirectToSurveyOnboarding,
        )

        if (currentRedirection.startRoute is RouteState.None) {
            setNewStartRoute(route)
        } else {
            _mainEvent.send(MainUiEvent.UpdateRoute(route))
        }
    }

    // Returns early when there is no local user or its userKey is null. A success carrying null
    // leaves the flag true and logs nothing, and only a failure's exception is logged.
    internal fun updateMetadata() {
        viewModelScope.launch {
            userRepository.getUserFromLocal()?.userKey ?: return@launch
            val metadata = updateUserMetadataUseCase.invoke(UpdateUserMetadataUseCase.Params("1.17.2"))

            if (metadata.isSuccess && metadata.getOrNull() != null) {
                shouldUpdateMetadata = false
            } else {
                metadata.exceptionOrNull()?.let { logE("MainViewModel", "Error updating metadata: $it") }
            }
        }
    }

    // Only a null user triggers the automated-support logout; a non-null user launches a coroutine
    // that does nothing.
    internal fun validateNoSession(session: User?) {
        viewModelScope.launch {
            if (session == null) {
                logoutAutomatedSupportUseCase.invoke(NoRequest())
            }
        }
    }

    internal suspend fun validateUserSession() {
        // The user is read once, before the wait, so wasBlockedCheck judges every deeplink value
        // against the user as it was on entry.
        val user = userRepository.getUserFromLocal()
        val deeplink = AppSettingsManager.currentDeeplink

        // Waits while a signed-in user has an AppsFlyer or by-route deeplink pending (wasBlockedCheck).
        val wasBlocked = deeplink.waitUntilValidateCondition { currentDeeplink ->
            wasBlockedCheck(user, currentDeeplink)
        }

        // Session collection starts in every case, even when the route resolution below is
        // skipped.
        listenSessionUpdates()
        // A blocked deeplink or an already chosen start route keeps the current navigation in
        // place.
        if (wasBlocked || redirectionUiState.value!!.startRoute != RouteState.None) return

        updateCurrentDestination()
    }

    fun cacheDisclaimer() {
        viewModelScope.launch {
            // The returned disclaimer is discarded; the call is made only to have the repository
            // load it.
            disclaimerRepository.getDisclaimer()
        }
    }

    fun dismissUpdateAppModal() {
        // This hides the dialog only until checkUpdateDialog runs again and recomputes the flag.
        _showForceUpdateDialog.value = false
    }

    // Evaluated on every read. A failed or null result falls back to BASELINE.
    override val discoverOption: DiscoverPageOption
        get() = getDiscoverPageOptionUseCase.invoke(NoRequest()).getOrNull()
            ?: DiscoverPageOption.BASELINE

    // Recomputed on every read from the local user. autoPilotOnboardingCompleted is compared with
    // true, so both null and false give OnboardingIncomplete.
    override val userState: UserState
        get() {
            val user = userRepository.getUserFromLocal()

            return when {
                user == null -> {
                    UserState.NoSession
                }

                user.autoPilotOnboardingCompleted == true -> {
                    UserState.OnboardingComplete
                }

                else -> {
                    UserState.OnboardingIncomplete
                }
            }
        }

    // One inactivity check runs at once and a second after five minutes. A new call cancels the
    // pending wait, and ensureActive rechecks cancellation before the second check.
    fun startUserInactivityDetectThread() {
        userInactivityJob?.cancel()
        userInactivityJob = viewModelScope.launch(Dispatchers.IO) {
            onBiometricProceedIntent(BiometricIntent.CheckInactivity)
            delay(5.minutes)
            ensureActive()
            onBiometricProceedIntent(BiometricIntent.CheckInactivity)
        }
    }

    fun onStartLifecycleActivity() {
        // Scheduled local notifications are stopped on every start, before the background check.
        backgroundRepository.stopScheduledLocalNotifications()
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is cleared before the user check, so a return from background with no local
            // user consumes it without validating.
            if (!ValidateCredentialsWebBackendUseCase.appIsInBackground) return@launch

            ValidateCredentialsWebBackendUseCase.appIsInBackground = false
            if (userRepository.getUserFromLocal() == null) return@launch

            validateCredentialsWebBackendUseCase.invoke(parameters = NoRequest())
        }
    }

    fun onStopLifecycleActivity() {
        // Set on every stop and consumed by the next onStartLifecycleActivity.
        ValidateCredentialsWebBackendUseCase.appIsInBackground = true
    }

    fun onTriggerInactivity() = onBiometricProceedIntent(BiometricIntent.TriggerInactivity)

    fun recordAppOpen() {
        viewModelScope.launch {
            // The stored count is read and then saved plus one, for example 4 becomes 5.
            val currentCount = localRepository.getAppOpenCount()
            localRepository.saveAppOpenCount(currentCount.plus(1))
        }
    }

    fun setMaintenanceMessageViewed() {
        viewModelScope.launch {
            setMaintenanceMessageViewedUseCase.invoke(NoRequest())
        }
    }
}
