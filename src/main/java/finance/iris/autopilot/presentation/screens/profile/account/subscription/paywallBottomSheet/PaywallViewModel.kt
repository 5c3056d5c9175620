/*
 * Drives the subscription paywall bottom sheet. It loads a team's product and paywall challenge,
 * turns the product's prices into tabbed pricing containers, and runs checkout through a Stripe
 * PaymentSheet. All screen data lives in one PaywallUiState held in a MutableStateFlow and changed
 * only through copy-based update calls. One-shot navigation and sheet-opening signals go out
 * through a channel exposed as a flow. The UI sends PaywallUiIntent values to onProceedIntent,
 * which routes each one to a private handler, and checkout either succeeds at once or returns a
 * client secret for the payment sheet, whose result comes back through onPaymentSheetResult and
 * runs checkout again.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingDefault
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.payment.CheckoutChallengeType
import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption
import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.payments.AddNewPaymentMethodUseCase
import finance.iris.autopilot.domain.full.usecase.payments.GetPaymentMethodsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAumPricingPageOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsActionSpecificPaywallEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsCongratsPremiumScreenEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRoundedPricingPageUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.CheckoutSubscriptionByIdUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.event.PaywallUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.BillingDefaultUI
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PricingContainerUi
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaymentMethodState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PaywallUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.ProcessState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.RewardsState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.TeamChallengeState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.UiConfigState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ContinuedForFreeEvent
import finance.iris.autopilot.sdk.mobile.schema.DidLoadHybridPricingEvent
import finance.iris.autopilot.sdk.mobile.schema.PaymentSkippedEvent
import finance.iris.autopilot.sdk.mobile.schema.PaymentSuccessEvent
import finance.iris.autopilot.sdk.mobile.schema.SubscribedToAnnualEvent
import finance.iris.autopilot.sdk.mobile.schema.SubscribedToQuarterlyEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallRefundCopyEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPaywallSubscribeButtonEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Subscription data reloads go through proceedIntentSubscription from the SubscriptionDelegate it
 * delegates to. The route arguments are the only assisted value, so each instance is bound to one
 * team key, optional price id and source screen.
 */
@HiltViewModel(assistedFactory = PaywallViewModel.Factory::class)
class PaywallViewModel @AssistedInject constructor(
    internal val getPaywallChallengeByTeamKeyUseCase: GetPaywallChallengeByTeamKeyUseCase,
    private val checkoutSubscriptionByIdUseCase: CheckoutSubscriptionByIdUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val addNewPaymentMethodUseCase: AddNewPaymentMethodUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    internal val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    private val isRoundedPricingPage: IsRoundedPricingPageUseCase,
    private val isActionSpecificPaywallEnabled: IsActionSpecificPaywallEnabledUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    @Assisted private val args: PaywallRoute,
    isCongratsScreenEnabled: IsCongratsPremiumScreenEnabledUseCase,
    getAumPricingPageOption: GetAumPricingPageOptionUseCase,
    riaDelegate: KycAndRiaDelegate,
    delegate: SubscriptionDelegate,
) : ViewModel(),
    SubscriptionDelegate by delegate,
    KycAndRiaDelegate by riaDelegate {
    /**
     * Hilt calls this to build the view model with the navigation route supplied at runtime; every
     * other dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: PaywallRoute): PaywallViewModel
    }
    /**
     * Counts checkout rounds that did not end in success. It rises on each call that returns a
     * challenge and on each failed call, and nothing resets it, so it spans the view model's whole
     * life.
     */
    private var currentAttempts = 0
    /**
     * With the strict greater-than check in configurePaymentSheet, counts 0 through 5 still run
     * checkout, so six unsuccessful rounds happen before the limit error is shown instead.
     */
    private val maxAttempts = 5
    /**
     * Price id passed through the route. It is blank when none was given, which switches both
     * resolve methods to their ordinal-based fallback.
     */
    private val defaultPriceId: String by lazy { args.priceId.orEmpty() }
    /**
     * Built before the init block runs, because Kotlin runs property initializers and init blocks
     * in declaration order. The remote-config flags are read once here, each falling back to its
     * default (BASELINE or false) when its use case returns no value, so later config changes do
     * not reach an open screen.
     */
    internal val _state = MutableStateFlow(
        PaywallUiState(
            processState = ProcessState(),
            pricingState = PricingState(pricingTiers = ImmutableWrapper(emptyList<PricingContainerUi>()), perkIdSelected = "", parentTabOption = PaymentTabOption.Year),
            rewardsState = RewardsState(showRewardBreakdown = false, showGiftBreakdown = false),
            teamChallengeState = TeamChallengeState(currentTeamKey = args.teamKey),
            paymentMethodState = PaymentMethodState(clientSecret = null, currentPaymentMethod = null),
            uiConfigState = UiConfigState(
                aumPricingPageOption = getAumPricingPageOption(NoRequest()).getOrNull() ?: AumPricingPageOption.BASELINE,
                fromPreviousScreen = PricingFlowSource.fromName(args.fromScreen.orEmpty()),
                isRoundedPricingPage = isRoundedPricingPage(NoRequest()).getOrNull()?.success ?: false,
                isPremiumCongratsEnabled = isCongratsScreenEnabled(NoRequest()).getOrNull()?.success.orEmpty(),
                isActionSpecificPaywallEnabled = isActionSpecificPaywallEnabled(NoRequest()).getOrNull()?.success.orEmpty(),
                refundGuaranteeCopy = parseRefundGuaranteeCopy(),
            ),
        ),
    )
    /**
     * One-shot events such as navigation and opening the payment sheet go through a channel rather
     * than the state flow, so they are consumed once instead of being held as state.
     */
    private val _event = CustomChannel<PaywallUiEvent>()
    /**
     * Receives the PaymentSheet outcome from the UI. Cancellation and failure are only logged and
     * leave state as the last checkout round set it. Completion runs checkout again for the
     * selected container's prices with useMostRecentPaymentMethod set.
     */
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                logE("PaywallViewModel", "PaymentCancelled")
            }
            is PaymentSheetResult.Failed -> {
                logE("PaywallViewModel", "Payment Error: ${paymentSheetResult.error}")
            }
            is PaymentSheetResult.Completed -> {
                // Passing explicit parameters skips getParametersCheckout, so this round sends no
                // couponId and no paymentMethodId. It still counts toward the attempt limit.
                configurePaymentSheet(
                    checkoutParams = CheckoutSubscriptionByIdUseCase.Parameters(
                        prices = _state.value.pricingState.getPriceContainer()?.ids.orEmpty().toMutableList(),
                        useMostRecentPaymentMethod = true,
                    ),
                )
            }
        }
    }
    /**
     * Builds the PaymentSheet setup on each call, so the remote-config flags and the local user
     * are read at call time. Billing details are prefilled from the locally stored user and left
     * null with no session. The primary button reads Subscribe only when rewards are enabled;
     * otherwise the library's default label is used.
     */
    fun paymentSheetConfiguration(): PaymentSheet.Configuration {
        return PaymentSheet.Configuration(
            merchantDisplayName = "Example Merchant",
            googlePay = if (remoteConfigService.googlePayEnabledAndroid()) {
                PaymentSheet.GooglePayConfiguration(
                    environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
                    countryCode = "US",
                    currencyCode = "USD",
                    buttonType = PaymentSheet.GooglePayConfiguration.ButtonType.Pay,
                )
            } else {
                null
            },
            defaultBillingDetails = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.let { profile: User ->
                PaymentSheet.BillingDetails(
                    email = profile.email,
                    name = profile.displayName,
                    phone = profile.phoneNumber,
                )
            },
            primaryButtonLabel = if (remoteConfigService.rewardsEnabled()) "Subscribe" else null,
        )
    }
    /**
     * Loading starts as soon as the view model is created, so the screen does not have to send
     * LoadInitialData itself. Both calls launch coroutines and return at once.
     */
    init {
        onProceedIntent(PaywallUiIntent.LoadInitialData)
        refreshOnboardingData()
    }
    /**
     * Read-only view of _state for the UI.
     */
    val state: StateFlow<PaywallUiState>
        get() = _state.asStateFlow()
    /**
     * receiveAsFlow hands each event to one collector and does not replay it.
     */
    val event: Flow<PaywallUiEvent> = _event.channel.receiveAsFlow()
    /**
     * Single entry point for UI intents. Each intent maps to exactly one handler, and the eight
     * show and hide sheet intents are funneled into handleBottomSheetIntent.
     */
    fun onProceedIntent(intent: PaywallUiIntent) {
        logE("PaywallView", "onProceedIntent: $intent")
        when (intent) {
            PaywallUiIntent.LoadInitialData -> loadInitialData()
            PaywallUiIntent.DismissErrorDialog -> dismissError()
            is PaywallUiIntent.ShowErrorDialog -> showError(null)
            PaywallUiIntent.NavigateBack -> onNavigateBack()
            is PaywallUiIntent.OnSubscribeButtonPressed -> onPressedSubscribed(intent.source)
            is PaywallUiIntent.SelectedTabOption -> onSelectedTabOption(intent.payment)
            is PaywallUiIntent.ChangeTypePayment -> onChangeTypePayment(intent.id)
            is PaywallUiIntent.SetupPaymentToken -> setupPaymentIntent(intent.forceUpdate)

            is PaywallUiIntent.UpdateDefaultPaymentMethod -> updateDefaultPaymentMethod(intent.payment)
            // DoPayment runs checkout with parameters built from the current selection, payment
            // method and coupon.
            PaywallUiIntent.DoPayment -> configurePaymentSheet()
            PaywallUiIntent.ShowRewardBreakdown,
            PaywallUiIntent.HideRewardBreakdown,
            PaywallUiIntent.ShowGiftBreakdown,
            PaywallUiIntent.HideGiftBreakdown,
            PaywallUiIntent.ShowAUMBottomSheet,
            PaywallUiIntent.HideAUMBottomSheet,
            PaywallUiIntent.ShowCancel7DayFullRefundBottomSheet,
            PaywallUiIntent.HideCancel7DayFullRefundBottomSheet,
            -> {
                handleBottomSheetIntent(intent)
            }
        }
    }
    /**
     * Runs on the IO dispatcher. loadProductTeam suspends until both the team and the challenge
     * requests finish.
     */
    private fun loadInitialData() {
        viewModelScope.launch(Dispatchers.IO) {
            recordScreenEvent()
            loadProductTeam()
        }
    }
    /**
     * Forces a subscription data reload only for a signed-in user who has not completed
     * onboarding; with no local session nothing happens.
     */
    private fun refreshOnboardingData() {
        viewModelScope.launch {
            val currentUser = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()
            if (currentUser != null && !currentUser.isOnboardingComplete()) {
                proceedIntentSubscription(SubscriptionIntent.LoadData(forceUpdate = true))
            }
        }
    }
    /**
     * Handles the subscribe button. The tap is tracked first with the selected container's
     * interval, or empty values when nothing is selected. A selection that the pricing state does
     * not report as paid leaves without checkout. A challenge with rewards or a coupon opens the
     * reward breakdown first. Any other paid selection starts checkout straight away.
     */
    private fun onPressedSubscribed(source: TappedPaywallSubscribeButtonEvent.Source) {
        val ui = _state.value.pricingState.getPriceContainer()
        MobileSdkServiceLocator.getAnalyticsClient().track(
            TappedPaywallSubscribeButtonEvent(
                args.teamKey,
                source,
                ui?.interval?.name.orEmpty(),
                ui?.intervalCount.orEmpty(),
                args.fromScreen,
            ),
        )
        // This branch records the skip and navigates away without calling checkout.
        if (!_state.value.pricingState.isPaid()) {
            viewModelScope.launch {
                recordPaymentSkipped()
                MobileSdkServiceLocator.getAnalyticsClient().track(ContinuedForFreeEvent())
                navigateToFree()
            }
            return
        }
        val result = _state.value.teamChallengeState.result?.value
        // orEmpty turns a missing challenge into false, so with no challenge result the flow goes
        // straight to checkout.
        val hasRewards = result?.run { hasRewards || hasCoupon }.orEmpty()
        if (hasRewards) {
            onProceedIntent(PaywallUiIntent.ShowRewardBreakdown)
        } else {
            configurePaymentSheet()
        }
    }
    /**
     * Destination after choosing free: a source screen that initiates a pilot gets Continue, and
     * any other source gets NavigateToHome carrying that source.
     */
    private suspend fun navigateToFree() {
        if (_state.value.uiConfigState.fromPreviousScreen.isInitiatePilot) {
            _event.send(PaywallUiEvent.Continue)
        } else {
            _event.send(
                PaywallUiEvent.NavigateToHome(
                    source = _state.value.uiConfigState.fromPreviousScreen,
                ),
            )
        }
    }

    /**
     * Tracks nothing when no price container is selected. Otherwise hybrid pricing also records
     * DidLoadHybridPricingEvent before the skip event.
     */
    private fun recordPaymentSkipped() {
        val priceContainer = _state.value.pricingState.getPriceContainer() ?: return

        if (_state.value.teamChallengeState.isHybrid) {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                DidLoadHybridPricingEvent(
                    teamKey = _state.value.teamChallengeState.currentTeamKey.orEmpty().toString(),
                ),
            )
        }

        // Several price ids are joined with the default ", " separator, so ids a and b are sent as
        // "a, b".
        MobileSdkServiceLocator.getAnalyticsClient().track(
            PaymentSkippedEvent(
                pricingTierId = priceContainer.ids.joinToString(),
                pricingTierLabel = priceContainer.unitAmount.toString().orEmpty(),
                pricingCycle = priceContainer.interval?.name.orEmpty(),
                pricingInterval = priceContainer.intervalCount,
                pricingDisplayInterval = priceContainer.displayInterval,
                teamKey = _state.value.teamChallengeState.currentTeamKey?.toString().orEmpty(),
            ),
        )
    }
    private fun onHideRewardsBreakdown() {
        _state.update { s ->
            s.copy(rewardsState = s.rewardsState.copy(showRewardBreakdown = false))
        }
    }
    /**
     * The channel send suspends, which is why it runs inside a coroutine.
     */
    private fun onNavigateBack() {
        viewModelScope.launch {
            _event.send(PaywallUiEvent.OnBackPressed)
        }
    }
    /**
     * Runs one checkout round. It turns on the additional-services spinner, calls checkout with
     * either the given parameters or ones built from state, and branches on the returned challenge
     * type. NONE means the subscription went through; any other type means the user must act in
     * the payment sheet using the returned secret. onChangeTypePayment and onSelectedTabOption
     * ignore input while the spinner flag is set, so the selection cannot change during a round.
     */
    private fun configurePaymentSheet(
        checkoutParams: CheckoutSubscriptionByIdUseCase.Parameters? = null,
    ) {
        viewModelScope.launch {
            // Stop retrying once the checkout has failed too many times
            if (currentAttempts > maxAttempts) {
                // Once over the limit, every later call ends here, because the counter is never
                // reset.
                showError(appError = AppError.UnexpectedError("We were unable to confirm your subscription. Please try again."))
                return@launch
            }
            // Stops here if viewModelScope was cancelled before the request starts.
            ensureActive()
            // Set before the request so the selection handlers stay locked for its whole duration;
            // every branch below clears it again.
            _state.update {
                it.copy(
                    processState = it.processState.copy(
                        isAdditionalServicesLoading = true,
                    ),
                )
            }
            val result = checkoutSubscriptionByIdUseCase(
                checkoutParams ?: getParametersCheckout(),
            )
            result.onSuccess { checkout ->
                logE(
                    "PaywallViewModel",
                    "Checkout: challengeType=${checkout.challengeType}, paymentFailed=${checkout.paymentFailed}",
                )
                // fromString maps the backend string to an enum; every value other than NONE takes
                // the payment-sheet branch.
                when (CheckoutChallengeType.fromString(checkout.challengeType)) {
                    CheckoutChallengeType.NONE -> {
                        // The timer starts before the success work, so navigation happens no
                        // sooner than one second after the success flag is set. If the steps below
                        // take longer, await returns at once.
                        val delay1SecDeferred = async { delay(1000) }
                        _state.update { s ->
                            s.copy(
                                processState = s.processState.copy(
                                    isAdditionalServicesLoading = false,
                                    isPaymentSuccess = true,
                                ),
                            )
                        }
                        hapticFeedbackManager.performDoubleClick()
                        recordPaymentSuccess()
                        dataRefreshCoordinator.triggerRefreshInBackground(
                            refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                            strategy = RefreshStrategy.REGULAR,
                        )
                        // Subscription data is reloaded with forceUpdate set to true, the same
                        // reload handleChallengePassed does.
                        proceedIntentSubscription(intent = SubscriptionIntent.LoadData(forceUpdate = true))
                        delay1SecDeferred.await()
                        navigateToSuccessState()
                    }
                    else -> {
                        // A failed payment is reported to the UI, but the round still goes on to
                        // store the new secret and open the sheet.
                        if (checkout.paymentFailed) {
                            _event.send(PaywallUiEvent.PaymentFailed)
                        }

                        _state.update {
                            it.copy(
                                processState = it.processState.copy(
                                    isAdditionalServicesLoading = false,
                                ),
                                paymentMethodState = it.paymentMethodState.copy(
                                    clientSecret = checkout.secretKey,
                                ),
                            )
                        }
                        // The secret is written to state before the event is sent, with a 100 ms
                        // pause between them, so a collector reacting to the event can read the
                        // new secret.
                        delay(100)
                        _event.send(PaywallUiEvent.OpenPaymentWithoutCard)
                        // Counted after the event, so a round that ends in the sheet still uses
                        // one of the allowed attempts.
                        currentAttempts++
                    }
                }
            }.onFailure {
                logE("PaywallViewModel", "failure checkout: $it")
                // When the token flag is on, a new setup secret is requested even though checkout
                // failed. The error is then stored in processState and the spinner cleared.
                if (remoteConfigService.paymentMethodTokenPaywallEnabled()) onProceedIntent(
                    PaywallUiIntent.SetupPaymentToken(),
                )
                currentAttempts++
                _state.update { s ->
                    s.copy(
                        processState = s.processState.copy(
                            isAdditionalServicesLoading = false,
                            error = it.toAppError(),
                        ),
                    )
                }
            }
        }
    }
    /**
     * Runs checkout with no prices and the most recent payment method; it is reached when the
     * stored customer id is empty. A NONE answer only clears the payment-method spinner. Any other
     * answer also clears the services spinner and keeps the returned secret in state. A failure
     * only clears the payment-method spinner.
     */
    private suspend fun loadCheckOut() {
        checkoutSubscriptionByIdUseCase(
            CheckoutSubscriptionByIdUseCase.Parameters(
                prices = mutableListOf(),
                useMostRecentPaymentMethod = true,
            ),
        ).onSuccess {
            _state.update { s ->
                when (CheckoutChallengeType.fromString(it.challengeType)) {
                    CheckoutChallengeType.NONE -> {
                        s.copy(
                            processState = s.processState.copy(
                                isPaymentMethodLoading = false,
                            ),
                        )
                    }
                    else -> {
                        s.copy(
                            processState = s.processState.copy(
                                isPaymentMethodLoading = false,
                                isAdditionalServicesLoading = false,
                            ),
                            paymentMethodState = s.paymentMethodState.copy(
                                clientSecret = it.secretKey,
                            ),
                        )
                    }
                }
            }
        }.onFailure {
            _state.update { s ->
                s.copy(
                    processState = s.processState.copy(
                        isPaymentMethodLoading = false,
                    ),
                )
            }
        }
    }
    /**
     * Builds default checkout parameters from current state: the selected container's price ids,
     * empty when nothing is selected; the chosen payment method id; and the challenge's
     * prioritized coupon id, each null when absent.
     */
    private fun getParametersCheckout(): CheckoutSubscriptionByIdUseCase.Parameters {
        val updatedPaymentMethod = _state.value.paymentMethodState.currentPaymentMethod
        val pricing = _state.value.pricingState.getPriceContainer()
        return CheckoutSubscriptionByIdUseCase.Parameters(
            prices = pricing?.ids.orEmpty().toMutableList(),
            paymentMethodId = updatedPaymentMethod?.id,
            couponId = _state.value.teamChallengeState.result?.value?.couponWithPriority?.id,
        )
    }

    /**
     * Tracks a successful purchase and does nothing when no container is selected. A YEAR interval
     * records the annual event; every other interval, including null, records the quarterly event.
     */
    private fun recordPaymentSuccess() {
        val priceContainer = _state.value.pricingState.getPriceContainer() ?: return

        val pricingTierIds = priceContainer.ids
        val pricingCycle = priceContainer.interval
        if (_state.value.teamChallengeState.isHybrid) {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                DidLoadHybridPricingEvent(
                    teamKey = _state.value.teamChallengeState.currentTeamKey.orEmpty().toString(),
                ),
            )
        }

        if (pricingCycle == RecurringInterval.YEAR) {
            MobileSdkServiceLocator.getAnalyticsClient().track(SubscribedToAnnualEvent())
        } else {
            MobileSdkServiceLocator.getAnalyticsClient().track(SubscribedToQuarterlyEvent())
        }
        logE(
            "PaywallViewModel",
            "BrazeGtmTagProviderLog -> recordPaymentSuccess: ${pricingTierIds.joinToString()}",
        )
        // pricingFlowSource sends the source's value, or an empty string when it has none.
        MobileSdkServiceLocator.getAnalyticsClient().track(
            PaymentSuccessEvent(
                purchaseItemKey = pricingTierIds.joinToString(),
                price = priceContainer.unitAmount.toString().orEmpty(),
                interval = pricingCycle?.name.orEmpty(),
                intervalCount = priceContainer.intervalCount,
                pricingFlowSource = _state.value.uiConfigState.fromPreviousScreen.value.orEmpty(),
                teamKey = _state.value.teamChallengeState.currentTeamKey?.toString(),
            ),
        )
    }
    /**
     * Clears only the error, leaving every loading flag as it is.
     */
    private fun dismissError() {
        _state.update { s -> s.copy(processState = s.processState.copy(error = null)) }
    }
    /**
     * Loads the user's payment methods and keeps the first one as current. The id list only gates
     * the call: an empty list returns before any request, and otherwise the ids are not passed on.
     * Every branch clears isPaymentMethodLoading, the empty-customer case doing so inside
     * loadCheckOut.
     */
    private fun getDefaultPaymentMethod(paymentMethodIds: List<String>) {
        if (paymentMethodIds.isEmpty()) return
        viewModelScope.launch {
            getPaymentMethodsUseCase(
                GetPaymentMethodsUseCase.Params(),
            ).onSuccess { result ->
                _state.update { s ->
                    s.copy(
                        processState = s.processState.copy(
                            isPaymentMethodLoading = false,
                        ),
                        paymentMethodState = s.paymentMethodState.copy(
                            currentPaymentMethod = result.dataList.firstOrNull(),
                        ),
                    )
                }
            }.onFailure {
                // An empty customer id means there is no stored payment method yet
                if (it.message?.contains("You passed an empty string for", ignoreCase = true)
                        .orEmpty()
                ) {
                    // Falls back to a checkout call that can return a secret for the payment
                    // sheet.
                    loadCheckOut()
                } else {
                    _state.update { s ->
                        s.copy(
                            processState = s.processState.copy(
                                isPaymentMethodLoading = false,
                            ),
                        )
                    }
                }
            }
        }
    }
    /**
     * Loads product and challenge in parallel for the current team key. coroutineScope suspends
     * until all three children finish, and the returned Job is the last launched child, already
     * complete by then. The first child only raises isProductLoading and clears any old error;
     * setupProduct cancels it so that, if it has not run yet, it cannot set the flag back to true
     * after pricing is built. A failure in either request stores its error without stopping the
     * other.
     */
    private suspend fun loadProductTeam(): Job = coroutineScope {
        val teamKey = _state.value.teamChallengeState.currentTeamKey.orEmpty()
        val productLoading = launch {
            _state.update { s ->
                s.copy(
                    processState = s.processState.copy(
                        isProductLoading = true,
                        error = null,
                    ),
                )
            }
        }
        launch {
            getTeamByKeyUseCase(
                GetTeamByKeyUseCase.Params(
                    teamKey = teamKey,
                ),
            ).onSuccess { team ->
                team.product?.let { setupProduct(it, productLoading) }
                // setupProduct finishes before this line, so pricing is stored before pilotData.
                // The team is stored whether or not it has a product.
                _state.update { s -> s.copy(teamChallengeState = s.teamChallengeState.copy(pilotData = ImmutableWrapper(team))) }
            }.onFailure {
                handleFailure(it)
            }
        }
        launch {
            getPaywallChallengeByTeamKeyUseCase(
                GetPaywallChallengeByTeamKeyUseCase.Params(
                    teamKey = teamKey,
                ),
            ).onSuccess { challenge ->
                _state.update { s ->
                    s.copy(
                        teamChallengeState = s.teamChallengeState.copy(
                            result = ImmutableWrapper(challenge),
                        ),
                    )
                }
                loadRewards(challenge)
            }.onFailure {
                handleFailure(it)
            }
        }
    }
    /**
     * Selects a product by price id; ignored while checkout is running, so the price being checked
     * out cannot change under it.
     */
    private fun onChangeTypePayment(id: String) {
        if (state.value.processState.isAdditionalServicesLoading) return
        _state.update {
            it.copy(
                pricingState = it.pricingState.copy(
                    perkIdSelected = id,
                ),
            )
        }
    }

    private fun onShowRewardsBreakdown() {
        _state.update { s ->
            s.copy(rewardsState = s.rewardsState.copy(showRewardBreakdown = true))
        }
    }
    /**
     * Switches the parent tab and picks a product in it, keeping the free or paid choice. A paid
     * selection moves to the tab's first non-free product, a free one to its free product, and
     * with no match the tab's first product is used. Example: a paid selection moving to a tab
     * with [Free, Year] picks Year; a tab with only [Free] falls back to Free. An unknown tab
     * leaves perkIdSelected empty.
     */
    private fun onSelectedTabOption(payment: PaymentTabOption) {
        if (state.value.processState.isAdditionalServicesLoading) return
        _state.update { s ->
            val isPaid = s.pricingState.isPaid()
            val container = s.pricingState.pricingContainers.firstOrNull {
                it.paymentTabOption == payment
            }
            val products = container?.products
            // Keep the free/paid choice when switching tabs, otherwise take the first product
            val product = products?.firstOrNull {
                if (isPaid) it.paymentTabOption != PaymentTabOption.Free else it.paymentTabOption == PaymentTabOption.Free
            } ?: products?.firstOrNull()
            s.copy(
                pricingState = s.pricingState.copy(
                    parentTabOption = payment,
                    perkIdSelected = product?.price?.singleId.orEmpty(),
                ),
            )
        }
    }
    /**
     * Replaces the chosen method; null clears it, so the next default checkout sends no
     * paymentMethodId.
     */
    private fun updateDefaultPaymentMethod(payment: PaymentMethod?) {
        _state.update {
            it.copy(
                paymentMethodState = it.paymentMethodState.copy(
                    currentPaymentMethod = payment,
                ),
            )
        }
    }
    /**
     * Requests a new setup secret for adding a payment method, passing the intent's forceUpdate
     * flag through. An empty user key is sent when there is no local session. Success stores the
     * secret in the same clientSecret field that checkout uses; failure stores the error.
     */
    private fun setupPaymentIntent(isOnboarding: Boolean) {
        viewModelScope.launch {
            val user = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()
            addNewPaymentMethodUseCase(
                AddNewPaymentMethodUseCase.Params(
                    userKey = user?.userKey.orEmpty(),
                    forceUpdate = isOnboarding,
                ),
            ).onSuccess {
                _state.update { s ->
                    s.copy(
                        paymentMethodState = s.paymentMethodState.copy(
                            clientSecret = it.clientSecret,
                        ),
                    )
                }
            }.onFailure {
                showError(it.toAppError())
            }
        }
    }
    /**
     * onProceedIntent routes only the eight sheet intents here, so the else branch only logs.
     */
    private fun handleBottomSheetIntent(intent: PaywallUiIntent) {
        when (intent) {
            PaywallUiIntent.ShowRewardBreakdown -> onShowRewardsBreakdown()
            PaywallUiIntent.HideRewardBreakdown -> onHideRewardsBreakdown()
            PaywallUiIntent.ShowGiftBreakdown -> showGiftBreakdown()
            PaywallUiIntent.HideGiftBreakdown -> hideGiftBreakdown()
            PaywallUiIntent.ShowAUMBottomSheet -> showAumBottomSheet()
            PaywallUiIntent.HideAUMBottomSheet -> hideAumBottomSheet()
            PaywallUiIntent.ShowCancel7DayFullRefundBottomSheet -> showCancel7DayRefundBottomSheet()
            PaywallUiIntent.HideCancel7DayFullRefundBottomSheet -> hideCancel7DayRefundBottomSheet()
            else -> logE("PaywallView", "Unhandled intent: $intent")
        }
    }
    private fun showGiftBreakdown() {
        viewModelScope.launch {
            _state.update { s ->
                s.copy(rewardsState = s.rewardsState.copy(showGiftBreakdown = true))
            }
        }
    }

    private fun hideGiftBreakdown() {
        viewModelScope.launch {
            _state.update { s ->
                s.copy(rewardsState = s.rewardsState.copy(showGiftBreakdown = false))
            }
        }
    }
    /**
     * Picks the initial product id. With a route price id, the first product whose price ids
     * include it wins and its singleId is chosen; for example, route id p2 with products holding
     * [p1] and [p2, p3] chooses the second product's singleId. Without a route id, the container
     * with the lowest tab ordinal and its product with the lowest ordinal are used. If nothing
     * matches, the current selection is kept.
     */
    internal fun resolvePerkIdSelected(productsTier: List<PricingContainerUi>): String = when {
        defaultPriceId.isNotBlank() -> {
            productsTier
                .flatMap { it.products }
                .firstOrNull { product ->
                    product.price?.ids?.contains(defaultPriceId) == true
                }
                ?.price?.singleId ?: _state.value.pricingState.perkIdSelected
        }

        else -> {
            productsTier
                .minByOrNull { it.paymentTabOption.ordinal }
                ?.products
                ?.minByOrNull { it.paymentTabOption.ordinal }
                ?.price?.singleId
                ?: _state.value.pricingState.perkIdSelected
        }
    }
    /**
     * Screen tracking uses -1 as the team key when the state has none.
     */
    private fun recordScreenEvent() {
        val value = _state.value
        ScreenName.Paywall(
            pricingFlowSource = value.uiConfigState.fromPreviousScreen.value,
            teamKey = value.teamChallengeState.currentTeamKey ?: -1,
        ).let {
            MobileSdkServiceLocator.getAnalyticsClient().trackScreen(it)
        }
    }
    /**
     * Reloads subscription data, clears the product spinner, then navigates by the same rules as a
     * checkout success.
     */
    internal suspend fun handleChallengePassed() {
        proceedIntentSubscription(SubscriptionIntent.LoadData(forceUpdate = true))
        _state.update { s ->
            val newProcess = s.processState.copy(
                isProductLoading = false,
            )
            s.copy(processState = newProcess)
        }
        navigateToSuccessState()
    }
    /**
     * Stores the error as given without changing any loading flag.
     */
    private fun showError(appError: AppError?) {
        _state.update { s ->
            val newProcess = s.processState.copy(
                error = appError,
            )
            s.copy(processState = newProcess)
        }
    }
    /**
     * Converts the throwable into an AppError and stores it, leaving loading flags as they are;
     * both product-loading requests use it.
     */
    internal fun handleFailure(error: Throwable) {
        _state.update { s ->
            s.copy(
                processState = s.processState.copy(
                    error = error.toAppError(),
                ),
            )
        }
    }
    /**
     * Chooses the post-purchase destination in priority order: the premium congrats screen when
     * enabled, else Continue for sources that initiate a pilot, else home.
     */
    private suspend fun navigateToSuccessState() {
        val fromScreen = _state.value.uiConfigState.fromPreviousScreen
        val isCongrats = _state.value.uiConfigState.isPremiumCongratsEnabled
        val teamKey = _state.value.teamChallengeState.currentTeamKey.orEmpty()
        // Compares the selected product's own tab option, so a product shown in the All tab counts
        // as yearly only if its option is Year.
        val isYearly = _state.value.pricingState.selectedProduct?.paymentTabOption == PaymentTabOption.Year
        if (isCongrats) {
            _event.send(PaywallUiEvent.NavigateToPremium(fromScreen, teamKey, isYearly))
            return
        }
        if (fromScreen.isInitiatePilot) {
            _event.send(PaywallUiEvent.Continue)
            return
        }
        _event.send(
            PaywallUiEvent.NavigateToHome(source = fromScreen),
        )
    }
    private fun showAumBottomSheet() {
        _state.update { s ->
            s.copy(processState = s.processState.copy(isAumBottomSheetVisible = true))
        }
    }
    private fun hideAumBottomSheet() {
        _state.update { s ->
            s.copy(processState = s.processState.copy(isAumBottomSheetVisible = false))
        }
    }
    /**
     * The refund copy tap is tracked each time the sheet is opened, before the flag is set.
     */
    private fun showCancel7DayRefundBottomSheet() {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            TappedPaywallRefundCopyEvent(teamKey = args.teamKey),
        )
        _state.update { s ->
            s.copy(processState = s.processState.copy(isCancel7DayRefundBottomSheetVisible = true))
        }
    }
    /**
     * Reads JSON copy from remote config. A blank value or JSON that fails to decode yields null
     * instead of an exception, which matters because this runs while _state is being initialized.
     */
    private fun parseRefundGuaranteeCopy(): PaywallRefundGuaranteeCopy? {
        val raw = remoteConfigService.paywallRefundGuaranteeCopy()
        if (raw.isBlank()) return null
        return runCatching { Json.decodeFromString(PaywallRefundGuaranteeCopy.serializer(), raw) }.getOrNull()
    }
    private fun hideCancel7DayRefundBottomSheet() {
        _state.update { s ->
            s.copy(processState = s.processState.copy(isCancel7DayRefundBottomSheetVisible = false))
        }
    }
    internal fun loadRewards(result: PaywallChallenge) {
        viewModelScope.launch(Dispatchers.IO) {
            _state.update { s ->
                val rewards = s.rewardsState
                s.copy(rewardsState = rewards)
            }
        }
    }
    /**
     * Turns the product into pricing containers once. The loading launch is cancelled first, and
     * if containers already exist the call returns, so a later load does not reset the user's
     * selection. One of three layouts is built from billingDefault and the AUM option, then tab
     * and product are resolved before a single update stores them and clears isProductLoading.
     */
    internal suspend fun setupProduct(product: Product, job: Job) {
        job.cancel()
        if (_state.value.pricingState.pricingContainers.isNotEmpty()) return
        coroutineScope {
            // getDefaultPaymentMethod launches in viewModelScope rather than this scope, so
            // pricing is built without waiting for payment methods.
            getDefaultPaymentMethod(
                product.getCurrentPrices().values.flatten().map { it.id },
            )
            val aumOption = _state.value.uiConfigState.aumPricingPageOption
            val showFree = _state.value.uiConfigState.fromPreviousScreen.isFreeOptionVisible
            val productsTier: List<PricingContainerUi> = when {
                // HybridTiered, Metered and NoSupported billing get one Free container holding
                // only the free perks, so no paid option is offered.
                product.billingDefault is ProductBillingDefault.HybridTiered ||
                    product.billingDefault is ProductBillingDefault.Metered ||
                    product.billingDefault is ProductBillingDefault.NoSupported -> {
                    val type = PaymentTabOption.Free
                    val perk = ProductUiPresentation(
                        product.freePerks ?: emptyList(),
                        "Free",
                        null,
                        PriceContainerUI(0.0, null, null, 0, "Basic", listOf("Free"), "Free"),
                        BillingDefaultUI.NoSupported,
                        type,
                    )
                    listOf(
                        PricingContainerUi(
                            type,
                            listOf(perk),
                        ),
                    )
                }
                // Flat billing, or any other billing when the AUM option is BASELINE, puts
                // everything in a single All tab: an optional free card followed by one card per
                // price interval.
                product.billingDefault is ProductBillingDefault.Flat ||
                    aumOption == AumPricingPageOption.BASELINE -> {
                    val perks = buildList {
                        if (showFree) {
                            val type = PaymentTabOption.Free
                            val perk = ProductUiPresentation(
                                product.freePerks ?: emptyList(),
                                "Free",
                                null,
                                PriceContainerUI(0.0, null, null, 0, "Basic", listOf("Free"), "Free"),
                                BillingDefaultUI.Flat,
                                type,
                            )
                            add(perk)
                        }

                        // These two prices are used only for the discount below.
                        val priceWithPriority = product.getPriceWithPriority()
                        val priceWithLessPriority = product.getPriceWithLessPriority()
                        // A discount is computed only for Flat billing; under BASELINE with
                        // another billing type the cards carry none.
                        val discount = if (product.billingDefault is ProductBillingDefault.Flat) {
                            Product.calculateDiscount(
                                priceWithPriority,
                                priceWithLessPriority,
                            )
                        } else {
                            null
                        }
                        // Cards follow the key order of getCurrentPrices; the final sort reorders
                        // containers only, never the cards inside one.
                        product.getCurrentPrices().keys.forEach { interval: RecurringInterval ->
                            val productTab = ProductUiPresentation.fromProduct(
                                product = product,
                                groupedPrices = product.getCurrentPrices(),
                                interval = interval,
                                discount = discount,
                                billingDefault = BillingDefaultUI.Flat,
                            )
                            // fromProduct can return null for an interval, and that interval then
                            // gets no card.
                            if (productTab != null) add(productTab)
                        }
                    }
                    listOf(
                        PricingContainerUi(
                            paymentTabOption = PaymentTabOption.All,
                            products = perks,
                        ),
                    )
                }
                else -> buildList {
                    // The remaining case builds hybrid tabs: an optional Free container, then one
                    // container per interval whose tab comes from fromInterval.
                    if (showFree) {
                        val type = PaymentTabOption.Free
                        val perk = ProductUiPresentation(
                            product.freePerks ?: emptyList(),
                            "Free",
                            null,
                            PriceContainerUI(0.0, null, null, 0, "Basic", listOf("Free"), "Free"),
                            BillingDefaultUI.Hybrid,
                            type,
                        )
                        add(
                            PricingContainerUi(
                                type,
                                listOf(perk),
                            ),
                        )
                    }
                    product.getCurrentPrices().keys.forEach { interval: RecurringInterval ->
                        ProductUiPresentation.fromProduct(
                            product = product,
                            groupedPrices = product.getCurrentPrices(),
                            interval = interval,
                            discount = null,
                            billingDefault = BillingDefaultUI.Hybrid,
                        )?.let { productTab ->
                            val type = PaymentTabOption.fromInterval(interval)
                            add(
                                PricingContainerUi(
                                    type,
                                    listOf(productTab),
                                ),
                            )
                        }
                    }
                }
            }.sortedByDescending { it.paymentTabOption.ordinal }
            // After sorting by descending ordinal the highest-ordinal tab comes first, but both
            // resolvers choose by lowest ordinal, not by position. They are plain functions
            // reading defaultPriceId and current state, so async here only runs them and joins
            // their results.
            val defaultPaymentTab = async {
                resolvePaymentTabOption(productsTier)
            }
            val perkIdSelected = async {
                resolvePerkIdSelected(productsTier)
            }
            // awaitAll waits for both; the await calls after it return immediately with the typed
            // results.
            listOf(defaultPaymentTab, perkIdSelected).awaitAll()
            val parentTabOption = defaultPaymentTab.await()
            val selectedPerkId = perkIdSelected.await()
            // One update sets tiers, tab and selected id together, so state never holds tiers
            // without a selection.
            _state.update { s ->
                s.copy(
                    processState = s.processState.copy(isProductLoading = false),
                    pricingState = s.pricingState.copy(
                        pricingTiers = ImmutableWrapper(productsTier),
                        parentTabOption = parentTabOption,
                        perkIdSelected = selectedPerkId,
                    ),
                )
            }
        }
    }
    /**
     * Picks the initial parent tab the same way resolvePerkIdSelected picks the product: the first
     * container holding the route price id, else the container with the lowest tab ordinal, else
     * the current tab, which starts as Year.
     */
    internal fun resolvePaymentTabOption(productsTier: List<PricingContainerUi>): PaymentTabOption = when {
        defaultPriceId.isNotBlank() -> {
            productsTier
                .firstOrNull { productTier ->
                    productTier.products.any { product ->
                        product.price?.ids?.contains(defaultPriceId)
                            ?: false
                    }
                }
                ?.paymentTabOption
                ?: _state.value.pricingState.parentTabOption
        }

        else -> {
            productsTier
                .minByOrNull { it.paymentTabOption.ordinal }?.paymentTabOption
                ?: _state.value.pricingState.parentTabOption
        }
    }
}
