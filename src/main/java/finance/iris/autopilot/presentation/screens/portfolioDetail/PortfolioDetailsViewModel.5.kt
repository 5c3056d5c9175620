package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.allocation.CreateAutopilotSettingUseCase
import finance.iris.autopilot.domain.full.usecase.cache.invoke
import finance.iris.autopilot.domain.full.usecase.local.IsPermissionInPilotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ChoosePilotEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel(
    assistedFactory = PortfolioDetailsViewModel.Factory::class,
)
class PortfolioDetailsViewModel
@AssistedInject
constructor(
    @Assisted route: PortfolioDetailRoute,
    private val getPortfolioDetailUseCase: GetPortfolioDetailUseCase,
    private val connectBrokerageUseCase: ConnectBrokerageUseCase,
    private val getPortfolioRelatedSearchUseCase: GetPortfolioRelatedSearchUseCase,
    private val getStockListUseCase: GetStockListUseCase,
    private val getBrokerageContentListUseCase: GetBrokerageContentListUseCase,
    private val updateAutoPilotSettingUseCase: UpdateAutoPilotSettingUseCase,
    private val getAutoPilotSettingsUseCase: GetAutoPilotSettingsUseCase,
    private val createAutopilotSettingUseCase: CreateAutopilotSettingUseCase,
    private val getAutoPilotBrokerageAccountsUseCase: GetAutoPilotBrokerageAccountsUseCase,
    private val notifyDisplayedDisclaimerUseCase: NotifyDisplayedDisclaimerUseCase,
    private val createManualEventUseCase: CreateManualEventUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val isPermissionInPilotVisibleUseCase: IsPermissionInPilotVisibleUseCase,
    private val completeDiscoveryProductTourDialogUseCase: CompleteDiscoveryProductTourDialogUseCase,
    private val moneyValuesNotificationUseCase: MoneyValuesNotificationUseCase,
    private val analyticsManager: AnalyticsManager,

    private val logRiskToleranceEventUseCase: LogRiskToleranceEventUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    override val brokerageEnabledUseCase: CheckBrokerageEnabledUseCase,
    private val checkHadConnectedBrokerageUseCase: CheckHadConnectedBrokerageUseCase,
    private val getDiscoveryPortfolioSubscriptionUseCase: GetDiscoveryPortfolioSubscriptionUseCase,
    private val globalStateManager: GlobalStateManager,
) : ViewModel(),
    PilotStateDelegation by PilotStateDelegationImpl(
        connectBrokerageUseCase,
        getPortfolioDetailUseCase,
        getAutoPilotBrokerageAccountsUseCase,
        getAutoPilotSettingsUseCase,
    ),
    SubscriptionDelegate by SubscriptionDelegateImpl(getDiscoveryPortfolioSubscriptionUseCase),
    BrokerageEnabledDelegate by BrokerageEnabledDelegateImpl(brokerageEnabledUseCase),
    DisclaimerDelegate by DisclaimerDelegateImpl(notifyDisplayedDisclaimerUseCase) {

    private val _event: CustomChannel<ReviewPortfolioEvent> = CustomChannel()

    val event: Flow<ReviewPortfolioEvent> = _event.receiveAsFlow()

    // Seeds the portfolio and settings keys from the route. The settings key is replaced once a
    // new setting is created.
    private val _stateFlow = MutableStateFlow(
        ReviewPortfolioUiState(
            portfolioKey = route.portfolioKey,
            autoPilotSettingsKey = route.autoPilotSettingsKey,
        ),
    )

    private val _riskTolerance = MutableStateFlow(PortfolioRiskToleranceUiState())

    // Handles risk tolerance actions. Both Continue and Cancel close the mismatch modal and log
    // the same data, differing only in isDismissed.
    fun onRiskToleranceEvent(event: PortfolioRiskToleranceEvent) {
        when (event) {
            PortfolioRiskToleranceEvent.ExpandMismatchSection -> {
                _riskTolerance.value = _riskTolerance.value.copy(
                    isMismatchSectionExpanded = !_riskTolerance.value.isMismatchSectionExpanded,
                )
            }
            PortfolioRiskToleranceEvent.ContinueClicked -> {
                _riskTolerance.value = _riskTolerance.value.copy(showMismatchModal = false)
                // Risk levels are logged through toString, so a null level is sent as the text
                // "null".
                val analyticsData = RiskToleranceAnalyticsData(
                    portfolioKey = _stateFlow.value.mainPortfolio?.portfolioKey ?: "",
                    portfolioRiskLevel = _riskTolerance.value.mismatchRiskLevel.toString(),
                    userRiskLevel = _riskTolerance.value.userRiskLevel.toString(),
                    isDismissed = false,
                )
                trackRiskToleranceEvent(analyticsData)
            }
            PortfolioRiskToleranceEvent.CancelClicked -> {
                val analyticsData = RiskToleranceAnalyticsData(
                    portfolioKey = _stateFlow.value.mainPortfolio?.portfolioKey ?: "",
                    portfolioRiskLevel = _riskTolerance.value.mismatchRiskLevel.toString(),
                    userRiskLevel = _riskTolerance.value.userRiskLevel.toString(),
                    isDismissed = true,
                )
                _riskTolerance.value = _riskTolerance.value.copy(showMismatchModal = false)
                trackRiskToleranceEvent(analyticsData)
            }
            // Clears both discover tab navigation flags before navigating to the portfolio list.
            PortfolioRiskToleranceEvent.SeeOtherPortfoliosClicked -> {
                globalStateManager.setIsSearchAvailableToDiscoverTabNavigationFlags(false)
                globalStateManager.setIsAutopilotAvailableToDiscoverTabNavigationFlags(false)
                AppNavigator.safeRequestNavigation(
                    AppNavigationEvent.NavigateToDestination(
                        DiscoverTabDestination.PortfolioDiscoverList,
                        config = {
                            popUpTo(Graph.HOME) {
                                // Pops every destination above HOME but keeps HOME on the back
                                // stack.
                                inclusive = false
                            }
                        },
                    ),
                )
            }
        }
    }

    private val _isNotVisibleNotificationPrompt = MutableStateFlow(false)

    val isNotVisibleNotificationPrompt: StateFlow<Boolean> = _isNotVisibleNotificationPrompt.asStateFlow()

    override val stateFlow: StateFlow<ReviewPortfolioUiState> = _stateFlow.asStateFlow()

    // Loads portfolio stats as soon as the ViewModel is created.
    init {
        viewModelScope.launch {
            loadPortfolioStats()
        }
    }

    // Supplies the route at creation time, since it comes from navigation rather than the DI
    // graph.
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    private suspend fun handleSelectPilotButtonPressed() {
        // Returns without any loading or error state when there is no main portfolio or no local
        // user session.
        val currentPortfolio = _stateFlow.value.mainPortfolio ?: return
        val userKey =
            getUserSessionFromLocalUseCase.invoke().getOrNull()?.userKey ?: return

        viewModelScope.launch {
            _isNotVisibleNotificationPrompt.update {
                !isPermissionInPilotVisibleUseCase.invoke(NoRequest()).getOrNull()?.success.orEmpty()
            }
        }
        try {
            hapticFeedbackManager.performDoubleClick()

            val isPortfolioSubscriptionSuccess = stateFlow.value.mainPortfolio
            val userContentAccess = stateFlow.value.userAccess

            val effectiveAccess = PortfolioContentAccess.resolveAccess(
                mainPortfolio = isPortfolioSubscriptionSuccess,
                userAccess = userContentAccess
            )

            when (effectiveAccess) {
                PortfolioContentAccess.EffectiveAccess.Locked -> {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        ChoosePilotEvent(
                            pilotName = currentPortfolio.autopilotMasterPortfolio?.title.orEmpty(),
                            masterPortfolioKey = currentPortfolio.portfolioKey.toString(),
                        )
                    )

                    // Locked content logs the same ChoosePilotEvent as the open branch, then hands
                    // off to the unlock flow instead of creating settings.
                    onProceedIntent(ReviewPortfolioIntent.UnlockPressed)
                }
                PortfolioContentAccess.EffectiveAccess.Public,
                PortfolioContentAccess.EffectiveAccess.Unlocked -> {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        ChoosePilotEvent(
                            pilotName = currentPortfolio.autopilotMasterPortfolio?.title.orEmpty(),
                            masterPortfolioKey = currentPortfolio.portfolioKey.toString(),
                        )
                    )
                    _stateFlow.update { it.copy(showButtonLoading = true) }
                    // getOrThrow sends a failed create into the catch block, which clears the
                    // loading flag set just above.
                    val autoPilotSetting =
                        createAutopilotSettingUseCase.invoke(
                            CreateAutopilotSettingUseCase.Parameters(
                                currentPortfolio.portfolioKey.orEmpty(),
                                userKey,
                                false,
                            )
                        ).getOrThrow()
                    // A successful create that still has no settings key is turned into an error,
                    // so it ends up in the catch block like a failed call.
                    val autoPilotKey = autoPilotSetting.autoPilotSettingsKey
                        ?: throw AppError.UnexpectedError(
                            "Failed to create autopilot settings",
                        )
                    // Stores the newly created key over the one seeded from the route.
                    _stateFlow.update {
                        it.copy(
                            showButtonLoading = false,
                            autoPilotSettingsKey = autoPilotKey,
                        )
                    }
                    // Runs once the user has been sent on to the next step
                    val onNavigationHandled: () -> Unit = {
                        _stateFlow.update { it.copy(showButtonLoading = false) }
                    }
                    // Suspends until the notification prompt flag is true. The flag starts false,
                    // so navigation only goes on once the lookup launched above has set it to
                    // true, and never while it stays false.
                    waitUntilValidateCondition(isNotVisibleNotificationPrompt) { it }
                    // A risk mismatch shows the alert instead of navigating, and
                    // onNavigationHandled is not called on this branch. The button loading was
                    // already cleared above.
                    if (_riskTolerance.value.mismatchRiskLevel != null) {
                        showRiskLevelAlert()
                    } else {
                        // Users with connected portfolios choose one for the new settings key.
                        // Everyone else is sent to brokerage connection onboarding.
                        if (hasConnectedPortfolios()) {
                            _event.send(
                                ReviewPortfolioEvent.NavigateToSelectPortfolio(
                                    autoPilotKey,
                                    _stateFlow.value.portfolioKey,
                                ),
                            )
                        } else {
                            handleNavigateToOnboardingBrokerageConnection()
                        }
                        onNavigationHandled()
                    }
                }
                // Access is not known yet. This loads the status, suspends until the resolved
                // access leaves Pending, then runs the whole handler again, which repeats the
                // haptic feedback and the lookup. If the status stays Pending, it stays suspended.
                PortfolioContentAccess.EffectiveAccess.Pending -> {
                    loadPortfolioStatus(currentPortfolio)
                    waitUntilValidateCondition(stateFlow) {
                        PortfolioContentAccess.resolveAccess(
                            mainPortfolio = it.mainPortfolio,
                            userAccess = it.userAccess
                        ) != PortfolioContentAccess.EffectiveAccess.Pending
                    }
                    // Retry now that the access status is known
                    handleSelectPilotButtonPressed()
                }
            }
        } catch (exception: Exception) {
            // Any failure in this flow, including in the recursive retry, clears the button
            // loading and shows an AddPilot error.
            _stateFlow.update {
                it.copy(
                    showButtonLoading = false,
                    error = ReviewPortfolioUiState.ReviewPortfolioError.AddPilot(
                        exception.toAppError(),
                    )
                )
            }
        }
    }

}
