/*
 * Runs a screen that offers a coupon to the user, lets them claim it or go on cancelling, and
 * reports the outcome through navigation events. Building the view model reads a coupon type once,
 * then two coroutines start together: one checks whether a coupon of that type is available and
 * one loads the subscription detail. Every user action enters through onProceedIntent. Results
 * from the use cases are folded into one StateFlow of UI state, while one-shot navigation goes
 * through a channel. Claiming is a two-step chain, claim and then apply, with the loading flag
 * held for a minimum time.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailabilityStatusType
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationCreditOfferUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.ApplyCouponUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.ClaimCouponUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionDetailByIdUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.IsCouponAvailableUseCase
import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.event.OfferCreditEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.CancellationCreditClaimedEvent
import finance.iris.autopilot.sdk.mobile.schema.CancellationCreditRejectedEvent
import finance.iris.autopilot.sdk.mobile.schema.CancellationStoppedEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Offer Credit screen.
 *
 * This ViewModel manages the state and business logic for the credit offer screen,
 * handling coupon availability, claiming credits, and user interactions.
 *
 * @property getCancellationCreditOfferUseCase Use case for getting cancellation credit offer type
 * @property isCouponAvailableUseCase Use case for checking coupon availability
 * @property claimCouponUseCase Use case for claiming a coupon
 * @property getSubscriptionDetailByIdUseCase Use case for fetching subscription details
 * @property getSubscriptionsDetailUseCase Use case for fetching all subscriptions
 * @property applyCouponUseCase Use case for applying a coupon to a subscription
 * @property args Navigation arguments for the screen
 */
@HiltViewModel(assistedFactory = OfferCreditViewModel.Factory::class)
class OfferCreditViewModel @AssistedInject constructor(
    private val getCancellationCreditOfferUseCase: GetCancellationCreditOfferUseCase,
    private val isCouponAvailableUseCase: IsCouponAvailableUseCase,
    private val getSubscriptionDetailByIdUseCase: GetSubscriptionDetailByIdUseCase,
    private val claimCouponUseCase: ClaimCouponUseCase,
    private val getSubscriptionsDetailUseCase: GetSubscriptionsDetailUseCase,
    private val applyCouponUseCase: ApplyCouponUseCase,
    @Assisted private val args: OfferCreditRoute
) : ViewModel() {

    /**
     * The coupon type is read synchronously while the initial state is built. If that call fails,
     * couponType stays null. In that case loadInitialData does nothing, coupon stays null, and
     * ClaimCredit ends in the "No coupon available" error.
     */
    private val _state = MutableStateFlow(
        OfferCreditUiState(
            args = args,
            couponType = getCancellationCreditOfferUseCase(NoRequest()).getOrNull(),
            coupon = null,
            error = null,
            isClaimModalVisible = false,
            isClaimingCredit = false,
            isOfferCreditClaimed = false,
            subscriptionDetail = null,
        )
    )
    val state: StateFlow<OfferCreditUiState> = _state.asStateFlow()
    private val _event = CustomChannel<OfferCreditEvent>()
    /**
     * Because of receiveAsFlow, each sent event goes to a single collector and is not replayed to
     * later collectors.
     */
    val event: Flow<OfferCreditEvent> = _event.channel.receiveAsFlow()

    /**
     * The two loads run independently, so the coupon result and the subscription detail may land
     * in state in either order. Later steps that read subscriptionDetail can still find it null.
     */
    init {
        loadInitialData()
        loadSubscriptionDetail()
    }

    /**
     * Factory interface for creating OfferCreditViewModel with assisted injection.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(args: OfferCreditRoute): OfferCreditViewModel
    }

    /**
     * This is the single dispatcher for UI intents. Each case maps to one private handler, and
     * handlers that launch coroutines run on viewModelScope.
     */
    fun onProceedIntent(intent: OfferCreditIntent) {
        when (intent) {
            OfferCreditIntent.NavigateBack -> handleNavigateBack()
            OfferCreditIntent.ClaimCredit -> handleClaimCredit()
            OfferCreditIntent.ContinueCancellation -> handleContinueCancellation()
            OfferCreditIntent.DismissClaimedModal -> handleDismissClaimedModal()
            OfferCreditIntent.ShowClaimedModal -> handleShowClaimedModal()
            OfferCreditIntent.PressedDone -> handlePressedDone()
            OfferCreditIntent.DismissError -> dismissError()
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            val couponType = _state.value.couponType ?: return@launch
            isCouponAvailableUseCase(couponType)
                .onSuccess { handleCouponAvailabilityResult(it) }
                .onFailure { handleError(it) }
        }
    }

    private fun loadSubscriptionDetail() {
        viewModelScope.launch {
            getSubscriptionDetailByIdUseCase(
                GetSubscriptionDetailByIdUseCase.Params(
                    true,
                    subscribeId = _state.value.args.subscriptionKey
                )
            )
                .onSuccess { detail -> updateState { it.copy(subscriptionDetail = detail) } }
                .onFailure { handleError(it) }
        }
    }

    /**
     * Only AVAILABLE stores a coupon. Every other status sets an error and leaves coupon null, so
     * a later claim attempt fails before any network call.
     */
    private fun handleCouponAvailabilityResult(result: CouponAvailability) {
        when (result.statusType) {
            CouponAvailabilityStatusType.AVAILABLE -> {
                updateState { it.copy(coupon = result.coupon, error = null) }
            }

            CouponAvailabilityStatusType.CLAIMED -> {
                handleError(Exception("Coupon already claimed, you can't claim it again"))
            }

            CouponAvailabilityStatusType.APPLIED -> {
                handleError(Exception("Coupon already applied, you can't claim it again"))
            }

            CouponAvailabilityStatusType.UNKNOWN -> {
                handleError(Exception("Unknown error occurred"))
            }
        }
    }

    /**
     * The flow is: check for a coupon id, raise the loading flag, start a 500 ms timer, then call
     * claim. On success it hands off to applyCoupon in a new coroutine and passes the timer along.
     * Example: if claim and apply together take 200 ms, loading still shows for 500 ms. If they
     * take 800 ms, the timer adds no extra wait.
     */
    private fun handleClaimCredit() {
        viewModelScope.launch {
            val couponId = _state.value.coupon?.id
            if (couponId == null) {
                handleError(Exception("No coupon available to claim"))
                return@launch
            }
            updateState { it.copy(isClaimingCredit = true) }
            // Keeps the loading state visible for at least this long
            val minLoading = async { delay(500) }
            // The product id comes from the first product of the subscription detail and is null
            // if the detail has not loaded yet.
            val productId = _state.value.subscriptionDetail?.products?.firstOrNull()?.id
            claimCouponUseCase(ClaimCouponUseCase.CouponId(couponId, productId))
                .onSuccess {
                    // The product id is read again after claim returns, so it can be non-null here
                    // even when it was null for the claim call, if the detail arrived in between.
                    applyCoupon(
                        couponId,
                        _state.value.subscriptionDetail?.products?.firstOrNull()?.id,
                        minLoading
                    )
                }
                .onFailure {
                    // The timer is awaited before the state changes so the loading indicator does
                    // not vanish before its minimum time.
                    minLoading.await()
                    handleClaimFailure(it)
                }
        }
    }

    /**
     * The result of applying the coupon is awaited together with the minimum-loading timer, via
     * also, before either outcome reaches the state. The success and failure paths therefore both
     * respect the 500 ms floor.
     */
    private fun applyCoupon(couponId: String, productId: String?, minLoading: Deferred<Unit>) {
        viewModelScope.launch {
            applyCouponUseCase(
                ApplyCouponUseCase.ApplyParam(
                    id = couponId,
                    productStripeId = productId,
                )
            )
                .also { minLoading.await() }
                .onSuccess { handleClaimSuccess() }
                .onFailure { handleApplyFailure(it) }
        }
    }

    /**
     * A claim failure closes the claim modal and clears loading. An apply failure, handled below,
     * leaves the modal's visibility unchanged.
     */
    private fun handleClaimFailure(error: Throwable) {
        updateState {
            it.copy(
                isClaimingCredit = false,
                isClaimModalVisible = false,
                error = error.toAppError()
            )
        }
    }

    /**
     * This runs after a successful claim, so the error carries an extra message saying the coupon
     * was claimed but not applied.
     */
    private fun handleApplyFailure(error: Throwable) {
        updateState {
            it.copy(
                isClaimingCredit = false,
                error = error.toAppError(additionalMessage = "You already claimed the coupon but was not applied yet.")
            )
        }
    }

    /**
     * Setting isOfferCreditClaimed changes the later back navigation to go to the subscription
     * screen instead of the previous screen.
     */
    private fun handleClaimSuccess() {
        val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
        analyticsClient.trackScreen(ScreenName.CancellationCreditAccepted())
        updateState {
            it.copy(
                error = null,
                isClaimModalVisible = false,
                isClaimingCredit = false,
                isOfferCreditClaimed = true
            )
        }
    }

    /**
     * The rejection analytics event is sent only when a coupon type exists. If credits will not
     * expire, the user goes to the survey. Otherwise the team key is needed for the losing-perks
     * screen.
     */
    private fun handleContinueCancellation() {
        viewModelScope.launch {
            _state.value.couponType?.let { type ->
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    CancellationCreditRejectedEvent(type.name)
                )
            }
            val willExpire = _state.value.args.willExpireCredits
            if (!willExpire) {
                _event.send(OfferCreditEvent.NavigateToSmartSurvey)
                return@launch
            }
            val keyInfoId = _state.value.args.subscriptionKey
            // The team key comes from the already loaded detail when possible. If that detail or
            // its first product is missing, it falls back to a network lookup.
            val teamKey = _state.value.subscriptionDetail?.products?.firstOrNull()?.teamKey
                ?: getFastTeamKey()
            _event.send(OfferCreditEvent.NavigateToLosingPerks(teamKey = teamKey, subscriptionKey = keyInfoId))
        }
    }

    /**
     * The team key is found by matching the route's subscription key against the subscriptions
     * list and taking the first product's team key. A failed call, an empty list or no match all
     * end in the orEmpty fallback.
     */
    private suspend fun getFastTeamKey(): Int {
        return getSubscriptionsDetailUseCase(ForceUpdate(false))
            .getOrNull()
            ?.dataList
            .orEmpty()
            .firstOrNull { it.subscriptionId == _state.value.args.subscriptionKey }
            ?.products?.firstOrNull()?.teamKey
            .orEmpty()
    }

    /**
     * The claimed analytics event is tracked when the modal is shown, not when the claim succeeds.
     */
    private fun handleShowClaimedModal() {
        _state.value.couponType?.let { type ->
            MobileSdkServiceLocator.getAnalyticsClient().track(
                CancellationCreditClaimedEvent(type.name)
            )
        }
        updateState { it.copy(isClaimModalVisible = true) }
    }

    private fun handleDismissClaimedModal() {
        updateState { it.copy(isClaimModalVisible = false) }
    }

    /**
     * The analytics event is sent with fixed step and reason values before navigating to the
     * subscription screen.
     */
    private fun handlePressedDone() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                CancellationStoppedEvent(
                    step = "CUSTOM_REASON",
                    reason = "VIEW_CREDITS",
                )
            )
            _event.send(OfferCreditEvent.NavigateToSubscription)
        }
    }

    private fun handleNavigateBack() {
        viewModelScope.launch {
            // Once the credit is claimed, going back leads to the subscription screen rather than
            // back to the previous screen.
            when (_state.value.isOfferCreditClaimed) {
                true -> _event.send(OfferCreditEvent.NavigateToSubscription)
                else -> _event.send(OfferCreditEvent.NavigateBack)
            }
        }
    }

    /**
     * This also clears the loading flag, so any failure stops the spinner. Modal visibility is
     * left as it was.
     */
    private fun handleError(error: Throwable) {
        updateState { it.copy(error = error.toAppError(), isClaimingCredit = false) }
    }

    private fun clearError() {
        updateState { it.copy(error = null) }
    }

    /**
     * Only the error is cleared. The coupon, the loading flag and the modal flags are kept.
     */
    private fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    /**
     * MutableStateFlow.update applies the transform atomically and may run it more than once under
     * contention, so transforms must be pure copies of the state.
     */
    private fun updateState(transform: (OfferCreditUiState) -> OfferCreditUiState) {
        _state.update(transform)
    }
}
