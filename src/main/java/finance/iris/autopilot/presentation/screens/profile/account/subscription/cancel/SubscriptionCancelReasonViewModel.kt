/*
 * Drives the subscription-cancellation screen by turning UI intents into updates of three state
 * flows (screen, coupon and brokerage) and into one-off events sent through a channel. On creation
 * it loads off-boarding info. When remote config selects the credit flow, it also starts parallel
 * loads of the cancellation coupon, the broker referral link, the team of the subscription being
 * cancelled and the user's linked brokers. The user picks a reason type and may type free text.
 * Continuing then routes by either the old survey rules or the credit-flow rules, which either
 * switch the in-screen step or emit navigation events. Cancelling sends the formatted reason to
 * the cancel use case, records analytics, reloads subscription data through the delegate and
 * resets the screen state.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.remoteConfig.CancellationFlowType
import finance.iris.autopilot.domain.full.usecase.pilots.GetTeamWithFilteredPortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationFlowUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsBrokeragePromotionBannerEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.CancelSubscriptionUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetCancellationCouponUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetOffBoardingInfoUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.event.SubscriptionCancelUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.OldUserCancelReason
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.StateCancellationScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.SubscriptionCancelUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.UserCancelReason
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.CouponAvailabilityState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.schema.CancellationBrokerageConnectionEvent
import finance.iris.autopilot.sdk.mobile.schema.CancellationCompletedEvent
import finance.iris.autopilot.sdk.mobile.schema.CancellationReasonSelectedEvent
import finance.iris.autopilot.sdk.mobile.schema.CancellationStoppedEvent
import finance.iris.autopilot.sdk.mobile.schema.ClickedBrokerSignupLinkEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(
    assistedFactory = SubscriptionCancelReasonViewModel.Factory::class
)
/**
 * Built through the assisted Factory so the route args can be supplied at creation;
 * SubscriptionDelegate members not overridden below are forwarded to the injected delegate by
 * Kotlin class delegation.
 */
class SubscriptionCancelReasonViewModel @AssistedInject constructor(
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val getOffBoardingInfoUseCase: GetOffBoardingInfoUseCase,
    private val getSubscriptionsDetailUseCase: GetSubscriptionsDetailUseCase,
    private val getDiscoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val getCancellationFlowUseCase: GetCancellationFlowUseCase,
    private val getCancellationCouponUseCase: GetCancellationCouponUseCase,
    private val delegate: SubscriptionDelegate,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    private val getTeamWithFilteredPortfoliosUseCase: GetTeamWithFilteredPortfoliosUseCase,
    isBrokeragePromotionBannerEnabledUseCase: IsBrokeragePromotionBannerEnabledUseCase,
    private val getAllFinancialInfoUseCase: GetAllFinancialInfoUseCase,
    @Assisted private val args: SubscriptionCancelReasonRoute
) : ViewModel(), SubscriptionDelegate by delegate {

    /**
     * stateView starts from initialScreenState, a getter with no backing field, so it reads the
     * cancellation flow config at construction: CREDIT_CANCELLATION_FLOW gives SmartSurvey,
     * anything else OldSurvey.
     */
    private val _state = MutableStateFlow(
        SubscriptionCancelUiState(
            stateView = initialScreenState,
            args = args
        )
    )
    /**
     * Kept private; its only reader is navigateBasedOnCancellationReason, which uses it to decide
     * whether an EXPENSIVE reason leads to the credit offer.
     */
    private val couponState = MutableStateFlow(CouponAvailabilityState())
    /**
     * Free-text reason typed by the user; cleared when the reason type changes, and reused in
     * analytics, the losing-perks event and the cancellation request.
     */
    private val _reason = MutableStateFlow("")
    /**
     * Carries one-off UI actions such as navigation, dialogs and focus clearing, exposed below as
     * event.
     */
    private val _event = CustomChannel<SubscriptionCancelUiEvent>()

    /**
     * Every broker that may be suggested; initializeFinancialData narrows it to those the user has
     * no linked account with.
     */
    private val brokerSupported: List<BrokerName> = listOf(
        BrokerName.PUBLIC,
        BrokerName.ROBINHOOD,
        BrokerName.WEBULL,
        BrokerName.SCHWAB
    )

    /**
     * The promotion banner flag is read once here and not refreshed later; brokers starts as the
     * full supported list until financial data arrives.
     */
    private val _brokerageState = MutableStateFlow(
        CreateBrokerageUiState(
            args = CreateBrokerageRoute,
            isBrokeragePromotionBannerEnabled = isBrokeragePromotionBannerEnabledUseCase(
                NoRequest()
            ).getOrNull()?.success.orEmpty(),
            brokers = ImmutableWrapper(brokerSupported)
        )
    )

    /**
     * LoadService goes through the same dispatcher as UI intents, so off-boarding info loads in
     * both the baseline and credit flows.
     */
    init {
        onProceedIntent(SubscriptionCancelUiIntent.LoadService)
        // The credit flow needs coupon, broker and team data up front
        if (getCancellationFlowUseCase(NoRequest()).getOrNull() == CancellationFlowType.CREDIT_CANCELLATION_FLOW) {
            // Each loader launches its own coroutine and writes a separate piece of state, so they
            // complete in any order and none waits for another.
            initializeCancellationCoupon()
            initializePromotedBroker()
            initializeTeamData()
            initializeFinancialData()
        }
    }

    /**
     * The stored referral link names the broker it belongs to; createBrokerAccountNavigationEvent
     * attaches it only when that broker is the one pressed.
     */
    private fun initializePromotedBroker() {
        viewModelScope.launch {
            _brokerageState.update { currentState ->
                currentState.copy(
                    referralLink = getBrokerReferralLinkUseCase(NoRequest()).getOrNull()
                )
            }
        }
    }

    private fun initializeTeamData() {
        viewModelScope.launch {
            val subscriptions = getSubscriptionsDetailUseCase(ForceUpdate(false))
                .getOrNull()?.dataList.orEmpty()

            val targetTeamKey = findTeamKeyForSubscription(subscriptions)

            fetchTeamByKey(targetTeamKey)
        }
    }

    /**
     * Matches subscriptionId against the route's subscriptionKey and takes the teamKey of the
     * first product; when nothing matches or there are no products, the value comes from the
     * orEmpty fallback for a missing Int.
     */
    private fun findTeamKeyForSubscription(subscriptions: List<SubscriptionDetail>): Int {
        return subscriptions.find {
            it.subscriptionId == state.value.args.subscriptionKey
        }?.products?.firstOrNull()?.teamKey.orEmpty()
    }

    /**
     * Loads the team with the user's own portfolios excluded; the resulting portfolio count later
     * decides the SERVICE_DIFFERENCE route.
     */
    private fun fetchTeamByKey(teamKey: Int) {
        viewModelScope.launch {
            getTeamWithFilteredPortfoliosUseCase(
                GetTeamWithFilteredPortfoliosUseCase.Filter(
                    excludeOwnedPortfolios = true,
                    teamKey = teamKey,
                )
            ).apply {
                onSuccess { team ->
                    _state.update { newState ->
                        newState.copy(
                            teamKey = teamKey,
                            team = team
                        )
                    }
                }
                // teamKey is stored even when loading the team fails, so
                // getCurrentSubscriptionTeamKey can return it without another subscriptions
                // lookup; team keeps its previous value.
                onFailure {
                    _state.update { newState ->
                        newState.copy(
                            teamKey = teamKey
                        )
                    }
                }
            }
        }
    }

    /**
     * isLoading is raised before the call and lowered on both outcomes; a failure leaves
     * couponAvailability unset, which later sends an EXPENSIVE reason to losing perks.
     */
    private fun initializeCancellationCoupon() {
        viewModelScope.launch {
            couponState.update { currentState ->
                currentState.copy(
                    isLoading = true
                )
            }

            getCancellationCouponUseCase(NoRequest())
                .apply {
                    onSuccess { availability ->
                        couponState.update { currentState ->
                            currentState.copy(
                                couponAvailability = availability,
                                isLoading = false
                            )
                        }
                    }
                    onFailure { throwable ->
                        couponState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                error = throwable.toAppError()
                            )
                        }
                    }
                }
        }
    }

    /**
     * Failures are ignored, which leaves the full supported list in brokerageState.
     */
    private fun initializeFinancialData() {
        viewModelScope.launch {
            getAllFinancialInfoUseCase(
                GetAllFinancialInfoUseCase.Params()
            ).onSuccess {
                // Example: linked accounts at ROBINHOOD and SCHWAB give the set {ROBINHOOD,
                // SCHWAB}, so brokers becomes PUBLIC and WEBULL; accounts without institution info
                // or broker name are skipped by mapNotNull.
                val filteredBrokers = it.dataList.mapNotNull { brokers ->
                    brokers.institutionInfo?.brokerName
                }.toSet().let { brokerAccount ->
                    brokerSupported.filterNot { it in brokerAccount }
                }

                _brokerageState.update { currentState ->
                    currentState.copy(
                        brokers = ImmutableWrapper(filteredBrokers)
                    )
                }
            }
        }
    }

    /**
     * Re-read from remote config on every access, falling back to BASELINE when the lookup yields
     * nothing.
     */
    private val discoverPageOption: DiscoverPageOption
        get() = getDiscoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE

    /**
     * receiveAsFlow hands each sent event to a single collector, so two collectors would split the
     * events between them.
     */
    val event: Flow<SubscriptionCancelUiEvent> = _event.channel.receiveAsFlow()
    val reason: StateFlow<String>
        get() = _reason.asStateFlow()
    /**
     * Re-evaluated on every read, so it follows the current remote config; a missing value counts
     * as BASELINE and gives OldSurvey.
     */
    val initialScreenState: StateCancellationScreen
        get() = when (
            getCancellationFlowUseCase(
                NoRequest()
            ).getOrNull() ?: CancellationFlowType.BASELINE
        ) {
            CancellationFlowType.CREDIT_CANCELLATION_FLOW -> StateCancellationScreen.SmartSurvey
            CancellationFlowType.BASELINE -> StateCancellationScreen.OldSurvey
        }

    val state: StateFlow<SubscriptionCancelUiState>
        get() = _state.asStateFlow()

    val brokerageState: StateFlow<CreateBrokerageUiState>
        get() = _brokerageState.asStateFlow()

    /**
     * Single entry point for UI intents and the init block; each branch calls one handler and
     * returns without waiting for any coroutine the handler launches.
     */
    fun onProceedIntent(intent: SubscriptionCancelUiIntent) {
        when (intent) {
            is SubscriptionCancelUiIntent.PressedBroker -> handleCreateBrokerAccountAction(intent.broker)
            is SubscriptionCancelUiIntent.CancelSubscription -> triggerCancellation(
                cancellationReason = intent.reason
            )
            SubscriptionCancelUiIntent.OnBackPressed -> handleBackPressed()
            is SubscriptionCancelUiIntent.SelectReason -> {
                handleReasonSelection(
                    reasonType = intent.typeCancellation
                )
            }

            is SubscriptionCancelUiIntent.UpdateReason -> updateCancellationReason(intent.reason)
            SubscriptionCancelUiIntent.ContactSupport -> handleContactSupportAction()
            SubscriptionCancelUiIntent.ExploreMorePortfolios -> handleExploreMorePortfoliosAction()
            SubscriptionCancelUiIntent.PressedContinueCancellation -> {
                handleContinueCancellationFlow()
            }

            is SubscriptionCancelUiIntent.DismissTypeCancellation -> {
                handleCancellationTypeDismissal(
                    openConfirmation = intent.openConfirmation
                )
            }

            SubscriptionCancelUiIntent.LoadService -> loadOffBoardingData()
            SubscriptionCancelUiIntent.NavigateToLosingPerks -> navigateToLosingPerks()
            SubscriptionCancelUiIntent.NavigateToShortDelayPilots -> navigateToShortDelayPilots()
            SubscriptionCancelUiIntent.NavigateToTopPilots -> navigateToTopPilots()
            SubscriptionCancelUiIntent.ShowModalToConfirmCancellation -> {
                showCancellationConfirmationModal()
            }

            SubscriptionCancelUiIntent.DismissError -> handleErrorDismissal()
            SubscriptionCancelUiIntent.NavigateToProfile -> navigateToProfile()
            // Shares back handling, so when the pre-cancellation dialog is visible it is closed
            // rather than leaving the screen.
            SubscriptionCancelUiIntent.DoDisMissDialog -> handleBackPressed()
            // Passing null keeps whatever free-text reason is already stored instead of replacing
            // it.
            SubscriptionCancelUiIntent.ProceedFuture -> triggerCancellation(cancellationReason = null)
            is SubscriptionCancelUiIntent.SetVisiblePreCancellationDialog -> {
                _state.update { currentState ->
                    currentState.copy(isVisiblePreCancellationDialog = intent.isVisible)
                }
            }
        }
    }

    /**
     * Analytics is recorded before the navigation event is sent, both in the same coroutine.
     */
    private fun handleCreateBrokerAccountAction(broker: BrokerName) {
        viewModelScope.launch {
            recordBrokerSignUpAnalytics(broker)
            val event = createBrokerAccountNavigationEvent(broker)
            _event.send(event)
        }
    }

    private fun recordBrokerSignUpAnalytics(broker: BrokerName) {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            ClickedBrokerSignupLinkEvent(broker.name)
        )
    }

    /**
     * The referral link is attached only when the promoted link belongs to the pressed broker and
     * is non-null; for example, a link for PUBLIC is dropped when WEBULL is pressed. Every branch
     * yields NavigateToCreatePublicAccount, whichever broker was pressed.
     */
    private fun createBrokerAccountNavigationEvent(broker: BrokerName): SubscriptionCancelUiEvent {
        return if (brokerageState.value.referralLink?.broker == broker &&
            brokerageState.value.referralLink?.referralLink != null
        ) {
            brokerageState.value.referralLink?.referralLink?.let {
                SubscriptionCancelUiEvent.NavigateToCreatePublicAccount(
                    referralLink = it,
                    brokerName = broker
                )
            } ?: run {
                SubscriptionCancelUiEvent.NavigateToCreatePublicAccount(
                    referralLink = null,
                    brokerName = broker
                )
            }
        } else {
            SubscriptionCancelUiEvent.NavigateToCreatePublicAccount(
                referralLink = null,
                brokerName = broker
            )
        }
    }

    /**
     * Reads the flow type again at the moment of continuing; a missing value follows the old
     * survey flow.
     */
    private fun handleContinueCancellationFlow() {
        val cancellationFlow = getCancellationFlowUseCase(NoRequest()).getOrNull()

        when (cancellationFlow) {
            CancellationFlowType.CREDIT_CANCELLATION_FLOW -> processContinueCancellationNewFlow()
            CancellationFlowType.BASELINE, null -> processContinueCancellationOldFlow()
        }
    }

    /**
     * Reselecting the same type keeps the typed text; switching to another type clears it, so text
     * written for one reason is not sent with another.
     */
    private fun handleReasonSelection(reasonType: String) {
        val previousReason = _state.value.currentReasonTypeCancellation
        _state.update { currentState ->
            currentState.copy(
                currentReasonTypeCancellation = reasonType
            )
        }
        if (previousReason != reasonType) {
            _reason.update { "" }
        }
    }

    private fun updateCancellationReason(reason: String) {
        _reason.update { reason }
    }

    /**
     * Back first closes the pre-cancellation dialog. Otherwise, on either survey screen it asks
     * the UI to leave; on any later step it returns to the survey chosen by the current remote
     * config.
     */
    private fun handleBackPressed() {
        if (_state.value.isVisiblePreCancellationDialog) {
            _state.update { currentState ->
                currentState.copy(
                    isVisiblePreCancellationDialog = false
                )
            }
        } else {
            when (_state.value.stateView) {
                StateCancellationScreen.OldSurvey,
                StateCancellationScreen.SmartSurvey -> {
                    viewModelScope.launch {
                        _event.send(SubscriptionCancelUiEvent.NavigateBack)
                    }
                }

                else -> {
                    _state.update { currentState ->
                        currentState.copy(
                            stateView = initialScreenState
                        )
                    }
                }
            }
        }
    }

    /**
     * Back handling runs first, so a visible dialog or a later step is closed before
     * OpenCancellationDialog is launched; on a survey screen with no dialog it also launches a
     * NavigateBack send.
     */
    private fun handleCancellationTypeDismissal(openConfirmation: Boolean) {
        handleBackPressed()

        if (openConfirmation) {
            viewModelScope.launch {
                _event.send(SubscriptionCancelUiEvent.OpenCancellationDialog)
            }
        }
    }

    /**
     * A missing Intercom flag counts as false; the UI receives the flag inside the ContactSupport
     * event.
     */
    private fun handleContactSupportAction() {
        viewModelScope.launch {
            val showIntercomAction = isIntercomEnabledUseCase(
                NoRequest()
            ).getOrNull()?.success ?: false
            _event.send(
                SubscriptionCancelUiEvent.ContactSupport(showIntercomAction)
            )
        }
    }

    /**
     * The stopped-cancellation event is tracked before the team key is resolved, so it is recorded
     * even while the subscriptions lookup is still running.
     */
    private fun handleExploreMorePortfoliosAction() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                CancellationStoppedEvent(
                    "CUSTOM_REASON",
                    "VIEW_EXPLORE_MORE_PORTFOLIOS",
                )
            )
            val teamKey = getCurrentSubscriptionTeamKey()
            _event.send(
                SubscriptionCancelUiEvent.NavigateToExploreOtherPortfolios(teamKey)
            )
        }
    }

    /**
     * Prefers the teamKey stored by fetchTeamByKey; otherwise it re-reads subscriptions and
     * matches them, without saving the result into state.
     */
    private suspend fun getCurrentSubscriptionTeamKey(): Int {
        return state.value.teamKey ?: run {
            val subscriptions = getSubscriptionsDetailUseCase(ForceUpdate(false))
                .getOrNull()?.dataList.orEmpty()
            findTeamKeyForSubscription(subscriptions)
        }
    }

    private fun handleErrorDismissal() {
        _state.update { currentState ->
            currentState.copy(
                error = null
            )
        }
    }

    /**
     * Analytics is awaited before branching; the stored type string is mapped through
     * OldUserCancelReason.fromValue and the branch is chosen by the enum's ordinal.
     */
    private fun processContinueCancellationOldFlow() {
        viewModelScope.launch {
            val currentReasonTypeCancellation =
                state.value.currentReasonTypeCancellation.orEmpty()
            val reason = OldUserCancelReason.fromValue(currentReasonTypeCancellation)

            recordCancellationReasonAnalytics()

            when (reason.ordinal) {
                // These reasons show the pre-cancellation dialog instead of the confirmation modal
                1, 4 -> {
                    _state.update { currentState ->
                        currentState.copy(isVisiblePreCancellationDialog = true)
                    }
                }
                else -> showCancellationConfirmationModal()
            }
        }
    }

    /**
     * Switches the in-screen step rather than sending an event, so back from this step returns to
     * the survey.
     */
    private fun navigateToContactSupport() {
        val track = MobileSdkServiceLocator.getAnalyticsClient()
        track.trackScreen(ScreenName.CancellationSupport())
        _state.update { currentState ->
            currentState.copy(stateView = StateCancellationScreen.ContactSupport)
        }
    }

    /**
     * ClearFocus is sent first and analytics is awaited. Routing then happens in the same
     * coroutine at least 500 ms after the ClearFocus send.
     */
    private fun processContinueCancellationNewFlow() {
        viewModelScope.launch {
            _event.send(SubscriptionCancelUiEvent.ClearFocus)

            recordCancellationReasonAnalytics()

            delay(500L)

            navigateBasedOnCancellationReason()
        }
    }

    /**
     * Empty free text becomes "No reason" and fills both description and cancellationMessage; the
     * team key is sent as a string.
     */
    private suspend fun recordCancellationReasonAnalytics() {
        val teamKey = getCurrentSubscriptionTeamKey()
        val reason = reason.value.ifEmpty { "No reason" }

        MobileSdkServiceLocator.getAnalyticsClient().track(
            CancellationReasonSelectedEvent(
                reason = this.state.value.currentReasonTypeCancellation.orEmpty(),
                description = reason,
                cancellationMessage = reason,
                teamKey = teamKey.toString()
            )
        )
    }

    /**
     * The stored type must equal an enum name exactly; a null, empty or unknown type counts as
     * OTHER. Some branches change stateView in place, while others send navigation events.
     */
    private fun navigateBasedOnCancellationReason() {
        val cancellationReason = state.value.currentReasonTypeCancellation.orEmpty()
        val reason = UserCancelReason.entries.find {
            it.name == cancellationReason
        } ?: UserCancelReason.OTHER

        when (reason) {
            UserCancelReason.OTHER -> {
                // An empty list means every supported broker is already linked, so there is
                // nothing to suggest.
                if (brokerageState.value.brokers.value.isEmpty()) {
                    navigateToLosingPerks()
                } else {
                    navigateToBrokerageOptions()
                }
            }
            UserCancelReason.EXPENSIVE -> {
                val statusType = couponState.value.couponAvailability?.statusType
                // Only an available coupon leads to the credit offer; a missing availability,
                // whether still loading or failed, falls to losing perks.
                if (statusType?.isAvailable() == true) {
                    navigateToOfferCredit()
                } else {
                    navigateToLosingPerks()
                }
            }
            UserCancelReason.BROKERAGE_ISSUE -> navigateToLosingPerks()
            UserCancelReason.SERVICE_DIFFERENCE -> {
                val portfolioCount = state.value.team?.portfolios.orEmpty().size
                // Example: a team with 4 portfolios shows other portfolios, while 3, or a team
                // that never loaded (size 0), goes to losing perks.
                if (portfolioCount > 3) {
                    navigateToExplorePortfolios()
                } else {
                    navigateToLosingPerks()
                }
            }
            UserCancelReason.TECH_ISSUE -> {
                navigateToContactSupport()
            }
            UserCancelReason.PERFORMANCE -> navigateToLosingPerks()
        }
    }

    private fun navigateToShortDelayPilots() {
        viewModelScope.launch {
            _event.send(SubscriptionCancelUiEvent.NavigateToShortDelayPilots(discoverPageOption))
        }
    }

    /**
     * Tracks the screen first, then switches the in-screen step instead of navigating away.
     */
    private fun navigateToExplorePortfolios() {
        MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
            screen = ScreenName.CancellationExplorePortfolios()
        )
        _state.update { currentState ->
            currentState.copy(
                stateView = StateCancellationScreen.ExploreOtherPortfolios
            )
        }
    }

    private fun navigateToTopPilots() {
        viewModelScope.launch {
            _event.send(SubscriptionCancelUiEvent.NavigateToTopPilots(discoverPageOption))
        }
    }

    /**
     * Carries the route's subscription key so the offer screen acts on the same subscription.
     */
    private fun navigateToOfferCredit() {
        viewModelScope.launch {
            _event.send(SubscriptionCancelUiEvent.NavigateToOfferCredit(state.value.args.subscriptionKey))
        }
    }

    private fun navigateToProfile() {
        viewModelScope.launch {
            _event.send(SubscriptionCancelUiEvent.NavigateToProfile)
        }
    }

    /**
     * Tracks the brokerage-connection event, then switches the in-screen step to the partner
     * brokerage suggestions backed by brokerageState.
     */
    private fun navigateToBrokerageOptions() {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            CancellationBrokerageConnectionEvent()
        )
        _state.update { currentState ->
            currentState.copy(
                stateView = StateCancellationScreen.SuggestPartnersBrokerages
            )
        }
    }

    /**
     * On success the off-boarding result is stored for the UI; a failure stores an error that
     * stays until DismissError clears it.
     */
    private fun loadOffBoardingData() {
        viewModelScope.launch {
            getOffBoardingInfoUseCase(
                NoRequest()
            ).apply {
                onSuccess { result ->
                    _state.update { currentState ->
                        currentState.copy(
                            result = result
                        )
                    }
                }
                onFailure { throwable ->
                    _state.update { currentState ->
                        currentState.copy(
                            error = throwable.toAppError()
                        )
                    }
                }
            }
        }
    }

    private fun showCancellationConfirmationModal() {
        viewModelScope.launch {
            _event.send(SubscriptionCancelUiEvent.OpenCancellationDialog)
        }
    }

    /**
     * Re-reads subscriptions for the team key instead of using the stored one. A null reason type
     * is sent as OTHER, and the free text is sent as it stands, possibly empty.
     */
    private fun navigateToLosingPerks() {
        viewModelScope.launch {
            val subscriptions = getSubscriptionsDetailUseCase(ForceUpdate(false))
                .getOrNull()
                ?.dataList
                .orEmpty()

            val teamKey = findTeamKeyForSubscription(subscriptions)
            _event.send(
                SubscriptionCancelUiEvent.NavigateToLosingPerks(
                    teamKey = teamKey,
                    reason = state.value.currentReasonTypeCancellation
                        ?: "OTHER",
                    subscriptionKey = state.value.args.subscriptionKey,
                    reasonDescription = reason.value
                )
            )
        }
    }

    /**
     * Hides the pre-cancellation dialog and shows loading before any network call. A non-blank
     * reason replaces the stored text, while null or blank keeps it; for example, ProceedFuture
     * sends the text typed earlier.
     */
    private fun triggerCancellation(cancellationReason: String?) {
        viewModelScope.launch {
            _state.update { currentState ->
                currentState.copy(
                    isLoading = true,
                    isVisiblePreCancellationDialog = false
                )
            }

            if (!cancellationReason.orEmpty().isBlank()) {
                _reason.update { cancellationReason.orEmpty() }
            }

            val subscriptions = getSubscriptionsDetailUseCase(
                ForceUpdate(false)
            ).getOrNull()?.dataList.orEmpty()

            val teamKey = findTeamKeyForSubscription(subscriptions)

            executeCancellation(teamKey, subscriptions)
        }
    }

    /**
     * Sends the route's subscription key, the formatted reason and the resolved team key, then
     * handles the result through its onSuccess and onFailure callbacks.
     */
    private suspend fun executeCancellation(
        teamKey: Int,
        subscriptions: List<SubscriptionDetail>
    ) = cancelSubscriptionUseCase.invoke(
        CancelSubscriptionUseCase.Parameters(
            subscriptionId = state.value.args.subscriptionKey,
            reason = formatCancellationReason(),
            teamKey = teamKey
        )
    ).apply {
        onSuccess { success ->
            handleCancellationSuccess(success, subscriptions)
        }
        onFailure { exception ->
            handleCancellationFailure(exception)
        }
    }

    /**
     * Example: type EXPENSIVE with text "too much" gives "EXPENSIVE: too much"; blank text gives
     * just "EXPENSIVE".
     */
    private fun formatCancellationReason(): String {
        return buildString {
            append(_state.value.currentReasonTypeCancellation.orEmpty())
            if (reason.value.isNotBlank()) {
                append(": ${reason.value}")
            }
        }
    }

    /**
     * A response whose success flag is false is treated as a failure with a generic message. On
     * success the order is analytics, a forced reload of subscription data through the delegate,
     * the state reset, and then CancelSubscriptionSuccess, so the state is already reset when the
     * event is sent.
     */
    private suspend fun handleCancellationSuccess(
        success: SuccessResponse,
        subscriptions: List<SubscriptionDetail>
    ) {
        if (success.success) {
            recordCancellationCompletedAnalytics(subscriptions)
            proceedIntentSubscription(SubscriptionIntent.LoadData(forceUpdate = true))
            resetStateAfterCancellation()
            _event.send(SubscriptionCancelUiEvent.CancelSubscriptionSuccess)
        } else {
            showUnexpectedError()
        }
    }

    /**
     * Uses the subscriptions list fetched before the cancel request, so its fields describe the
     * subscription as it was before cancelling; with no match, the refund and team fields come
     * from orEmpty fallbacks.
     */
    private fun recordCancellationCompletedAnalytics(subscriptions: List<SubscriptionDetail>) {
        val subscription = subscriptions.find {
            it.subscriptionId == state.value.args.subscriptionKey
        }

        return MobileSdkServiceLocator.getAnalyticsClient().track(
            CancellationCompletedEvent(
                reason = state.value.currentReasonTypeCancellation.orEmpty(),
                message = reason.value.ifEmpty { "No reason" },
                willRefund = subscription?.canCancelImmediately.orEmpty().toString(),
                subscriptionKey = state.value.args.subscriptionKey,
                teamKey = subscription?.products?.firstOrNull()?.teamKey?.toString().orEmpty()
            )
        )
    }

    /**
     * Keeps only stateView and args; every other field, including team, teamKey, the reason type,
     * the dialog flag and any error, returns to its constructor default. The free-text reason in
     * _reason is not cleared.
     */
    private fun resetStateAfterCancellation() {
        _state.update { currentState ->
            SubscriptionCancelUiState(
                isLoading = false,
                stateView = currentState.stateView,
                args = currentState.args
            )
        }
    }

    /**
     * Clears loading and stores the mapped error; the user can retry because the reason type and
     * text are left as they were.
     */
    private fun handleCancellationFailure(exception: Throwable) {
        _state.update { currentState ->
            currentState.copy(
                isLoading = false,
                error = exception.toAppError()
            )
        }
    }

    private fun showUnexpectedError() {
        _state.update { currentState ->
            currentState.copy(
                isLoading = false,
                error = AppError.UnexpectedError("Something went wrong, try again later or contact support")
            )
        }
    }

    /**
     * Hilt's assisted injection uses this to build the view model with the route it was opened
     * with.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: SubscriptionCancelReasonRoute): SubscriptionCancelReasonViewModel
    }

    /**
     * Forwards straight to the delegate, the same target used by the class-level delegation.
     */
    override fun proceedIntentSubscription(intent: SubscriptionIntent) {
        delegate.proceedIntentSubscription(intent)
    }

    override val subscriptionState: StateFlow<SubscriptionState>
        get() = delegate.subscriptionState
}
