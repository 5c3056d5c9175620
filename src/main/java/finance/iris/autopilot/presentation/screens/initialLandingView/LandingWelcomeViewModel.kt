/*
 * Drives the landing welcome screen by building its first UI state at once from remote-config use
 * cases, then replacing the placeholder featured portfolios once they load. The screen's two
 * intents become one-shot navigation events sent through a channel, which the UI collects as a
 * flow, so each event goes to one collector. The guest path first looks for a locally stored
 * session and creates a dummy user only when none is found, with a delayed loading indicator,
 * before navigating to pilot selection. The sign-in path picks one of two sign-in destinations
 * using a flag captured at construction.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTaggedPortfoliosUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.remoteConfig.WelcomeScreenReimagineOption
import finance.iris.autopilot.domain.full.usecase.auth.CreateDummyUserUseCase
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetWelcomeScreenOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingCreationSingleScreenUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.initialLandingView.data.Fallback
import finance.iris.autopilot.presentation.screens.initialLandingView.event.LandingWelcomeEvent
import finance.iris.autopilot.presentation.screens.initialLandingView.intent.LandingWelcomeIntent
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.NewUserUsedSignInFormEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LandingWelcomeViewModel @Inject constructor(
    getWelcomeScreenOptionUseCase: GetWelcomeScreenOptionUseCase, // welcome screen
    private val createDummyUserUseCase: CreateDummyUserUseCase,
    private val userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    internal val loadTaggedPortfoliosUseCase: LoadTaggedPortfoliosUseCase,
    isOnboardingAccountCreationDelayedUseCase: IsOnboardingAccountCreationDelayedUseCase,
    isOnboardingCreationSingleScreenUseCase: IsOnboardingCreationSingleScreenUseCase,
    discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    ) : ViewModel() {

    /**
     * Every config value is read once, at construction, and never refreshed. The welcome-option
     * use case is invoked twice, once for the title and once for the option. A failed or null
     * result falls back to orEmpty or BASELINE. Featured portfolios start as Fallback.portfolios
     * until loadInitialData replaces them.
     */
    internal val _state = MutableStateFlow(
        WelcomeUiState(
            buttonTitle = getWelcomeScreenOptionUseCase.invoke(
                NoRequest()
            ).getOrNull()?.welcomeScreenButtonTitle.orEmpty(),
            option = getWelcomeScreenOptionUseCase.invoke(
                NoRequest()
            ).getOrNull()?.option ?: WelcomeScreenReimagineOption.BASELINE,
            isOnboardingAccountCreationDelayed = isOnboardingAccountCreationDelayedUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            isOnboardingCreationSingleScreen = isOnboardingCreationSingleScreenUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            discoverPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE,
            featurePortfolios = ImmutableWrapper(Fallback.portfolios),
            isContinueButtonLoading = false
        )
    )
    private val _event = CustomChannel<LandingWelcomeEvent>()
    /**
     * receiveAsFlow hands each sent event to one collector only.
     */
    val event: Flow<LandingWelcomeEvent> = _event.channel.receiveAsFlow()

    /**
     * Exposes the same backing flow as read-only, so the UI cannot write state.
     */
    val state: StateFlow<WelcomeUiState> get() = _state.asStateFlow()

    /**
     * Property initializers run in declaration order before this block, so _state and _event
     * already exist when loadInitialData runs.
     */
    init {
        loadInitialData()
    }

    private fun createDummyUser() {
        viewModelScope.launch {
            // Shows the loading indicator only if creating the user takes longer than a second
            val showContinueLoadingJob = launch {
                delay(1000)
               // Rechecks for cancellation after the delay, so a job cancelled just as the delay
               // ends does not turn the indicator on.
               ensureActive()
                _state.update { currState ->
                    currState.copy(
                        isContinueButtonLoading = true
                    )
                }

            }
            // If creation takes 400 ms, the child job is cancelled before its 1000 ms delay ends
            // and no spinner appears. If it takes 2500 ms, the spinner shows from 1000 ms until
            // the reset below.
            val result = createDummyUserUseCase.invoke(CreateDummyUserUseCase.Params(loadCache = true))
            // On failure no event is sent and the user stays on the screen. The cancel and reset
            // below still clear any spinner.
            if (result.isSuccess) {
                showContinueLoadingJob.cancel()
                handleRedirectionOnboarding()
            }
            showContinueLoadingJob.cancel()
            _state.update { currState ->
                currState.copy(
                    isContinueButtonLoading = false
                )
            }
        }
    }

    /**
     * Shared by the new-dummy-user path and the existing-session path, so both lead to the same
     * destination.
     */
    private suspend fun handleRedirectionOnboarding() {
        _event.send(
            LandingWelcomeEvent.OnNavigateToSelectPilot
        )
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // Gives up after 3000 ms. A timeout, a failed load, no tag equal to "Featured" in any
            // letter case, or null portfolios all end in Fallback.portfolios.
            val results = withTimeoutOrNull(3000) {
                val response = loadTaggedPortfoliosUseCase.invoke(
                    parameters = LoadTaggedPortfoliosUseCase.Parameters()
                ).getOrNull()
                response?.dataList?.firstOrNull { dataList ->
                    dataList.tag.equals("Featured",ignoreCase = true) == true
                }?.portfolios
            } ?: Fallback.portfolios

            _state.update { currState ->
                currState.copy(
                    featurePortfolios = ImmutableWrapper(results)
                )
            }
        }
    }

    /**
     * The sign-in intent is routed to pressedOnContinue and the guest intent to
     * pressedOnLikeGuest.
     */
    fun onProceedIntent(intent: LandingWelcomeIntent) {
        when (intent) {
            LandingWelcomeIntent.OnContinueLikeGuest -> {
                pressedOnLikeGuest()
            }

            LandingWelcomeIntent.OnPressedSignIn -> {
                pressedOnContinue()
            }
        }
    }

    private fun pressedOnContinue() {
        viewModelScope.launch {
            // The analytics event is tracked only while delayed account creation is enabled, and
            // always before the navigation event is sent.
            if(_state.value.isOnboardingAccountCreationDelayed) {
                MobileSdkServiceLocator.getAnalyticsClient().track(NewUserUsedSignInFormEvent())
            }

            // The single-screen flag decides which of the two sign-in destinations is sent.
            if (_state.value.isOnboardingCreationSingleScreen) {
                _event.send(
                    LandingWelcomeEvent.OnNavigateToSignInSingleScreen
                )
            } else {
                _event.send(
                    LandingWelcomeEvent.OnNavigateToSignIn
                )
            }
        }
    }

    private fun pressedOnLikeGuest() {
        viewModelScope.launch {
            logE("pressedOnContinue","${_state.value.isOnboardingAccountCreationDelayed} here is the result")
            // A non-null result means a local session exists, so navigation happens directly.
            // Null, whether from failure or an absent session, leads to createDummyUser, which
            // launches its own coroutine, so this one finishes right away.
            val isUserAvailable = ComposeGraphqlHelpers.invokeUserSession(userSessionFromLocalUseCase).getOrNull()
            if (isUserAvailable == null) {
                createDummyUser()
            } else {
                handleRedirectionOnboarding()
            }
        }
    }
}
