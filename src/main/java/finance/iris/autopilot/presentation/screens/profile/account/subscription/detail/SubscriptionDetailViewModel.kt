/*
 * Holds one MutableStateFlow of screen state plus a channel of one-off events, and every user
 * action enters through onProceedIntent, which either updates state at once or launches a
 * coroutine in viewModelScope. Loading starts in init. A successful load fills in the
 * subscription, whether an upgrade is offered and the level of the failed-payment banner, then
 * calls loadButton and, when the first product has a team key, loadPortfoliosSunset. Confirming an
 * upgrade keeps its Job in upgradeJob so that dismissing the sheet can reach it. Cancellation
 * routing reads remote config, the cancellation flow and the cached coupon state before it sends
 * one navigation event.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.full.models.remoteConfig.CancellationFlowType
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.payments.AttachPaymentMethodToSubscriptionUseCase
import finance.iris.autopilot.domain.full.usecase.payments.RetryLastFailedInvoiceUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationFlowUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetCancellationCouponUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionDetailByIdUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.UpgradePlanSubscriptionUseCase
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.event.SubscriptionDetailUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState.StateErrorPayment
import finance.iris.autopilot.utils.CustomChannel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the subscription detail screen: loads the subscription, retries a failed payment,
 * changes the card, upgrades the plan through the bottom sheet and routes a cancellation.
 */
@HiltViewModel(assistedFactory = SubscriptionDetailViewModel.Factory::class)
class SubscriptionDetailViewModel @AssistedInject constructor(
    private val getSubscriptionDetailByIdUseCase: GetSubscriptionDetailByIdUseCase,
    private val retryLastFailedInvoiceUseCase: RetryLastFailedInvoiceUseCase,
    internal val getUpgradePlanSubscriptionInfoUseCase: GetUpgradePlanSubscriptionInfoUseCase,
    private val upgradePlanSubscriptionUseCase: UpgradePlanSubscriptionUseCase,
    private val attachPaymentMethodToSubscriptionUseCase: AttachPaymentMethodToSubscriptionUseCase,
    private val getCancellationFlowUseCase: GetCancellationFlowUseCase,
    private val getCancellationCouponUseCase: GetCancellationCouponUseCase,
    internal val getPortfoliosSunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    internal val getSlavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val remoteConfigService: RemoteConfigService,
    @Assisted private val args: SubscriptionDetailArgs,
    subscriptionDelegate: SubscriptionDelegate,
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate {

    /**
     * Hilt supplies every dependency except the navigation args, which the caller passes to create
     * to build the view model for one subscription.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: SubscriptionDetailArgs): SubscriptionDetailViewModel
    }

    /**
     * Internal rather than private, so other code in the module can write it. Every write in this
     * class goes through update, which reruns its lambda if the value changed meanwhile, so each
     * copy starts from the latest state.
     */
    internal val _state: MutableStateFlow<SubscriptionDetailUiState> = MutableStateFlow(SubscriptionDetailUiState())
    /**
     * A read-only view for the UI; each access wraps the same underlying flow.
     */
    val state: StateFlow<SubscriptionDetailUiState>
        get() = _state.asStateFlow()

    private val _event = CustomChannel<SubscriptionDetailUiEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so a navigation is consumed once
     * instead of being replayed the way state is.
     */
    val event: Flow<SubscriptionDetailUiEvent> = _event.channel.receiveAsFlow()

    // The running upgrade; dismissing the sheet cancels it.
    private var upgradeJob: Job = Job()

    init {
        // Loads the subscription as soon as the view model exists, using the intent's default for
        // fromOtherScreen.
        onProceedIntent(SubscriptionDetailUiIntent.LoadService())
    }

    /** A payment method picked on the payment-method screen. */
    fun onResult(paymentMethod: PaymentMethod?) {
        // A null result keeps the method already chosen, because UpdateTemporalPaymentMethod falls
        // back to the previous value.
        onProceedIntent(SubscriptionDetailUiIntent.UpdateTemporalPaymentMethod(paymentMethod))
    }

    /** Another screen asks for the subscription to be loaded again. */
    fun onResult(fromOtherScreen: Boolean) {
        // Passing true forces a fresh load, sets the banner to UPDATED and sends
        // PaymentMethodChangedSuccessfully.
        onProceedIntent(SubscriptionDetailUiIntent.LoadService(fromOtherScreen))
    }

    fun onProceedIntent(intent: SubscriptionDetailUiIntent) {
        when (intent) {
            is SubscriptionDetailUiIntent.LoadService -> loadService(intent.fromOtherScreen)
            // The button spinner stays on for the whole of loadUpgradePlanInfo, because that call
            // suspends this same coroutine; the flag clears once it returns.
            SubscriptionDetailUiIntent.ShowUpgradePlanBottomSheet -> viewModelScope.launch {
                _state.update { it.copy(isUpgradeButtonLoading = true) }
                loadUpgradePlanInfo(showSheet = true)
                _state.update { it.copy(isUpgradeButtonLoading = false) }
            }
            SubscriptionDetailUiIntent.LoadUpgradePlanInfo -> viewModelScope.launch { loadUpgradePlanInfo(showSheet = false) }
            SubscriptionDetailUiIntent.TryAgainLoadUpgradePlanInfo -> {
                // retryCount grows by one per retry (0 to 1 on the first), and the error and its
                // dialog clear before the new load starts.
                _state.update { it.copy(retryCount = it.retryCount + 1, error = null, showErrorDialog = false) }
                viewModelScope.launch { loadUpgradePlanInfo(showSheet = false) }
            }
            SubscriptionDetailUiIntent.DismissUpgradePlanBottomSheet -> {
                // Hides the sheet and changes sheetKey right away, before the launched dismissal
                // work runs.
                _state.update { it.copy(isSheetHidden = true, sheetKey = it.sheetKey + 1) }
                viewModelScope.launch { onUpgradePlanSheetDismissed(upgradeJob) }
            }
            SubscriptionDetailUiIntent.ShowOptionsDialog -> _state.update { it.copy(showOptionsDialog = true) }
            SubscriptionDetailUiIntent.OnBackPressed -> {
                // The first back press closes the options dialog; only when the dialog is closed
                // does back leave the screen.
                if (_state.value.showOptionsDialog) {
                    _state.update { it.copy(showOptionsDialog = false) }
                } else {
                    viewModelScope.launch { _event.send(SubscriptionDetailUiEvent.NavigateBack) }
                }
            }
            SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod -> viewModelScope.launch {
                // Sends the subscription id, which is null until the detail has loaded.
                _event.send(
                    SubscriptionDetailUiEvent.NavigateToChangeCreditCards(
                        subscriptionId = _state.value.subscriptionDetail?.subscriptionId,
                    ),
                )
            }
            SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethodTemporal -> viewModelScope.launch {
                // Sends the id of the method chosen on this screen, not the subscription id.
                _event.send(SubscriptionDetailUiEvent.NavigateToChangeCreditCards(paymentId = _state.value.paymentMethod?.id))
            }
            is SubscriptionDetailUiIntent.UpdateTemporalPaymentMethod -> _state.update {
                it.copy(paymentMethod = intent.paymentMethod ?: it.paymentMethod)
            }
            SubscriptionDetailUiIntent.ValidateCancellationCoupon -> viewModelScope.launch { validateCancellationCoupon() }
            SubscriptionDetailUiIntent.PressedCancelSubscription -> pressedCancelSubscription()
            SubscriptionDetailUiIntent.ConfirmUpgradePlan -> confirmUpgradePlan()
            SubscriptionDetailUiIntent.DismissError -> _state.update { it.copy(error = null, showErrorDialog = false) }
            SubscriptionDetailUiIntent.RetryPaymentMethod -> retryPaymentMethod()
        }
    }

    /**
     * Sets isLoading, then fetches the detail by args.subscriptionKey and forces a fresh load only
     * when fromOtherScreen is true.
     */
    private fun loadService(fromOtherScreen: Boolean) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val result = getSubscriptionDetailByIdUseCase(
                GetSubscriptionDetailByIdUseCase.Params(forceLoading = fromOtherScreen, subscribeId = args.subscriptionKey),
            )
            // On failure the error dialog opens and errorEventId grows by one, so the same error
            // twice still counts as a new event; the return leaves any earlier detail in place.
            result.onFailure { throwable ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = throwable.toAppError(),
                        errorEventId = it.errorEventId + 1,
                        showErrorDialog = true,
                    )
                }
                return@launch
            }
            // The retry flag is overwritten from the args, so the screen mode comes from
            // navigation, not from the response.
            val detail = result.getOrNull()?.copy(isScreenRetryPaymentFailed = args.isFailedPaymentMethod)
            // An upgrade is offered only for a loaded detail that is not in retry-payment mode and
            // holds no yearly subscription.
            _state.update {
                it.copy(
                    isLoading = false,
                    subscriptionDetail = detail,
                    isUpgradeAvailable = detail != null && !detail.isScreenRetryPaymentFailed && !detail.containsYearlySubscription(),
                    stateErrorPayment = when {
                        // Order matters: a return from another screen wins, so UPDATED shows even
                        // if the reloaded method is still flagged expired. Otherwise an expired
                        // method gives EXPIRED, and anything else, including a null detail, gives
                        // FAILED.
                        fromOtherScreen -> StateErrorPayment.UPDATED
                        detail?.paymentMethod?.expired == true -> StateErrorPayment.EXPIRED
                        else -> StateErrorPayment.FAILED
                    },
                )
            }
            if (fromOtherScreen) {
                // Sent after the state update, so a collector that reads state sees the reloaded
                // detail.
                _event.send(SubscriptionDetailUiEvent.PaymentMethodChangedSuccessfully)
            }
            loadButton(this@SubscriptionDetailViewModel)
            // A detail with no products, or whose first product has no team key, skips this call.
            detail?.products?.firstOrNull()?.teamKey?.let { loadPortfoliosSunset(it) }
        }
    }

    /**
     * Prepares the sheet for a fresh checkout: the chosen method goes back to the subscription's
     * own, both error flags clear and sheetKey changes.
     */
    internal fun showUpgradePlanBottomSheet() {
        _state.update {
            it.copy(
                isSheetHidden = false,
                sheetKey = it.sheetKey + 1,
                paymentMethod = it.subscriptionDetail?.paymentMethod,
                isCheckoutError = false,
                is3dsError = false,
            )
        }
    }

    /**
     * Attaches the chosen payment method to the subscription unless it already is its method.
     */
    internal suspend fun validateAndUpdatePaymentMethod(): Result<SuccessResponse> {
        // Without a chosen method this fails at once and makes no request.
        val paymentMethodId = _state.value.paymentMethod?.id ?: return Result.failure(Exception())
        // Picking the subscription's current method succeeds without an attach request.
        if (paymentMethodId == _state.value.subscriptionDetail?.paymentMethod?.id) {
            return Result.success(SuccessResponse(true))
        }
        // A missing subscription id is sent through orEmpty.
        return attachPaymentMethodToSubscriptionUseCase(
            AttachPaymentMethodToSubscriptionUseCase.Parameters(
                paymentMethodId = paymentMethodId,
                subscriptionId = _state.value.subscriptionDetail?.subscriptionId.orEmpty(),
            ),
        )
    }

    /**
     * The launched job is stored so that DismissUpgradePlanBottomSheet passes it to
     * onUpgradePlanSheetDismissed.
     */
    private fun confirmUpgradePlan() {
        upgradeJob = viewModelScope.launch {
            _state.update { it.copy(isUpgradeLoading = true, isProcessing = true, isLoading = true) }
            val upgradeInfo = _state.value.upgradePlanInfo
            val subscriptionId = _state.value.subscriptionDetail?.subscriptionId
            // confirmUpgradeResponse runs first, every time. The upgrade is requested with every
            // price id of the plan only if that call succeeds and both the plan info and the
            // subscription id exist; any other case, or a failed request, gives null.
            val response = if (confirmUpgradeResponse().isFailure || upgradeInfo == null || subscriptionId == null) {
                null
            } else {
                upgradePlanSubscriptionUseCase(
                    UpgradePlanSubscriptionUseCase.Params(
                        subscriptionId = subscriptionId,
                        pricesId = upgradeInfo.price.map { it.id },
                    ),
                ).getOrNull()
            }
            // On every outcome the loading flags clear and the sheet closes before the result is
            // checked.
            _state.update {
                it.copy(isUpgradeLoading = false, isProcessing = false, isLoading = false, isSheetHidden = true, sheetKey = it.sheetKey + 1)
            }
            // A null response and one whose charge failed both end in UpgradePlanError and leave
            // the detail unchanged.
            if (response == null || response.chargeFailed) {
                _event.send(SubscriptionDetailUiEvent.UpgradePlanError)
                return@launch
            }
            val upgraded = response.subscription
            // A response without a subscription keeps the old detail, and isUpgradeAvailable
            // becomes false because null == false is false. An upgraded subscription with no
            // yearly plan keeps it true.
            _state.update {
                it.copy(
                    subscriptionDetail = upgraded ?: it.subscriptionDetail,
                    paymentMethod = (upgraded ?: it.subscriptionDetail)?.paymentMethod,
                    isUpgradeAvailable = upgraded?.containsYearlySubscription() == false,
                )
            }
            // Sends LoadData(true) before the success event goes out.
            proceedIntentSubscription(SubscriptionIntent.LoadData(true))
            // Uses the upgradeInfo captured before the request, not state read after it.
            _event.send(
                SubscriptionDetailUiEvent.UpgradePlanSuccess(
                    interval = upgradeInfo?.licensePrice?.displayInterval.orEmpty(),
                    renewalDate = upgraded?.renewalText.orEmpty(),
                ),
            )
        }
    }

    private fun retryPaymentMethod() {
        // The tap is ignored until a subscription id has loaded.
        val subscriptionId = _state.value.subscriptionDetail?.subscriptionId ?: return
        viewModelScope.launch {
            // The button is disabled while the request runs, which blocks a second retry.
            _state.update { it.copy(isLoading = true, isEnabled = false) }
            // Success needs both a successful call and a body that reports success; a failure or
            // success = false both count as a failed retry.
            val success = retryLastFailedInvoiceUseCase(RetryLastFailedInvoiceUseCase.Params(subscriptionId))
                .getOrNull()?.success == true
            // Success keeps the banner level; failure moves it to FAILED_AGAIN.
            _state.update {
                it.copy(
                    isLoading = false,
                    isEnabled = true,
                    stateErrorPayment = if (success) it.stateErrorPayment else StateErrorPayment.FAILED_AGAIN,
                )
            }
            _event.send(if (success) SubscriptionDetailUiEvent.SuccessRetryPayment else SubscriptionDetailUiEvent.FailedRetryPayment)
        }
    }

    /**
     * Clears the old error and marks loading, then stores either the availability (error null) or
     * the error (availability null). Because it suspends, a caller in a coroutine can read the
     * result straight afterwards.
     */
    private suspend fun validateCancellationCoupon() {
        _state.update { it.copy(couponAvailabilityState = it.couponAvailabilityState.copy(isLoading = true, error = null)) }
        val result = getCancellationCouponUseCase(NoRequest())
        _state.update {
            it.copy(
                couponAvailabilityState = it.couponAvailabilityState.copy(
                    couponAvailability = result.getOrNull(),
                    isLoading = false,
                    error = result.exceptionOrNull()?.toAppError(),
                ),
            )
        }
    }

    /**
     * Routes the cancellation: the sunset page for a sunset portfolio, the credit offer when a
     * coupon is available, the smart survey in the credit flow, else the pre-cancellation screen.
     */
    private fun pressedCancelSubscription() {
        // Ignored until the detail has loaded; the options dialog closes before routing starts.
        val subscriptionId = _state.value.subscriptionDetail?.subscriptionId ?: return
        _state.update { it.copy(showOptionsDialog = false) }
        viewModelScope.launch {
            val current = _state.value
            val teamKey = current.subscriptionDetail?.products?.firstOrNull()?.teamKey
            val portfolioKey = current.masterPortfolioKey
            // The sunset route needs the remote flag, loaded sunset copy, a master portfolio key
            // and a team key; if any one is missing, routing falls through to the cancellation
            // flow.
            if (remoteConfigService.sunsetCancellationPageEnabled() && current.portfoliosSunset != null &&
                portfolioKey != null && teamKey != null
            ) {
                _event.send(SubscriptionDetailUiEvent.NavigateToSunsetPreCancellation(portfolioKey, teamKey, subscriptionId))
                return@launch
            }
            // A failed lookup falls back to BASELINE.
            val flow = getCancellationFlowUseCase(NoRequest()).getOrNull() ?: CancellationFlowType.BASELINE
            if (flow == CancellationFlowType.BASELINE) {
                _event.send(SubscriptionDetailUiEvent.NavigateToPreCancellationScreen(subscriptionId))
                return@launch
            }
            // Fetches the coupon only when none is cached. The call suspends this coroutine, so
            // the check below reads its result, and a null result sends the user to the smart
            // survey.
            if (_state.value.couponAvailabilityState.couponAvailability == null) {
                validateCancellationCoupon()
            }
            if (_state.value.couponAvailabilityState.couponAvailability != null) {
                _event.send(SubscriptionDetailUiEvent.NavigateToCancellationCreditOffer(subscriptionId))
            } else {
                _event.send(SubscriptionDetailUiEvent.NavigateToSmartSurvey(subscriptionId))
            }
        }
    }
}
