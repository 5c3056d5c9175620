package finance.iris.autopilot.presentation.screens.portfolioDetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.base.models.portfolio.ButtonResponse
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.domain.base.usecase.config.GetReviewPilotThresholdUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetSelectPortfolioButtonTitleUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetPortfolioFromCacheUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.allocation.CreateAutopilotSettingUseCase
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.local.DisableAutoPromptSimulateDisclosureUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsOnboardingBrokerageViewedUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsPermissionInPilotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingBrokerageConnectionOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMasterChangeLogEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsSimulatedDisclosureAutoPromptEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.IsPortfolioUnlockedUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.UserPortfolioAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.image.ImageEligibilitySorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The route arrives through the assisted Factory rather than the Hilt graph. The four delegate
 * interfaces are implemented by forwarding to the injected delegate objects.
 */
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
class PortfolioDetailsViewModel @AssistedInject constructor(
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    private val getPortfolioFromCacheUseCase: GetPortfolioFromCacheUseCase,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    private val getAllUsersPortfoliosUseCase: GetAllFinancialInfoUseCase,
    private val createAutopilotSettingUseCase: CreateAutopilotSettingUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    private val getCumulativePerformanceByPortfolioKeyUseCase: GetCumulativePerformanceByPortfolioKeyUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val isPermissionInPilotVisibleUseCase: IsPermissionInPilotVisibleUseCase,
    private val disableAutoPromptSimulateDisclosureUseCase: DisableAutoPromptSimulateDisclosureUseCase,
    private val isOnboardingBrokerageViewedUseCase: IsOnboardingBrokerageViewedUseCase,
    private val getAllocationHistoryByPortfolioKeyUseCase: GetAllocationHistoryByPortfolioKeyUseCase,
    private val getSelectPortfolioButtonTitleUseCase: GetSelectPortfolioButtonTitleUseCase,
    private val getPortfoliosSunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val isMasterChangeLogEnabledUseCase: IsMasterChangeLogEnabledUseCase,
    private val getOnboardingBrokerageConnectionOptionUseCase: GetOnboardingBrokerageConnectionOptionUseCase,
    private val reviewPilotViewOptionUseCase: ReviewPilotViewOptionUseCase,
    private val getReviewPilotThresholdUseCase: GetReviewPilotThresholdUseCase,
    private val isSimulatedDisclosureAutoPromptEnabledUseCase: IsSimulatedDisclosureAutoPromptEnabledUseCase,
    private val shareOptionUseCase: GetShareOptionUseCase,
    private val isPortfolioUnlockedUseCase: IsPortfolioUnlockedUseCase,
    getUserStateUseCase: GetUserStateUseCase,
    delegate: PilotStateDelegation,
    subscriptionDelegate: SubscriptionDelegate,
    brokerageEnabledDelegate: BrokerageEnabledDelegate,
    disclaimerDelegate: DisclaimerDelegate,
    @Assisted private val args: PortfolioDetailRoute,
    @param:ApplicationContext private val context: Context,
) : ViewModel(),
    PilotStateDelegation by delegate,
    SubscriptionDelegate by subscriptionDelegate,
    BrokerageEnabledDelegate by brokerageEnabledDelegate,
    DisclaimerDelegate by disclaimerDelegate {
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    private val _event = CustomChannel<ReviewPortfolioEvent>(null)
    // Arguments are positional, so their order must match the ReviewPortfolioUiState constructor.
    // Inserting a field there shifts every later value here without a compile error when
    // neighbouring types match, as the many Boolean and null slots do.
    private val _stateFlow = MutableStateFlow(
        ReviewPortfolioUiState(
            false,
            false,
            false,
            null,
            false,
            UserPortfolioAccess.Idle,
            null,
            null,
            false,
            args.portfolioKey,
            ReviewPilotViewOption.BASELINE,
            InformationReviewPilotState.None,
            null,
            ShareOption.ICON,
            false,
            OnboardingBrokerageConnectionOption.BASELINE,
            null,
            false,
            ButtonResponse("Select %portfolioName%"),
            ImmutableWrapper(null),
        )
    )
    // Risk tolerance, allocation history and performance are held apart from _stateFlow. Updating
    // them does not emit a new value of the main UI state.
    private val _riskTolerance = MutableStateFlow(PortfolioRiskToleranceUiState())
    private val _allocationHistoryUiState = MutableStateFlow(AllocationHistoryUiState())
    private val _performanceUiState = MutableStateFlow(PerformanceUiState())
    val riskTolerance: StateFlow<PortfolioRiskToleranceUiState> = _riskTolerance.asStateFlow()
    val allocationHistoryUiState: StateFlow<AllocationHistoryUiState> = _allocationHistoryUiState.asStateFlow()
    private var connectedPortfolios: List<FinancialInfoState> = emptyList()
    // Starts as true: the notification prompt counts as not visible until this flag is changed.
    private val _isNotVisibleNotificationPrompt = MutableStateFlow(true)

    val stateFlow = _stateFlow.asStateFlow()
    val performanceUiState = _performanceUiState.asStateFlow()

    // WhileSubscribed(500) keeps the upstream user flow running for 500 ms after the last
    // collector leaves, so a brief gap such as a configuration change does not restart it.
    // Collectors see null until the first user value arrives.
    val userInformation: StateFlow<User?> =
        getUserStateUseCase().flowOn(Dispatchers.IO).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = null,
        )

    // The when covers both AllocationHistoryItem kinds and reads investmentCenter from each. A new
    // item kind needs its own branch here.
    val imageEligibilitySorter = ImageEligibilitySorter<AllocationHistoryItem>(
        context,
    ) { item ->
        when (item) {
            is AllocationHistoryItem.RealPortfolio -> item.data.investmentCenter

            is AllocationHistoryItem.SimulatedPortfolio -> item.data.investmentCenter
        }
    }

    // updateBrokerageInstalled and the pilot LoadInitialData intent run synchronously during
    // construction, before any of the launched coroutines.
    init {
        updateBrokerageInstalled()
        onProceedIntentPilot(PilotStateIntent.LoadInitialData(args.portfolioKey))
        // Start the initial loads in parallel
        viewModelScope.launch(Dispatchers.IO) {
            // The initial portfolio load goes through the same intent path the screen uses, off
            // the main thread.
            onProceedIntent(ReviewPortfolioIntent.InitialLoad)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadInitialConfig()
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadSunsetCopy()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Performance loads independently, so the chart can fill in before or after the
            // portfolio itself.
            onProceedIntent(ReviewPortfolioIntent.LoadPerformance)
        }

        // This one is launched without a dispatcher, so it uses the viewModelScope default of the
        // main dispatcher. It starts running immediately, inside init, up to its first suspension.
        viewModelScope.launch {
            validateAutoPromptForSimulateDisclosure()
        }
    }

}
