/*
 * Backs the portfolio sunset cancellation screen. On creation it starts two concurrent loads: the
 * sunset copy goes into the public UI state, and coupon availability goes into a private coupon
 * state. User actions enter through onProceedIntent. Button presses send one-shot navigation
 * events through a channel. The continue-cancellation press picks its destination from the remote
 * cancellation flow type and from whatever the coupon state holds at that moment.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.models.remoteConfig.CancellationFlowType
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationFlowUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetCancellationCouponUseCase
import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.CouponAvailabilityState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.event.PortfolioSunsetCancellationEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.intent.PortfolioSunsetCancellationIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.state.PortfolioSunsetCancellationUiState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.CancellationStoppedEvent
import finance.iris.autopilot.utils.CustomChannel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PortfolioSunsetCancellationViewModel.Factory::class)
class PortfolioSunsetCancellationViewModel @AssistedInject constructor(
    private val getPortfoliosSunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    private val getCancellationFlowUseCase: GetCancellationFlowUseCase,
    private val getCancellationCouponUseCase: GetCancellationCouponUseCase,
    @Assisted private val args: PortfolioSunsetCancellationRoute,
) : ViewModel() {

    /**
     * Kept private and read only when cancellation is continued. If the coupon load is still
     * running or has failed, couponAvailability is still null.
     */
    private val couponState = MutableStateFlow(CouponAvailabilityState())

    /**
     * sunsetCopy starts as null and is set only when the copy use case succeeds. A failed load
     * leaves it null, and no error is recorded.
     */
    private val _state = MutableStateFlow(PortfolioSunsetCancellationUiState(args = args, sunsetCopy = null))
    val state: StateFlow<PortfolioSunsetCancellationUiState> = _state.asStateFlow()

    private val _event = CustomChannel<PortfolioSunsetCancellationEvent>(null)
    /**
     * With receiveAsFlow, each event is received once, so a recollected or second collector does
     * not replay an event that was already consumed.
     */
    val event: Flow<PortfolioSunsetCancellationEvent> = _event.channel.receiveAsFlow()

    init {
        // Both coroutines launched here run concurrently, so the copy and the coupon can arrive in
        // either order.
        onProceedIntent(PortfolioSunsetCancellationIntent.LoadInitialData)
        validateCancellationCoupon()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            getPortfoliosSunsetCopyUseCase(PortfolioKey(state.value.args.portfolioKey))
                .onSuccess { sunsetCopy ->
                    _state.update { it.copy(sunsetCopy = sunsetCopy) }
                }
        }
    }

    private fun pressedCancelSubscription() {
        viewModelScope.launch {

            // A failed or empty remote-config result falls back to BASELINE, which sends the user
            // to the pre-cancellation screen.
            val cancellationFlow = getCancellationFlowUseCase.invoke(NoRequest()).getOrNull() ?: CancellationFlowType.BASELINE
            val upid = state.value.args.subscriptionKey

            // Example: a non-baseline flow with a null coupon leads to the smart survey, and the
            // same flow with a loaded coupon leads to the credit offer. A tap before the coupon
            // load finishes therefore goes to the survey.
            if (cancellationFlow == CancellationFlowType.BASELINE) {
                _event.send(PortfolioSunsetCancellationEvent.NavigateToPreCancellationScreen(upid))
            } else if (couponState.value.couponAvailability == null) {
                _event.send(PortfolioSunsetCancellationEvent.NavigateToSmartSurvey(upid))
            } else {
                _event.send(PortfolioSunsetCancellationEvent.NavigateToCancellationCreditOffer(upid))
            }
        }
    }

    private fun pressedKeepSubscription() {
        // The analytics event is tracked in the same coroutine before the profile navigation is
        // sent, so tracking happens first.
        viewModelScope.launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                CancellationStoppedEvent(
                    "CUSTOM_REASON",
                    "VIEW_PORTFOLIO_SUNSET",
                ),
            )
            _event.send(PortfolioSunsetCancellationEvent.NavigateToProfile)
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch { _event.send(PortfolioSunsetCancellationEvent.NavigateBack) }
    }

    private fun validateCancellationCoupon() {
        viewModelScope.launch {
            // isLoading is set before the request and cleared on both success and failure. On
            // failure, couponAvailability stays null and only the error is stored.
            couponState.update { it.copy(isLoading = true) }
            getCancellationCouponUseCase(NoRequest())
                .onSuccess { availability ->
                    couponState.update { it.copy(couponAvailability = availability, isLoading = false) }
                }.onFailure { throwable ->
                    couponState.update { it.copy(error = throwable.toAppError(), isLoading = false) }
                }
        }
    }

    /**
     * This is the only public way to trigger actions. Sending LoadInitialData again launches a
     * fresh copy fetch, which overwrites sunsetCopy only if it succeeds.
     */
    fun onProceedIntent(intent: PortfolioSunsetCancellationIntent) {
        when (intent) {
            PortfolioSunsetCancellationIntent.LoadInitialData -> loadInitialData()
            PortfolioSunsetCancellationIntent.NavigateBack -> pressedNavigateBack()
            PortfolioSunsetCancellationIntent.PressedContinueCancellation -> pressedCancelSubscription()
            PortfolioSunsetCancellationIntent.PressedKeepSubscription -> pressedKeepSubscription()
        }
    }

    /**
     * Hilt supplies the use cases, and the caller passes the navigation route through create,
     * which becomes the args field.
     */
    @AssistedFactory
    interface Factory {
        fun create(param: PortfolioSunsetCancellationRoute): PortfolioSunsetCancellationViewModel
    }
}
