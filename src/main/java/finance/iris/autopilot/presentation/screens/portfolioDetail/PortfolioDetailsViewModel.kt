package finance.iris.autopilot.presentation.screens.portfolioDetail

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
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
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.image.ImageEligibilitySorter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The route arguments come in through the assisted Factory, and Hilt injects everything else. The
 * injected context is the application context, so holding it here keeps no Activity alive after
 * the screen goes away. Each delegate interface forwards its members to the matching constructor
 * delegate.
 */
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
class PortfolioDetailsViewModel @AssistedInject constructor(
    pilotStateDelegate: PilotStateDelegation,
    subscriptionDelegate: SubscriptionDelegate,
    brokerageEnabledDelegate: BrokerageEnabledDelegate,
    disclaimerDelegate: DisclaimerDelegate,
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
    @Assisted private val args: PortfolioDetailRoute,
    @param:ApplicationContext
    private val context: Context
) : ViewModel(),
    PilotStateDelegation by pilotStateDelegate,
    SubscriptionDelegate by subscriptionDelegate,
    BrokerageEnabledDelegate by brokerageEnabledDelegate,
    DisclaimerDelegate by disclaimerDelegate {
    @AssistedFactory
    interface Factory {
        /**
         * Build instances only through this factory, because Hilt cannot supply the route from its
         * graph.
         */
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    private val _event: CustomChannel<ReviewPortfolioEvent> = CustomChannel()
    // Each section has its own flow with a default value, so collectors get a value before any
    // data loads and one section can update without rebuilding the others.
    private val _stateFlow: MutableStateFlow<ReviewPortfolioUiState> = MutableStateFlow(value = ReviewPortfolioUiState())
    private val _riskTolerance: MutableStateFlow<PortfolioRiskToleranceUiState> = MutableStateFlow(value = PortfolioRiskToleranceUiState())
    private val _allocationHistoryUiState: MutableStateFlow<AllocationHistoryUiState> = MutableStateFlow(value = AllocationHistoryUiState())
    private val _performanceUiState: MutableStateFlow<PerformanceUiState> = MutableStateFlow(value = PerformanceUiState())
    // This is a read-only view of the same flow object as _riskTolerance, so writes to the mutable
    // flow show up here.
    private val riskTolerance: StateFlow<PortfolioRiskToleranceUiState> = _riskTolerance
    private val allocationHistoryUiState: StateFlow<AllocationHistoryUiState> = _allocationHistoryUiState
    // This starts false.
    private val _isNotVisibleNotificationPrompt = MutableStateFlow(value = false)

    // This is the only state flow exposed to callers. Typing it as StateFlow stops the UI from
    // emitting into it.
    val stateFlow: StateFlow<ReviewPortfolioUiState> = _stateFlow
    private val performanceUiState: StateFlow<PerformanceUiState> = _performanceUiState
    // The use case is called once, at construction, and its flow is kept for the life of the
    // ViewModel. Its value is nullable, so readers must handle a missing user.
    private val userInformation: StateFlow<User?> = getUserSessionFromLocalUseCase()

    // This is a plain field, not a flow, so replacing the list notifies no observer. It stays
    // empty until it is assigned.
    private var connectedPortfolios: List<FinancialInfoState> = emptyList()
    // One sorter is kept per ViewModel and typed to allocation history items.
    private val imageEligibilitySorter = ImageEligibilitySorter<AllocationHistoryItem>()
}
