package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
class PortfolioDetailsViewModel @AssistedInject constructor(
    @Assisted private val route: PortfolioDetailRoute,
    private val brokerageEnabledDelegate: BrokerageEnabledDelegate,
    private val subscriptionDelegate: SubscriptionDelegate,
    private val disclaimerDelegate: DisclaimerDelegate,
    private val pilotStateDelegate: PilotStateDelegation,
    private val balanceRepo: BalanceRepo,
    private val portfoliosRepo: PortfoliosRepo,
    private val slavePortfoliosRepo: SlavePortfoliosRepo,
    private val portfolioPerformanceRepo: PortfolioPerformanceRepo,
    private val financialInfoRepository: FinancialInfoRepository,
    private val secureDataRepo: SecureDataRepo,
    private val tickersRepo: TickersRepo,
    userRepo: UserRepo,
    conversationRepo: ConversationRepo
) : ViewModel(), PilotStateDelegation by pilotStateDelegate,
    SubscriptionDelegate by subscriptionDelegate, BrokerageEnabledDelegate by brokerageEnabledDelegate,
    DisclaimerDelegate by disclaimerDelegate {

    /**
     * receiveAsFlow hands each event to a single collector, so two collectors split events between
     * them rather than both receiving each one.
     */
    private val _event = CustomChannel<ReviewPortfolioEvent>()
    val event = _event.channel.receiveAsFlow()

    private val _stateFlow = MutableStateFlow(ReviewPortfolioUiState())

    /**
     * userInformation is declared further down, so this lambda must not run during construction.
     * SharingStarted.Lazily delays it until the first collector, when the property is set. The
     * user risk level is only re-read when _stateFlow emits, not when userInformation changes.
     */
    val riskTolerance = _stateFlow.map {
        PortfolioRiskToleranceUiState(
            isUserProfileIncomplete = it.shouldBlockPilot,
            portfolioRiskLevel = it.mainPortfolio?.riskLevel,
            userRiskLevel = userInformation.value.userRiskLevel
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, PortfolioRiskToleranceUiState.Default)

    val allocationHistoryUiState = _stateFlow.map { state ->
        AllocationHistoryUiState(
            allocationHistory = state.mainPortfolio?.allocationHistory ?: emptyList(),
            directEquityAllocations = state.directEquityAllocations,
            cryptocurrencyAllocations = state.cryptocurrencyAllocations,
            directEquityTickersIsDelayable = state.directEquityTickersIsDelayable,
            cryptocurrencyTickers = state.cryptocurrencyTickers,
            cryptocurrencyTickersIsDelayable = state.cryptocurrencyTickersIsDelayable,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, AllocationHistoryUiState())

    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    val userInformation = userRepo.userInformation
    private var connectedPortfolios = mutableListOf<FinancialInfoState>()
    private val _isNotVisibleNotificationPrompt = MutableStateFlow(false)
    fun isNotVisibleNotificationPrompt() = _isNotVisibleNotificationPrompt.asStateFlow()

    /**
     * With WhileSubscribed() and no timeout, onStart runs each time the subscriber count goes from
     * zero to one. So InitialLoad and the auto-prompt check repeat after every full unsubscribe
     * and resubscribe.
     */
    val stateFlow = _stateFlow
        .onStart {
            // The load is dispatched before the auto-prompt check starts, so the check's wait can
            // be met by this load.
            addAction(ReviewPortfolioIntent.InitialLoad)
            validateAutoPromptForSimulateDisclosure()
        }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(),
            _stateFlow.value
        ) as StateFlow<ReviewPortfolioUiState>

    val performanceUiState = _stateFlow.map { state ->
        PerformanceUiState(
            performance = state.mainPortfolio?.performance ?: emptyMap(),
            restoredPerformance = state.restoredPerformance,
            performanceEnabled = state.mainPortfolio?.performanceEnabled ?: false,
            shouldBlock = state.isLoadingPerformance || riskTolerance.value.shouldBlockPilot
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, PerformanceUiState())

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun validateAutoPromptForSimulateDisclosure() {
        // This runs on Dispatchers.IO, so any intent it dispatches through onProceedIntent is
        // handled on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Wait until the portfolio has been loaded before deciding on the auto prompt
            stateFlow.waitUntilValidateCondition { state ->
                state.mainPortfolio != null
            }
            val isEnabled = _stateFlow.value.isAutoPromptDisclosureEnabled
            val portfolio = stateFlow.value.mainPortfolio
            val performanceMetadata = portfolio?.stats?.performanceMetadata
            // The prompt opens only for SIMULATED performance with the flag enabled. Missing stats
            // or metadata make this false.
            val shouldOpenAutoPrompt =
                performanceMetadata?.performanceKind == PerformanceKind.SIMULATED && isEnabled
            if (shouldOpenAutoPrompt) {
                onProceedIntent(
                    ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                        InformationReviewPilotState.PerformanceType(
                            performanceMetadata,
                            true
                        )
                    )
                )
            }
        }
    }

    private fun handleBrokerageAccountsResponse(
        response: BrokerAccountSerial,
        isSilent: Boolean
    ) {
        // Active brokers are recorded before any manual ones, so the non-manual lookup below sees
        // them. Brokerage types that toBrokerageAccount maps to null are left out of brokerages.
        response.activeFinancialInfoBrokers.let {
            connectedPortfolios.addAll(it)
            _stateFlow.update { state ->
                state.copy(brokerages = it.mapNotNull { info -> info.brokerageType.toBrokerageAccount() })
            }
        }
        // Only the slave portfolio whose portfolioId equals the route's is used. No match, or a
        // null or empty id, leaves the current portfolio unchanged.
        loadSlavePortfolioMetadata(onSuccess = { metadata ->
            val portfolio = metadata.slaveAutoPilotPortfolios.firstOrNull { slave ->
                slave.portfolioId == route.portfolioId
            }
            if (!portfolio?.id.isNullOrEmpty()) {
                // A non-empty id means portfolio is non-null here.
                setCurrentPortfolio(portfolio!!)
            }
        })

        // This picks the first connected entry whose type is not MANUAL. The list may still hold
        // entries from earlier responses.
        val lastBrokerageManual =
            connectedPortfolios.firstOrNull { it.brokerageType != BrokerageType.MANUAL }?.brokerInfoUIBasicGet
        // Elvis binds tighter than &&, so this is (installed ?: false) && (upToDate ?: false). A
        // null broker gives false.
        val onlySupportedBrokerageInstalled =
            lastBrokerageManual?.isInstalled ?: false && lastBrokerageManual?.isUpToDate ?: false
        val onlySupportedBrokerageConnected =
            lastBrokerageManual?.isConnected ?: false && lastBrokerageManual?.isUpToDate ?: false
        // The simplified build skips the broker checks. It creates a manual account when the
        // response has none, and otherwise keeps the existing ones.
        if (BuildConfig.IS_SIMPLIFY) {
            response.manualFinancialInfoBrokers.let { list ->
                if (list.isEmpty()) {
                    __createManualAccountV2(list, isSilent)
                } else {
                    connectedPortfolios.addAll(list)
                }
            }
        } else when {
            // Installed and connected, both up to date, follows the simplified-build path.
            onlySupportedBrokerageInstalled && onlySupportedBrokerageConnected -> {
                response.manualFinancialInfoBrokers.let {
                    if (it.isEmpty()) {
                        __createManualAccountV2(it, isSilent)
                    } else {
                        connectedPortfolios.addAll(response.manualFinancialInfoBrokers)
                    }
                }
            }

            // Installed but not connected creates a manual account with false as the third
            // argument. Existing manual brokers are not added to connectedPortfolios in this
            // branch.
            onlySupportedBrokerageInstalled -> response.manualFinancialInfoBrokers.let {
                if (it.isEmpty()) {
                    __createManualAccountV2(it, isSilent, false)
                }
            }

            else -> connectedPortfolios.addAll(response.manualFinancialInfoBrokers)
        }
        // Without a non-manual broker, the last-brokerage fields keep their previous values.
        lastBrokerageManual?.let {
            _stateFlow.update { state ->
                state.copy(
                    lastBrokerageInstalled = it.isInstalled,
                    lastBrokerageName = it.brokerageType?.displayName.orEmpty(),
                    lastBrokerageUp2Date = it.isUpToDate
                )
            }
        }
    }

    fun onProceedIntent(reviewPortfolioIntent: ReviewPortfolioIntent) {
        when (reviewPortfolioIntent) {
            ReviewPortfolioIntent.InitialLoad -> handleInitialLoad()
            ReviewPortfolioIntent.InfoButtonPressed -> handleInfoButtonPressed()
            ReviewPortfolioIntent.InfoViewDismissed -> handleInfoViewDismissed()
            ReviewPortfolioIntent.ErrorDismissed -> handleErrorDismissed()
            // Only this intent is handled inside a new coroutine. The others run synchronously on
            // the caller's thread.
            ReviewPortfolioIntent.SelectPortfolioButtonPressed ->
                viewModelScope.launch { handleSelectPilotButtonPressed() }

            ReviewPortfolioIntent.OnBackNavigation -> handleOnBackNavigation()
            ReviewPortfolioIntent.PressedSeeHoldings -> pressedSeeHoldings()
            ReviewPortfolioIntent.LoadPerformance -> loadCumulativePerformance()
            ReviewPortfolioIntent.NavigateToPilotDetail -> onNavigatePilotScreen()
            ReviewPortfolioIntent.HidePromptNotificationPermission -> hidePromptNotificationPermission()
            is ReviewPortfolioIntent.OpenPaywallBottomSheet -> openPaywallBottomSheet(null)
            ReviewPortfolioIntent.ConfirmRiskToleranceMismatch -> confirmRiskToleranceMismatch()
            ReviewPortfolioIntent.DismissRiskLevelAlert -> dismissRiskLevelAlert()
            ReviewPortfolioIntent.DismissInformationBottomSheet -> dismissInformationBottomSheet()
            is ReviewPortfolioIntent.SelectInformationReviewBottomSheet ->
                selectInformationReviewBottomSheet(reviewPortfolioIntent.typeBottomSheet)

            is ReviewPortfolioIntent.UpdatePerformance ->
                updatePerformance(reviewPortfolioIntent.performance)

            is ReviewPortfolioIntent.SharePortfolio -> sharePortfolio(reviewPortfolioIntent.deeplink)
            ReviewPortfolioIntent.DisableAutoPromptForDisclosure ->
                disableAutoPromptForDisclosure()
            is ReviewPortfolioIntent.ClickHolding -> clickHolding(reviewPortfolioIntent.holding)
            ReviewPortfolioIntent.DismissHolding -> dismissHolding()
            is ReviewPortfolioIntent.PressedTradeUpdate -> pressedTradeUpdate(reviewPortfolioIntent.allocationKey)
            ReviewPortfolioIntent.PressedSeeMoreTradeUpdates -> pressedSeeMoreTradeUpdates()
            ReviewPortfolioIntent.PressedPortfolioSunset -> pressedPortfolioSunset()
            ReviewPortfolioIntent.UnlockPressed -> handleUnlockPressed()
        }
    }

    fun refreshPortfolios() {
        viewModelScope.launch {
            // connectedPortfolios is only appended to in this class. Once any broker has been
            // recorded, refreshing does not reload.
            if (connectedPortfolios.isEmpty()) {
                loadAllPortfolios()
            }
        }
    }
}
