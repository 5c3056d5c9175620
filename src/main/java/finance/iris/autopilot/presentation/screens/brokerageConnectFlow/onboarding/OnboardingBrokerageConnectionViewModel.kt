/*
 * Drives the brokerage-connection intro. A fixed list of three pages is stepped through by index,
 * and passing the last page marks the intro as viewed and emits a navigation event. Intents come
 * in through onProceedIntent, screen state goes out through state, and one-shot navigation goes
 * out through event. The remote-config option is read once, when the state is first built, and
 * falls back to BASELINE if the use case fails. That option only matters when the last page is
 * passed.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.local.MarkOnboardingBrokerageLikeViewedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingBrokerageConnectionOptionUseCase
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.event.OnboardingBrokerageConnectionEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.intent.OnboardingBrokerageConnectionIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingBrokerageConnectionUiState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingCreateBrokerageHeaderType
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingCreateBrokeragePage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model through Factory, so the route is supplied per screen and stored as
 * args.
 */
@HiltViewModel(assistedFactory = OnboardingBrokerageConnectionViewModel.Factory::class)
class OnboardingBrokerageConnectionViewModel @AssistedInject constructor(
    getOnboardingBrokerageConnectionOptionUseCase: GetOnboardingBrokerageConnectionOptionUseCase,
    private val markOnboardingBrokerageLikeViewedUseCase: MarkOnboardingBrokerageLikeViewedUseCase,
    @Assisted private val args: OnboardingBrokerageConnectionRoute,
) : ViewModel() {

    // Next walks through these pages; past the last one it leaves the intro.
    private val _state = MutableStateFlow(
        OnboardingBrokerageConnectionUiState(
            args = args,
            steps = ImmutableWrapper(
                listOf(
                    OnboardingCreateBrokeragePage(
                        header = OnboardingCreateBrokerageHeaderType.Institutions(BrokerName.brokerEmployedByEnabled),
                        title = R.string.til_onboarding_brokerage_connect,
                        subtitle = R.string.desc_onboarding_brokerage_connect,
                        isHeaderCardVisible = true,
                    ),
                    OnboardingCreateBrokeragePage(
                        header = OnboardingCreateBrokerageHeaderType.Icon(
                            R.drawable.ic_onboarding_brokerage_secure, APColor.paletteBigQ, APColor.paletteBigS,
                        ),
                        title = R.string.til_onboarding_brokerage_secure,
                        subtitle = R.string.desc_onboarding_brokerage_secure,
                        isHeaderCardVisible = false,
                    ),
                    OnboardingCreateBrokeragePage(
                        header = OnboardingCreateBrokerageHeaderType.Icon(
                            R.drawable.ic_onboarding_brokerage_control, APColor.paletteBigQ, APColor.paletteBigS,
                        ),
                        title = R.string.til_onboarding_brokerage_control,
                        subtitle = R.string.desc_onboarding_brokerage_control,
                        isHeaderCardVisible = false,
                    ),
                )
            ),
            error = null,
            index = 0,
            onboardingBrokerageConnectionOption =
                getOnboardingBrokerageConnectionOptionUseCase(NoRequest()).getOrNull()
                    ?: OnboardingBrokerageConnectionOption.BASELINE,
        )
    )
    /**
     * Read-only view of the state; only this class writes it.
     */
    val state: StateFlow<OnboardingBrokerageConnectionUiState> = _state.asStateFlow()

    private val _event = CustomChannel<OnboardingBrokerageConnectionEvent>(null)
    /**
     * receiveAsFlow hands each event to a single collector, so each navigation is delivered once
     * rather than replayed like state.
     */
    val event: Flow<OnboardingBrokerageConnectionEvent> = _event.channel.receiveAsFlow()

    private fun sendEvent(event: OnboardingBrokerageConnectionEvent) {
        // send can suspend, so it runs in a coroutine on viewModelScope; this lets the
        // non-suspending intent handler emit events.
        viewModelScope.launch { _event.send(event) }
    }

    /**
     * Moves to the next page; past the last one the intro counts as viewed and the flow goes on:
     * only the full new flow asks the brokerage question, every other option selects a broker.
     */
    private fun navigateNext() {
        // This snapshot is taken once. The option checked after marking comes from it, not from
        // the state at the time marking finishes.
        val current = _state.value
        // With three pages lastIndex is 2, so Next from index 0 or 1 only advances. From index 2
        // it falls through to finishing the intro.
        if (current.index < current.steps.value.lastIndex) {
            _state.update { it.copy(index = it.index + 1) }
            // Returning here keeps a page step from also marking the intro as viewed.
            return
        }
        viewModelScope.launch {
            // The intro counts as viewed, and navigation happens, only when the use case succeeds.
            // On failure the error goes into state, no event is sent, and the user stays on the
            // last page, where Next runs the marking again.
            markOnboardingBrokerageLikeViewedUseCase(NoRequest())
                .onSuccess {
                    // Inside the launched coroutine the channel is sent to directly rather than
                    // through sendEvent.
                    _event.send(
                        if (current.onboardingBrokerageConnectionOption == OnboardingBrokerageConnectionOption.FULL_NEW_FLOW) {
                            // Only FULL_NEW_FLOW leads to the brokerage question; BASELINE and
                            // every other option take the else branch.
                            OnboardingBrokerageConnectionEvent.NavigateToQuestionBrokerageConnection
                        } else {
                            OnboardingBrokerageConnectionEvent.NavigateToConnectYourBrokerage
                        }
                    )
                }
                .onFailure { error -> _state.update { it.copy(error = error.toAppError()) } }
        }
    }

    /**
     * Single entry point for the screen's intents. Page moves change state right away, while
     * leaving the screen goes through events.
     */
    fun onProceedIntent(intent: OnboardingBrokerageConnectionIntent) {
        when (intent) {
            OnboardingBrokerageConnectionIntent.NavigateNext -> navigateNext()
            // Previous is clamped at 0, so on the first page it leaves the index unchanged instead
            // of leaving the screen.
            OnboardingBrokerageConnectionIntent.NavigatePrevious ->
                _state.update { it.copy(index = (it.index - 1).coerceAtLeast(0)) }
            // Back is not a page move; it emits NavigateBack whatever the current index.
            OnboardingBrokerageConnectionIntent.NavigateBack -> sendEvent(OnboardingBrokerageConnectionEvent.NavigateBack)
            // Clearing the error only hides it; nothing is retried.
            OnboardingBrokerageConnectionIntent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Hilt calls this with the route, which becomes the args the initial state is built from.
         */
        fun create(route: OnboardingBrokerageConnectionRoute): OnboardingBrokerageConnectionViewModel
    }
}
