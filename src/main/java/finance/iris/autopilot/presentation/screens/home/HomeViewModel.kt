package finance.iris.autopilot.presentation.screens.home

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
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
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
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
import finance.iris.autopilot.utils.CustomChannel
import kotlin.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The four constructor parameters without val are used only by the "by" clauses, so their calls
 * are forwarded and they are not kept as fields. PortfolioDetailDelegateImpl is built here, so
 * each ViewModel gets its own instance instead of an injected one.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    // delegates used only for interface delegation
    notificationStateDelegate: NotificationStateDelegate,
    biometricSecurityDelegate: BiometricSecurityDelegate,
    promptDelegate: PromptDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    // repositories
    private val homeRepository: HomeRepository,
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val isSelectPilotDotVisibleUseCase: IsSelectPilotDotVisibleUseCase,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    @Assisted private val args: LandingRoute,
    // delegates
    private val bannerDelegate: BannerDelegate,
    private val listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    private val approvalFlowDelegate: ApprovalFlowDelegate,
    private val lpoaDelegate: LPOADelegate,
    private val upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    private val creditsDelegate: CreditsDelegate,
    private val brokerageInfoDelegate: BrokerageInfoDelegate,
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    private val holidaysDelegate: HolidaysDelegate,
    private val widgetDiscoverabilityDelegate: WidgetDiscoverabilityDelegate,
    private val noticeDelegate: NoticeDelegate,
    private val addFundsDelegate: AddFundsDelegate,
    private val portfolioActionDelegate: PortfolioActionDelegate,
    // use cases
    private val getInstitutionExecutionUseCase: GetInstitutionExecutionUseCase,
    private val isVisibleTapMeOverlayUseCase: IsVisibleTapMeOverlayUseCase,
    private val getPlayStoreReviewStatusUseCase: GetPlayStoreReviewStatusUseCase,
    private val reviewPromptKeyInInitiated: GetReviewPromptKeyInLandingUseCase,
    private val isReviewPromptInBaselineVisible: IsReviewPromptInBaselineVisibleUseCase,
    private val sunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
) : ViewModel(), PortfolioDetailDelegate by PortfolioDetailDelegateImpl(),
    NotificationStateDelegate by notificationStateDelegate,
    BiometricSecurityDelegate by biometricSecurityDelegate,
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
    WidgetDiscoverabilityDelegate by widgetDiscoverabilityDelegate,
    NoticeDelegate by noticeDelegate,
    AddFundsDelegate by addFundsDelegate {

    // Hilt uses this factory to supply the LandingRoute that is passed as the assisted args
    // parameter, since the route is known only when the screen is created.
    @AssistedFactory
    interface Factory {
        fun create6(route: LandingRoute): HomeViewModel
    }
    //jobs
    private var refreshJob: Job? = null
    // This stays null until a screen time has been recorded.
    private var lastTimeScreenRecorded: Instant? = null

    // LPOA approval flow coroutine
    @VisibleForTesting
    internal var loadApprovalFlow: Job? = null

    // Additional slave portfolio setup coroutine
    @VisibleForTesting
    internal var additionalSlavePortfolioTask: Job? = null

    // states
    private var isVisibleTapMeOverlayResult = false
    // This is null while no argument update has been started.
    private var updateArgsJob: Job? = null
    
    // This starts as Initiating until the portfolio data is loaded. Collectors get the read-only
    // view below and cannot write to it.
    private val _homePortfolioState = MutableStateFlow<HomePortfolioState>(HomePortfolioState.Initiating)
    val homePortfolioState = _homePortfolioState.asStateFlow()
    
    // This is mutable and public so tests can set the state directly. VisibleForTesting only adds
    // a lint warning and does not limit access, so other code should read viewState.
    @VisibleForTesting
    val _viewState = MutableStateFlow<HomeViewState>(HomeViewState.None)
    val viewState = _viewState.asStateFlow()

    // AppError.None means there is no error. StateFlow skips a value equal to the current one, so
    // setting the same error twice gives collectors only one emission.
    private val _error = MutableStateFlow<AppError>(AppError.None)
    val error = _error.asStateFlow()

    // This holds the default config until a real value is published.
    private val _configState = MutableStateFlow<HomeUiState>(HomeUiState.Companion.Default)
    val configState = _configState.asStateFlow()

    // Tests can write this directly. The class reads it through the private read-only view below.
    @VisibleForTesting
    internal val _lpoaPortfolioAction = MutableStateFlow<LPOAPortfolioAction>(LPOAPortfolioAction.None)
    private val lpoaPortfolioAction = _lpoaPortfolioAction.asStateFlow()

    @VisibleForTesting
    internal val _event = CustomChannel<HomeUiEvent>()

    // Reading this before it is assigned throws UninitializedPropertyAccessException. The private
    // setter means only this class can assign it.
    @VisibleForTesting
    lateinit var upgradeToYearlyID: StateFlow<Int>
        private set

    // Like upgradeToYearlyID, this throws if read before assignment, but its setter is not
    // restricted to this class.
    @VisibleForTesting
    lateinit var recurringInvestmentData: StateFlow<List<InvestmentPortfolio.RecurringInvestment>>
}
