package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.local.IsSelectPilotDotVisibleUseCase
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegate
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.state.HomeUiState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * HomeViewModel
 *
 * Holds the state of the home screen and delegates most of its work
 * to the injected delegates.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted route: LandingRoute,
    // use case
    private val isSelectPilotDotVisibleUseCase: IsSelectPilotDotVisibleUseCase,

    // delegations
    approvalFlowDelegate: ApprovalFlowDelegate,
    portfolioSelectionDelegate: PortfolioSelectionDelegate,
    portfolioActionDelegate: PortfolioActionDelegate,
    discoverabilityDelegate: WidgetDiscoverabilityDelegate,
    biometricDelegate: BiometricSecurityDelegate,

    portfolioNavDelegate: PortfolioDetailDelegate,
    notificationStateDelegate: NotificationStateDelegate,
    promptDelegate: PromptDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    bannerDelegate: BannerDelegate,
    listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    lpoaDelegate: LPOADelegate,
    upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    creditsDelegate: CreditsDelegate,
    brokerageInfoDelegate: BrokerageInfoDelegate,
    holidaysDelegate: HolidaysDelegate,
    noticeDelegate: NoticeDelegate,
    addFundsDelegate: AddFundsDelegate,

) : ViewModel(),
    PortfolioDetailDelegate by portfolioNavDelegate,
    NotificationStateDelegate by notificationStateDelegate,
    BiometricSecurityDelegate by biometricDelegate,
    PromptDelegate by promptDelegate,
    KycAndRiaDelegate by kycAndRiaDelegate,
    PortfolioActionDelegate by portfolioActionDelegate,
    BannerDelegate by bannerDelegate,
    ListPortfolioActionsDelegate by listPortfolioActionsDelegate,
    ApprovalFlowDelegate by approvalFlowDelegate,
    LPOADelegate by lpoaDelegate,
    UpgradeToYearlyDelegate by upgradeToYearlyDelegate,
    CreditsDelegate by creditsDelegate,
    BrokerageInfoDelegate by brokerageInfoDelegate,
    PortfolioSelectionDelegate by portfolioSelectionDelegate,
    HolidaysDelegate by holidaysDelegate,
    WidgetDiscoverabilityDelegate by discoverabilityDelegate,
    NoticeDelegate by noticeDelegate ,
    AddFundsDelegate by addFundsDelegate {

    // The route is supplied at creation time; every other dependency comes from Hilt.
    @AssistedFactory
    interface Factory {
        fun create(route: LandingRoute): HomeViewModel
    }

    // These three delegates are also called by name in the handlers, which plain constructor
    // parameters don't allow, so they are kept as properties alongside the delegation.
    private val approvalFlowDelegate = approvalFlowDelegate
    private val portfolioSelectionDelegate = portfolioSelectionDelegate
    private val portfolioActionDelegate = portfolioActionDelegate

    // Config state
    private val _configState = MutableStateFlow(
        HomeUiState()
    )

    // One-time UI events (navigation, dialogs)
    internal val _event = CustomChannel<HomeUiEvent>()

    /**
     * Handles UI intents and navigation events from screens
     *
     * @param onProceedIntent The intent triggered from UI
     */
    fun onProceedHomeScreenIntent(onProceedIntent: HomeUiIntent) {
        when (onProceedIntent) {
            HomeUiIntent.HolidaysDismissBanner -> holidaysDismissBanner()

            HomeUiIntent.HolidaysVisitLearnMore -> viewModelScope.launch {
                // A null event from the delegate means there is nothing to navigate to, so nothing
                // is sent.
                holidaysVisitLearnMore()?.let { event ->
                    _event.send(event)
                }
            }

            // Navigation
            HomeUiIntent.OpenQA -> handleOpenQA()
            HomeUiIntent.OpenFAQs -> handleOpenFAQs()
            HomeUiIntent.OpenTermsOfService -> handleOpenTerms()
            is HomeUiIntent.ApproveAddFunds -> handleApproveAddFunds(biometricActive = onProceedIntent.biometricActive)

            is HomeUiIntent.OpenORPopUp -> handleOpenORPopUp(onProceedIntent.portfolioKey)

            is HomeUiIntent.CancelAddFunds -> handleCancelAddFunds()

            // Portfolio Actions
            is HomeUiIntent.PortfolioActionSelected -> {
                handlePortfolioActionSelected(onProceedIntent.autoPilotSettingsKey, onProceedIntent.action)
            }
            // Portfolio Stories
            is HomeUiIntent.OpenPortfolioById -> handleOpenPortfolioById(
                onProceedIntent.portfolioId,
                onProceedIntent.isFromTradeNotification
            )
            HomeUiIntent.DismissPortfolioStories -> dismissPortfolioStories()
            is HomeUiIntent.PortfolioStoriesIntent -> portfolioStoriesIntent(onProceedIntent.intent)

            // Brokerage
            HomeUiIntent.PressedORFromBrokerage -> handlePressedORFromBrokerage()
            HomeUiIntent.PressedGetStartedFromBrokerage -> handlePressedGetStartedFromBrokerage()

            HomeUiIntent.TrackNotificationStatus -> trackNotificationStatus()

            //persistAddedEventOnceIfEligible
            HomeUiIntent.PersistAddedEventOnceIfEligible -> persistAddedEventOnceIfEligible()

            HomeUiIntent.ResetPortfolioSelectionState -> resetPortfolioSelectionState()

            // LPOA
            is HomeUiIntent.NavigateToLPOAAgreement -> {
                val event = onProceedIntent.event
                handleNavigateToLPOAAgreement(
                    event.portfolioKey,
                    event.teamKey,
                    event.lpoaStatus,
                    event.brokerName
                )
            }

            HomeUiIntent.PressedApprovalInitialTrades -> handlePressedApprovalInitialTrades()

            // Dot State
            HomeUiIntent.LoadDotState -> {
                // While a new pilot has just been created, the dot state is not reloaded;
                // handleResetNewPilotState clears isNewPilotCreated, which lets this load run
                // again.
                val shouldLoad = !_configState.value.isNewPilotCreated
                if (shouldLoad) {
                    handleLoadDotState()
                }
            }

            HomeUiIntent.PortfolioSearch -> handlePortfolioSearch()
            HomeUiIntent.GoToTradeQueue -> handleGoTradeQueue()
            HomeUiIntent.ResetNewPilotState -> handleResetNewPilotState()
            is HomeUiIntent.NavigateToPaywall -> {
                val source = onProceedIntent.pricingFlowSource

                // ALL Paywall upgrade calls belongs to the UpgradeToYearlyDelegate
                if (source.isInUpgradeToYearlyGroup()) {
                    onUpgradeToYearlyClick(source)
                } else {
                    handleNavigateToPaywall(onProceedIntent.portfolioId, source)
                }
            }

            is HomeUiIntent.PerformanceSpanSelected -> handlePerformanceSpanSelected(onProceedIntent.span)

            HomeUiIntent.DeleteSelectedPilot -> handleDeleteSelectedPilot()
            HomeUiIntent.DismissPortfolio -> handleDismissPortfolio()
            HomeUiIntent.HideNotificationModal -> handleHideNotificationModal()
            is HomeUiIntent.HideValidationNotification -> handleHideValidationNotification(onProceedIntent.isApproved)

            HomeUiIntent.DismissUpgradePlanDialog -> dismissUpgradePlanDialog()

            is HomeUiIntent.Notice -> onProceedIntentNotice(onProceedIntent.intent)
            is HomeUiIntent.CreditIntent -> onProceedCreditIntent(onProceedIntent.intent)
        }
    }


    private fun handlePressedGetStartedFromBrokerage() {
        // Event sends run in viewModelScope, so a pending send is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            _event.send(HomeUiEvent.ValidateExistingPortfolio)
        }
    }

    private fun handleApproveAddFunds(
        biometricActive: Boolean
    ) {
        viewModelScope.launch {
            // Nothing is approved when no amount/where value is held, but DismissAddFundDialog is
            // still sent below in every case.
            amountWhereValue.value.get?.apply {
                // Pre-biometric means the amount is at most MAX_BIOMETRIC_AMOUNT (the limit itself
                // still counts) and biometrics are off; larger amounts or an active biometric skip
                // the approval step.
                val isPreBiometricAmount =
                    amount <= MAX_BIOMETRIC_AMOUNT.toDouble() && !biometricActive

                // A portfolioKey of 0 is treated as no portfolio, so nothing is approved for it.
                if (portfolioKey != 0 && isPreBiometricAmount) {
                    // The broker is replaced only when a current broker name is known; a null name
                    // keeps the broker already held.
                    currentBrokerName?.let {
                        broker = it
                    }

                    // Alpaca needs a mapped plan: the suppression is deleted first, then the child
                    // add-funds state takes the current value. Every other broker goes through
                    // whereSelected().
                    if (broker == BrokerName.ALPACA && planAlpaca.isMappedToAlpaca) {
                        deleteSuppressionAlpaca()
                        childAddFundsState = amountWhereValue.get
                    } else {
                        whereSelected()
                    }
                }
            }

            _event.send(HomeUiEvent.DismissAddFundDialog)
        }
    }

    private fun handleResetNewPilotState() {
        viewModelScope.launch {
            resetNewPilotState()
            // Both flags are cleared only after resetNewPilotState returns, so a LoadDotState
            // arriving meanwhile is still skipped.
            _configState.update { it.copy(isNewPilotCreated = false, isSelectPilotDotVisible = false) }
        }
    }

    private fun handleGoTradeQueue() {
        viewModelScope.launch {
            _event.send(HomeUiEvent.NavigateToTradesQueue)
        }
    }

    private fun handlePortfolioSearch() {
        viewModelScope.launch {
            _event.send(HomeUiEvent.ShowPortfolioSearch)
        }
    }

    private fun handleCancelAddFunds() {
        viewModelScope.launch {
            cancelAdd()
        }
    }

    private fun handleOpenORPopUp(portfolioKey: Int) {
        viewModelScope.launch {
            onIntent(portfolioKey)
            // The dialog is dismissed only after onIntent returns for this portfolio.
            _event.send(HomeUiEvent.DismissAddFundDialog)
        }
    }

    private fun handleOpenPortfolioById(portfolioId: Int, isFromTradeNotification: Boolean) {

        // A trade notification opens the stories instead of the portfolio only when traded stories
        // are enabled; otherwise the portfolio is opened directly.
        if (portfolioStoriesState.value.isPortfolioTradedEnabled && isFromTradeNotification) {

            // With no stories loaded, the notification does nothing, and the portfolio is not
            // opened either.
            if (portfolioStoriesState.value.allStories.get.isNotEmpty()) {
                portfolioStoriesIntent(PortfolioStoriesIntent.PressedAutopilotSettings(portfolioId))
            }

        } else {
            // The launched coroutine receives its own job
            var openPortfolioJob: Job? = null
            // Dispatchers.Main.immediate runs the block without a re-dispatch when this is called
            // on the main thread, so openPortfolioById starts in the same frame as the intent.
            openPortfolioJob = viewModelScope.launch(Dispatchers.Main.immediate) {
                openPortfolioById(
                    openPortfolioJob,
                    portfolioId
                )
            }
        }
    }

    private fun handleDeleteSelectedPilot() {
        viewModelScope.launch {
            // With no selected portfolio or slave portfolio, the key falls back to orEmpty() and
            // DeletePilot is still sent.
            val key = selectedPortfolio.value?.slavePortfolio?.autoPilotSettingsKey.orEmpty()
            _event.send(HomeUiEvent.DeletePilot(autopilotKey = key))
        }
    }

    private fun handleDismissPortfolio() {
        viewModelScope.launch {
            // Selection is dismissed before the current portfolio is removed; both run in the same
            // coroutine, in this order.
            portfolioSelectionDelegate.dismissPortfolio()
            portfolioActionDelegate.removeCurrentPortfolio()
        }
    }

    private fun handleHideNotificationModal() {
        viewModelScope.launch {
            onProceedPromptIntent(
                PromptIntent.Dismiss(UserPrompt.TypePrompt.NOTIFICATION_PERMISSION)
            )
        }
    }

    private fun handleHideValidationNotification(isApproved: Boolean) {
        viewModelScope.launch {
            onProceedIntentNotification(
                NotificationDelegateUiIntent.ResponseNotificationPermission(isApproved)
            )
            // The permission response is always forwarded first; the success event and the hidden
            // bottom sheet follow only on approval.
            if (isApproved) {
                _event.send(HomeUiEvent.ReminderApprovalFlowSuccess)
                approvalFlowDelegate.hideApprovalBottomSheet()
            }
        }
    }

    private fun handleOpenQA() {
        viewModelScope.launch {
            _event.send(HomeUiEvent.NavigateToHelpAndSupport)
        }
    }

    private fun handleOpenFAQs() {
        viewModelScope.launch {
            // The help argument lambda throws a NullPointerException if it is ever invoked with
            // null.
            _event.send(HomeUiEvent.NavigateToHelp({ arrayOf(it!!) }))
        }
    }

    private fun handleLoadDotState() {
        viewModelScope.launch {
            _configState.update {
                it.copy(
                    isSelectPilotDotVisible = isSelectPilotDotVisibleUseCase(NoRequest()).getOrNull()?.success.orEmpty()
                )
            }
        }
    }


    private fun handlePressedApprovalInitialTrades() {
        viewModelScope.launch {
            val earlyApproval = approvalFlowDelegate.isOutsideMarketHoursEnabled(
                type = PendingPositionType.POSITIONS_TO_REVIEW,
            )
            // Only a closed market with early approval off goes to the trade queue; an open
            // market, or early approval on, goes to the approval flow.
            if (!configurationState.value.isMarketOpen && !earlyApproval) {
                _event.send(HomeUiEvent.NavigateToTradesQueue)
            } else {
                _event.send(HomeUiEvent.NavigateApprovalFlow)
            }
        }
    }


    private fun handleNavigateToLPOAAgreement(
        portfolioKey: Int,
        teamKey: Int,
        lpoaStatus: LPOAStatus?,
        brokerName: BrokerName?
    ) {
        viewModelScope.launch {
            navigateToLpoaAgreement(portfolioKey, teamKey, lpoaStatus, brokerName)
        }
    }

    private fun handleNavigateToPaywall(
        portfolioId: Int?,
        type: PricingFlowSource,
    ) {
        viewModelScope.launch {
            navigateToPaywall(portfolioId, type)
        }
    }

    private fun handlePressedORFromBrokerage() {
        viewModelScope.launch {
            val isAccountInitialized = selectedPortfolio.value?.slavePortfolio?.humanIsAccountInit == true
            val currentBroker = selectedPortfolio.value?.slavePortfolio?.broker
            val currentPortfolioKey = portfolioKey.get

            val ifSuppress = selectedPortfolio.value?.suppressPrompt == 0L
            // The rebalance confirmation needs all three: an initialized account, broker ALPACA
            // and suppressPrompt exactly 0. A missing portfolio makes each check false, so the OR
            // pop-up is shown.
            if (isAccountInitialized && currentBroker == BrokerName.ALPACA && ifSuppress) {
                _event.send(HomeUiEvent.ShowPortfolioRebalanceConfirm(portfolioKey = currentPortfolioKey))
            } else {
                _event.send(HomeUiEvent.NavigateToORPopUp(portfolioKey = currentPortfolioKey))
            }
        }
    }

    private fun handleOpenTerms() {
        viewModelScope.launch {
            // Terms of service sends the same NavigateToHelp event as the FAQs.
            _event.send(HomeUiEvent.NavigateToHelp({ arrayOf(it!!) }))
        }
    }

    private fun handlePortfolioActionSelected(autoPilotSettingsKey: Int, action: PortfolioAction) {
        viewModelScope.launch {
            applyPortfolioAction(autoPilotSettingsKey, action)
        }
    }

    private fun handlePerformanceSpanSelected(span: PerformanceHistoricalSpan) {
        viewModelScope.launch {
            updatePerformanceSpan(span)
        }
    }
}
