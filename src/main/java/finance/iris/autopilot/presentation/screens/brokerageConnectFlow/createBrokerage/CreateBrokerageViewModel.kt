/*
 * Drives a broker-selection screen. It holds UI state in a StateFlow and sends one-off navigation
 * events through a channel. The first state is built at construction from the route arguments and
 * a banner flag read synchronously; init then loads the referral link asynchronously. The screen
 * passes user actions to onProceedIntent, which dispatches each one to a handler that launches in
 * viewModelScope. Pressing a broker marks it as loading, resolves a signup URL, tracks an
 * analytics event, and navigates either to that URL or to the broker, then clears the loading
 * marker.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.institution.ResolveBrokerSignupURLUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsBrokeragePromotionBannerEnabledUseCase
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.event.CreateBrokerageEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.intent.CreateBrokerageIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ClickedBrokerSignupLinkEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt creates this through Factory, so the route arguments arrive at creation time next to the
 * injected use cases.
 */
@HiltViewModel(assistedFactory = CreateBrokerageViewModel.Factory::class)
class CreateBrokerageViewModel @AssistedInject constructor(
    private val resolveBrokerSignupURLUseCase: ResolveBrokerSignupURLUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    isBrokeragePromotionBannerEnabledUseCase: IsBrokeragePromotionBannerEnabledUseCase,
    @Assisted private val args: CreateBrokerageRoute
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(args: CreateBrokerageRoute): CreateBrokerageViewModel
    }

    /**
     * The banner flag is computed once, at construction. getOrNull turns a failed result into
     * null, and orEmpty() then supplies the fallback value.
     */
    private val _state = MutableStateFlow(
        CreateBrokerageUiState(
            args = args,
            isBrokeragePromotionBannerEnabled = isBrokeragePromotionBannerEnabledUseCase(NoRequest())
                .getOrNull()?.success.orEmpty()
        )
    )
    val state: StateFlow<CreateBrokerageUiState> = _state.asStateFlow()

    /**
     * Events go through a channel instead of the state, so a navigation is delivered once rather
     * than replayed to each new state collector.
     */
    private val _event = CustomChannel<CreateBrokerageEvent>(null)
    val event: Flow<CreateBrokerageEvent> = _event.channel.receiveAsFlow()

    init {
        loadPromotedBroker()
    }

    private fun loadPromotedBroker() {
        viewModelScope.launch {
            // Only success writes to state. On failure, referralLink keeps the value from the
            // initial CreateBrokerageUiState.
            getBrokerReferralLinkUseCase(NoRequest()).onSuccess { broker ->
                _state.update { it.copy(referralLink = broker) }
            }
        }
    }

    /**
     * This is the single entry point for screen actions. Each branch starts its own coroutine, so
     * calls never block the caller.
     */
    fun onProceedIntent(intent: CreateBrokerageIntent) {
        when (intent) {
            is CreateBrokerageIntent.PressedBroker -> pressedBroker(intent.brokerName)
            CreateBrokerageIntent.PressedDontWantUseAutopilot -> pressedDontWantUseAutopilot()
            CreateBrokerageIntent.NavigateBack -> pressedNavigateBack()
        }
    }

    /**
     * Sending is done inside a coroutine because send on the channel may suspend.
     */
    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(CreateBrokerageEvent.NavigateBack)
        }
    }

    private fun pressedBroker(brokerName: BrokerName) {
        viewModelScope.launch {
            // The pressed broker is marked before the lookup, so the UI can show progress on that
            // broker while the URL resolves. Each press launches its own coroutine.
            _state.update { it.copy(loadingBroker = brokerName) }

            val result = resolveBrokerSignupURLUseCase(brokerName)
            result
                .onSuccess { signupURL ->
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        ClickedBrokerSignupLinkEvent(brokerName.name)
                    )
                    // The resolved URL travels with the broker name, so the screen can open the
                    // signup page.
                    _event.send(
                        CreateBrokerageEvent.NavigateToSignupURL(
                            broker = brokerName,
                            url = signupURL.url
                        )
                    )
                }
                .onFailure {
                    // No signup URL resolved: fall back to the broker's own page
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        ClickedBrokerSignupLinkEvent(brokerName.name)
                    )

                    // When no URL resolves, the same analytics event is still tracked, so both
                    // branches record a click.
                    _event.send(CreateBrokerageEvent.NavigateToBroker(brokerName = brokerName))
                }

            // Runs after either branch, and only once the event send has returned. The marker is
            // reset to null whatever the outcome.
            _state.update { it.copy(loadingBroker = null) }
        }
    }

    /**
     * This emits only a navigation event and leaves the state unchanged.
     */
    private fun pressedDontWantUseAutopilot() {
        viewModelScope.launch {
            _event.send(CreateBrokerageEvent.NavigateToConnectBroker)
        }
    }
}
