/*
 * Drives a welcome screen for the KYC and RIA flow: it builds the first screen state from the
 * local user session, the stored RIA-prompt dismissal flag and the landing information, then
 * starts loading at once. Loading seeds the delegate with an institution key if it has none,
 * tracks a screen view for the current RIA state, and fetches institutions, KYC detail and
 * subscriptions concurrently, retrying the KYC detail load and holding the loading state for a
 * minimum time. All screen actions enter through onProceedIntent. State changes go out through a
 * StateFlow, and one-shot navigation goes through a channel-backed flow.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.base.base.invoke
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetUserHasDismissRiaPromptUseCase
import finance.iris.autopilot.domain.full.usecase.local.UserHasDismissRiaPromptUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetRiaLandingWelcomeInformationUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.welcome.event.KycAndRiaWelcomeEvent
import finance.iris.autopilot.presentation.screens.kyc.welcome.helper.IncompleteKycBackIcon
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent
import finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.KycExitedEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Members such as riaStatusDelegate, setInstitution, structureNavigationKyc, initializeDelegation
 * and onProceedPromptIntent are not defined here; they come from the two interface delegates named
 * in the constructor.
 */
@HiltViewModel
class KycAndRiaWelcomeViewModel @Inject constructor(
    private val getInstitutionConnectedWithKycUseCase: GetInstitutionConnectedWithKycUseCase,
    getUserStateUseCase: GetUserSessionFromLocalUseCase,
    private val getSubscriptionsDetailUseCase: GetSubscriptionsDetailUseCase,
    private val getUserHasDismissRiaPromptUseCase: GetUserHasDismissRiaPromptUseCase,
    private val userHasDismissRiaPromptUseCase: UserHasDismissRiaPromptUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    getRiaLandingWelcomeInformationUseCase: GetRiaLandingWelcomeInformationUseCase,
    promptDelegate: PromptDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate, PromptDelegate by promptDelegate {

    /**
     * This is assigned in init rather than inline because its initial value needs the session,
     * back icon and landing info computed there.
     */
    private val _state: MutableStateFlow<KycAndRiaWelcomeState>
    private val _event: CustomChannel<KycAndRiaWelcomeEvent> = CustomChannel(null)
    /**
     * receiveAsFlow delivers each event to only one collector, so a navigation event is consumed
     * once rather than replayed.
     */
    val event: Flow<KycAndRiaWelcomeEvent> = _event.channel.receiveAsFlow()

    /**
     * Each read wraps the same mutable flow in a read-only view, so callers cannot push state.
     */
    val state: StateFlow<KycAndRiaWelcomeState>
        get() = _state.asStateFlow()

    init {
        val backIcon = getBackIcon()
        val userState: User? = getUserStateUseCase().getOrNull()
        val isAutoPilotOnboarded = userState?.autoPilotOnboardingCompleted ?: false
        val riaLandingInformation: GetRiaLandingWelcomeInformationUseCase.RiaLandingWelcomeInformation? =
            getRiaLandingWelcomeInformationUseCase.invoke(NoRequest()).getOrNull()

        // The constructor arguments are positional, so their order must match
        // KycAndRiaWelcomeState's constructor; later updates change fields only by name through
        // copy.
        _state = MutableStateFlow(
            KycAndRiaWelcomeState(
                true,
                false,
                isAutoPilotOnboarded,
                null,
                backIcon,
                riaLandingInformation
            )
        )

        // Dispatched from init, so loading begins as soon as the ViewModel is created.
        onProceedIntent(KycAndRiaWelcomeIntent.LoadInitialData)
    }

    fun onProceedIntent(intent: KycAndRiaWelcomeIntent) {
        when (intent) {
            KycAndRiaWelcomeIntent.LoadInitialData -> loadInitialData()
            KycAndRiaWelcomeIntent.PressedNavigation -> pressedNavigation()
            KycAndRiaWelcomeIntent.DismissError -> dismissError()

            KycAndRiaWelcomeIntent.PressedBackIcon -> pressedBackIcon()
            KycAndRiaWelcomeIntent.PressedCloseIcon -> pressedCloseIcon()
            KycAndRiaWelcomeIntent.ClearData -> clearData()
        }
    }

    /**
     * This is a field, so the count carries across retries and across any later LoadInitialData
     * call.
     */
    private var counterRetries: Int = 1

    /**
     * This resets the delegate to NoSelected for the current institution key, with Home as the
     * final redirect.
     */
    private fun clearData() {
        viewModelScope.launch {
            setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.Home)
            initializeDelegation(getInstitutionKey(), RiaState.NoSelected, false)
        }
    }

    /**
     * The error is cleared before both KYC prompts are dismissed, and a fixed 100 ms pause
     * separates the dismissals from the NavigateUp event.
     */
    private fun dismissError() {
        viewModelScope.launch {
            _state.update { it.copy(error = null) }
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.INCOMPLETE_KYC))
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.NEEDS_UPDATE_KYC))
            delay(100)
            _event.send(KycAndRiaWelcomeEvent.NavigateUp)
        }
    }

    /**
     * There are three outcomes: a failed or null lookup gives NONE, true gives BACK_ARROW and
     * false gives CLOSE.
     */
    private fun getBackIcon(): IncompleteKycBackIcon {
        val hasDismissRiaGetter: Boolean = getUserHasDismissRiaPromptUseCase(NoRequest())
            .getOrNull()
            ?.success ?: return IncompleteKycBackIcon.NONE

        return when (hasDismissRiaGetter) {
            true -> IncompleteKycBackIcon.BACK_ARROW
            false -> IncompleteKycBackIcon.CLOSE
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // A state that was never selected is treated as needing an update
            val riaState = riaStatusDelegate.value.riaState.let {
                if (it == RiaState.NoSelected) RiaState.UpdateIsNeeded else it
            }
            // Initialization happens only when the delegate has no institution key yet, so a
            // delegate that is already set up keeps its state.
            if (riaStatusDelegate.value.institutionKey == null) {
                setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.Home)
                initializeDelegation(getInstitutionKey(), riaState, false)
            }

            // This re-reads the delegate rather than the local riaState, so it reflects any
            // initialization just done above.
            when (riaStatusDelegate.value.riaState) {
                RiaState.InitialKYC -> MobileSdkServiceLocator.getAnalyticsClient()
                    .trackScreen(ScreenName.KycInitialWelcome())

                RiaState.UpdateIsNeeded -> MobileSdkServiceLocator.getAnalyticsClient()
                    .trackScreen(ScreenName.KycUpdateWelcome())

                RiaState.KYCInProgress -> MobileSdkServiceLocator.getAnalyticsClient()
                    .trackScreen(ScreenName.KycInProgressWelcome())

                // Neither of these has a welcome screen event.
                RiaState.NoSelected, RiaState.IncompleteKYC -> Unit
            }

            // Load all institutions connected with a kyc
            val allInstitutionsDeferred = async {
                // This is started once, outside the retry function, so later attempts reuse the
                // same deferred and do not fetch institutions again.
                getInstitutionConnectedWithKycUseCase(ForceUpdate(false)).getOrNull()
            }

            // This holds the job of the current KYC detail attempt so that a restart can cancel
            // it.
            var kycDetailInfoLoader: Job? = null

            // Restarts the kyc detail loading, cancelling the previous attempt
            fun ensureKycDetailLoad() {
                // On a retry this runs inside the old job and cancels it, but the new launch uses
                // the outer coroutine's scope, so the new attempt is a sibling and survives the
                // cancellation.
                kycDetailInfoLoader?.cancel()
                kycDetailInfoLoader = launch {
                    // In the UpdateIsNeeded case, no KYC detail or subscriptions are fetched; the
                    // institution is cleared and navigation is built for a non-initial flow.
                    if (riaStatusDelegate.value.riaState == RiaState.UpdateIsNeeded) {
                        val timerDelayDeferred = async {
                            delay(2000L)
                        }
                        setInstitution(null, null)
                        delay(100)
                        structureNavigationKyc(false)
                        timerDelayDeferred.await()
                        // The 2 s timer was started first, so if the steps above take 300 ms, the
                        // screen still stays loading until 2000 ms have passed.
                        _state.update {
                            it.copy(isLoading = false, enableOnClick = true)
                        }
                        return@launch
                    }

                    // This is the minimum loading time: 3000 ms for InitialKYC and 2000 ms
                    // otherwise, running alongside the fetches.
                    val timerDelayDeferred = async {
                        delay(
                            if (riaStatusDelegate.value.riaState == RiaState.InitialKYC) 3000L else 2000L
                        )
                    }

                    val kycDetailInfoByInstitutionKey = async {
                        preloadKycDetailInfoByDefaultKey(null)
                    }

                    val subscriptionsDeferred = async {
                        getSubscriptionsDetailUseCase(ForceUpdate(false))
                    }

                    // Retrieve institutions, kyc detail info and subscriptions together
                    val allSources = listOf(
                        allInstitutionsDeferred,
                        kycDetailInfoByInstitutionKey,
                        subscriptionsDeferred
                    )
                    // This waits for all three sources. The institutions deferred is already
                    // complete on a retry, so only the other two set the pace.
                    allSources.awaitAll()

                    // The deferred is already complete here, so await returns its value at once.
                    val kycDetailInfo = kycDetailInfoByInstitutionKey.await().getOrNull()
                    if (kycDetailInfo != null) {
                        setInstitution(kycDetailInfo, null)
                        delay(100)
                        // The flag uses the riaState captured at the start of loading, not the
                        // delegate's current value.
                        structureNavigationKyc(
                            riaState == RiaState.InitialKYC
                        )
                        timerDelayDeferred.await()
                        _state.update {
                            it.copy(isLoading = false, enableOnClick = true)
                        }
                        return@launch
                    }

                    // counterRetries starts at 1 and is checked before it is incremented: after a
                    // failed attempt at 1 it becomes 2, after one at 2 it becomes 3, and a third
                    // failure sets the error, so three attempts are made in all.
                    if (counterRetries >= MAX_RETRIES) {
                        _state.update {
                            it.copy(
                                error = AppError.UnexpectedError(ERROR_MESSAGE)
                            )
                        }
                        return@launch
                    }

                    counterRetries++
                    delay(500)
                    ensureKycDetailLoad()
                }
            }

            ensureKycDetailLoad()
        }
    }

    /**
     * This leaves without a banner refresh and without storing the RIA dismissal, unlike the close
     * action.
     */
    private fun pressedBackIcon() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(KycExitedEvent())

            // The delegate takes care of dismissing the prompt
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.INCOMPLETE_KYC))
            _event.send(KycAndRiaWelcomeEvent.NavigateUp)
        }
    }

    private fun pressedCloseIcon() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(KycExitedEvent())

            // Beyond the back action, this forces a banner data refresh and records the dismissal
            // before navigating, which makes getBackIcon return BACK_ARROW next time.
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.INCOMPLETE_KYC))
            dataRefreshCoordinator.refreshForBanners(RefreshStrategy.FORCE)

            // Store that the user dismissed the RIA prompt
            userHasDismissRiaPromptUseCase(NoRequest())

            _event.send(KycAndRiaWelcomeEvent.NavigateUp)
        }
    }

    private fun pressedNavigation() {
        viewModelScope.launch {
            // The order of the branches matters. With empty initial steps, UpdateIsNeeded goes to
            // AllSet and any other state goes to Review; with non-empty steps, the state is
            // ignored and the screen goes to Form.
            val navigationEvent = when {
                riaStatusDelegate.value.initialStepsForm.value.isEmpty() &&
                    riaStatusDelegate.value.riaState == RiaState.UpdateIsNeeded -> {
                    KycAndRiaWelcomeEvent.NavigateToAllSet
                }
                riaStatusDelegate.value.initialStepsForm.value.isEmpty() -> {
                    KycAndRiaWelcomeEvent.NavigateToReview
                }
                else -> {
                    KycAndRiaWelcomeEvent.NavigateToForm
                }
            }

            _event.send(navigationEvent)
        }
    }

    companion object {
        /**
         * This is the message of the UnexpectedError set once KYC detail attempts run out.
         */
        private const val ERROR_MESSAGE =
            "Unable to retrieve information from your broker. If the issue persists, please contact our support team at support@company.example."
        /**
         * Compared against counterRetries, which starts at 1, so this allows three attempts rather
         * than three retries.
         */
        private const val MAX_RETRIES = 3
    }
}
