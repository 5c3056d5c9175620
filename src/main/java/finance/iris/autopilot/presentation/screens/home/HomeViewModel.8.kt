package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.AppError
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
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The route is supplied per screen through Factory rather than from the DI graph. Each listed
 * interface forwards its members to the injected object of that type.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
  @Assisted route: LandingRoute,
  portfolioDetailDelegate: PortfolioDetailDelegateImpl,
  notificationStateDelegate: NotificationStateDelegate,
  biometricSecurityDelegate: BiometricSecurityDelegate,
  promptDelegate: PromptDelegate,
  kycAndRiaDelegate: KycAndRiaDelegate,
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
) : ViewModel(),
  PortfolioDetailDelegate by portfolioDetailDelegate,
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

  @AssistedFactory
  interface Factory {
    fun create(route: LandingRoute): HomeViewModel
  }

  var lastTimeScreenRecorded: Instant? = null
    private set

  var updateArgsJob: Job? = null
    private set

  val viewState: StateFlow<HomeViewState> =
    loadHomeScreen(route)
      .catch {
        // Reporting is launched in its own coroutine, so the Error event and state below do not
        // wait on it.
        viewModelScope.launchIgnored {
          tracker.e(it)
        }
        // The catch block runs only once the flow is collected, after construction, so _event
        // (declared further down) is initialized by then. Moving this collection into init could
        // reach _event while it is still null.
        _event.trySend(HomeUiEvent.Error(AppError(it), manual = false))
        // Once caught, loadHomeScreen is finished and viewState stays Error. Only a fresh
        // subscription, made after the upstream has been stopped, runs it again.
        emitAll(flowOf(HomeViewState.Error))
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1_000), HomeViewState.Loading)

  val homePortfolioState: StateFlow<HomePortfolioState> =
    loadPortfolioFlow(route)
      .catch {
        viewModelScope.launchIgnored {
          tracker.e(it)
        }
        _event.trySend(HomeUiEvent.Error(AppError(it), manual = false))
        // As with viewState, the portfolio flow ends here and holds Error until it is restarted by
        // a new subscription.
        emitAll(flowOf(HomePortfolioState.Error))
      }
      .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1_000),
        HomePortfolioState.Loading
      )

  // This holds the most recent detail error. Nothing in this flow clears it back to null.
  val error: StateFlow<AppError?> =
    portfolioDetailDelegate.eventUi
      .filterIsInstance<PortfolioDetailUiEvent.Error>()
      .map { it.error }
      .stateIn(scope = viewModelScope, SharingStarted.WhileSubscribed(1_000), null)

  // Both inputs are StateFlows that already hold a value, so combine emits at once. Collecting
  // configState keeps viewState and homePortfolioState active.
  val configState: StateFlow<HomeUiState> =
    combine(viewState, homePortfolioState) { viewState, portfolioState ->
      HomeUiState(
        viewState = viewState,
        portfolioState = portfolioState,
      )
    }.stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(1_000),
      HomeUiState(
        viewState = HomeViewState.Loading,
        portfolioState = HomePortfolioState.Loading
      )
    )

  val lpoaPortfolioAction: StateFlow<LPOAPortfolioAction?> =
    MutableStateFlow<LPOAPortfolioAction?>(null)
  internal val _event = CustomChannel<HomeUiEvent>()

  // One-shot UI events read from the underlying channel of _event.
  val event: Flow<HomeUiEvent>
    get() = _event.channel.receiveAsFlow()

  // Emits the stored yearly-subscription ID, or null when none is stored.
  val upgradeToYearlyID: StateFlow<Int?> =
    userDefaults.observe(ACTION_YEARLY_SUBSCRIPTION_ID)
}
