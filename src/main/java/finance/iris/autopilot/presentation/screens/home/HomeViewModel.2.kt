package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.di.entity.PortfolioDetailDependency
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsSelectPilotDotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsVisibleTapMeOverlayUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPlayStoreReviewStatusUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetReviewPromptKeyInLandingUseCase
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInBaselineVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioCardBackgroundSolidUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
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
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.home.state.HomeUiState
import finance.iris.autopilot.presentation.screens.home.state.HomeViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The route is not injected by Hilt. It is supplied through Factory, so the view model must be
 * created with that factory.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    private val homeRepository: HomeRepository,
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val isSelectPilotDotVisibleUseCase: IsSelectPilotDotVisibleUseCase,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    @Assisted private val args: LandingRoute,
    isTradingStateEnabledUseCase: IsTradingStateEnabledUseCase,
    discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    isPortfolioCardBackgroundSolidUseCase: IsPortfolioCardBackgroundSolidUseCase,
    notificationStateDelegate: NotificationStateDelegate,
    promptDelegate: PromptDelegate,
    riaDelegate: KycAndRiaDelegate,
    subscriptionDelegate: SubscriptionDelegate,
    securityDelegate: BiometricSecurityDelegate,
    dependency: PortfolioDetailDependency,
    private val bannerDelegate: BannerDelegate,
    private val listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    internal val approvalFlowDelegate: ApprovalFlowDelegate,
    internal val lpoaDelegate: LPOADelegate,
    internal val upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    private val creditsDelegate: CreditsDelegate,
    private val brokerageInfoDelegate: BrokerageInfoDelegate,
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    private val holidaysDelegate: HolidaysDelegate,
    internal val widgetDiscoverabilityDelegate: WidgetDiscoverabilityDelegate,
    private val noticeDelegate: NoticeDelegate,
    internal val addFundsDelegate: AddFundsDelegate,
    internal val portfolioActionDelegate: PortfolioActionDelegate,
    internal val getInstitutionExecutionUseCase: GetInstitutionExecutionUseCase,
    private val isVisibleTapMeOverlayUseCase: IsVisibleTapMeOverlayUseCase,
    internal val reviewPromptKeyInInitiated: GetReviewPromptKeyInLandingUseCase,
    internal val isReviewPromptInBaselineVisible: IsReviewPromptInBaselineVisibleUseCase,
    internal val getPlayStoreReviewStatusUseCase: GetPlayStoreReviewStatusUseCase,
    private val sunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    appManagementDelegate: AppManagementDelegate,
    brokerageEnabledDelegate: BrokerageEnabledDelegate,
    portfolioTradedStoriesDelegate: PortfolioTradedStoriesDelegate,
) : ViewModel(),
    PortfolioDetailDelegate by PortfolioDetailDelegateImpl(
        dependency,
        subscriptionDelegate,
        appManagementDelegate,
        brokerageEnabledDelegate,
        portfolioTradedStoriesDelegate
    ),
    NotificationStateDelegate by notificationStateDelegate,
    BiometricSecurityDelegate by securityDelegate,
    PromptDelegate by promptDelegate,
    KycAndRiaDelegate by riaDelegate,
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
    WidgetDiscoverabilityDelegate by widgetDiscoverabilityDelegate,
    NoticeDelegate by noticeDelegate,
    AddFundsDelegate by addFundsDelegate {

    @AssistedFactory
    interface Factory {
        /**
         * The args given here become the initial HomeViewState and are logged during init.
         */
        fun create(args: LandingRoute): HomeViewModel
    }

    // Seeded with the route, so viewState.value.route is readable before any data arrives.
    private val _viewState = MutableStateFlow(HomeViewState(args))
    private val _homePortfolioState = MutableStateFlow(HomePortfolioState())
    val viewState = _viewState.asStateFlow()
    val homePortfolioState = _homePortfolioState.asStateFlow()

    // Written from an IO coroutine in init and read nowhere on a fixed schedule, so readers may
    // see the default false.
    private var isVisibleTapMeOverlayResult = false

    /**
     * Error state exposed to the UI
     */
    private val _error = MutableStateFlow<AppError?>(null)
    // Null means no error is being shown.
    val error = _error.asStateFlow()

    /**
     * UI configuration flags, resolved once when the view model is created.
     */
    private val _configState = MutableStateFlow(
        HomeUiState(
            discoveryPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE,
            isPortfolioCardBackgroundSolid = isPortfolioCardBackgroundSolidUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            isTradingStateEnabled = isTradingStateEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            isSelectPilotEnabled = false
        )
    )
    // Every flag is resolved synchronously while the view model is built. A failed lookup falls
    // back to DiscoverPageOption.BASELINE or to orEmpty(). isSelectPilotEnabled always starts
    // false here.
    val configState = _configState.asStateFlow()

    // Null until an LPOA action is chosen.
    private val _lpoaPortfolioAction = MutableStateFlow<LPOAPortfolioAction?>(null)
    val lpoaPortfolioAction = _lpoaPortfolioAction.asStateFlow()

    /**
     * UI events for the home screen.
     */
    private val _event: CustomChannel<HomeUiEvent> = CustomChannel()

    // Upgrade-to-yearly id mapped from the subscription state
    private val upgradeToYearlyID: StateFlow<Int?> = subscriptionState
        .map { it.upgradeToYearlyId }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = null
        )

    // Recurring investment data, shared eagerly
    private var recurringInvestmentData: StateFlow<List<InvestmentPortfolio.RecurringInvestment>> =
        homeRepository.getRecurringInvestmentsData()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    // Kotlin stores the interface delegates before property initializers and this block run. That
    // ordering lets subscriptionState, banners, configurationState and portfolioStoriesIntent,
    // which are members of the delegated interfaces, be used here. setInitialState and refreshData
    // run only after every collector and loader above has been launched.
    init {
        loadFastestSlave()

        // Load hood mode for the notice delegate
        viewModelScope.launch {
            noticeDelegate.loadHoodMode()
        }

        // Start banner collection in delegate
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO so banner collection stays off the main thread. It lives for as long as
            // viewModelScope.
            bannerDelegate.startBannerCollection()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Also on IO, independent of the other loaders. Its result order relative to them is
            // not fixed.
            brokerageEnabledDelegate.checkBrokerEnabled()
        }

        // Load all portfolio stories after a short delay
        viewModelScope.launch {
            // Holds back the stories load for 2 s after creation. forceRefresh = false lets cached
            // stories satisfy the request.
            delay(2000L)
            // Goes through the delegated portfolioStoriesIntent, so story state lives in that
            // delegate.
            portfolioStoriesIntent(PortfolioStoriesIntent.LoadAllStories(forceRefresh = false))
        }

        // The combine in this coroutine emits only after all four sources have each emitted once.
        // Its lambda copies the current viewState, so fields other than these four keep their
        // values. collectLatest cancels a pending write when a newer combined value arrives.
        viewModelScope.launch(Dispatchers.IO) {
            // Runs alongside the tap-me lookup below. Each collected state awaits this result, so
            // the first view-state update waits for it; later awaits return the same finished
            // result without calling the use case again.
            val institutionExecutionDeferred = async {
                getInstitutionExecutionUseCase(NoRequest())
            }

            // This call finishes before the combine below starts, so no portfolio data reaches
            // viewState until it returns. Its value stays false until then, and also when the use
            // case fails.
            isVisibleTapMeOverlayResult = isVisibleTapMeOverlayUseCase(NoRequest()).getOrNull()?.success.orEmpty()

            // Combine portfolio, performance, banner and subscription data into the view state
            combine(
                homeRepository.getSlaveAutopilotPortfolioData(),
                homeRepository.getPerformanceData(),
                banners,
                subscriptionState
            ) { portfolios, performance, userBanners, subscription ->
                _viewState.value.copy(
                    portfolios = portfolios,
                    performance = performance,
                    banners = userBanners,
                    subscriptionState = subscription
                )
            }.flowOn(Dispatchers.IO).collectLatest { state ->
                _viewState.value = state.copy(
                    institutionExecution = institutionExecutionDeferred.await()
                )
            }
        }

        // Runs right after the launches above are scheduled, so it reports the initial route, not
        // loaded data.
        logE("HomeViewModel", "Initialization: ${_viewState.value.route}")

        // Periodically fluctuate values while the market is open
        viewModelScope.launch {
            // Stops when viewModelScope is cancelled. The first check happens 10 s after creation,
            // not at once. Market hours are read again on every tick, so fluctuation pauses and
            // resumes without restarting the loop.
            while (isActive) {
                delay(10000L)
                if (configurationState.value.isMarketOpen()) {
                    performRandomValueFluctuation()
                }
            }
        }

        // Set the initial portfolio state
        setInitialState()

        // Refresh data using the cache strategy
        refreshData(RefreshStrategy.CACHE)
    }
}
