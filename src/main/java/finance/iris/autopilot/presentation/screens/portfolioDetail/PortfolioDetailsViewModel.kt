/*
 * Drives the portfolio detail screen for the one portfolio named by the route, turning screen
 * intents into state changes and one-shot navigation events. At construction it starts parallel
 * jobs that load the portfolio (cache first, then server), remote config, the sunset banner copy
 * and cumulative performance, and a check that waits for the portfolio before deciding on the
 * simulated-performance prompt. Four state flows are shared with the screen: the main state, risk
 * tolerance, allocation history and performance, each changed through copy-based updates, while
 * navigation leaves through the event flow. Screen actions enter through onProceedIntent. The
 * select flow chains unlock status, autopilot setting creation, the notification prompt gate and
 * brokerage routing in that order.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.utils.domainHelper.pickDisplayPerformance
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.base.models.portfolio.ButtonResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.BASELINE
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.FULL_NEW_FLOW
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.INTRO_ONLY
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.NEW_CONNECTED_ONLY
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
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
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
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.UserPortfolioAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ChoosePilotEvent
import finance.iris.autopilot.sdk.mobile.schema.ReviewPilotListCollapsedEvent
import finance.iris.autopilot.sdk.mobile.schema.ReviewPilotListExpandedEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPortfolioShareEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPortfolioTeamEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedTradeUpdateEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.image.ImageEligibilitySorter
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
/**
 * Hilt builds this ViewModel through Factory so the route can be supplied at creation. The four
 * delegate parameters are not stored as fields; they back the interfaces listed after the colon,
 * so their members are called here as if this class declared them.
 */
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
class PortfolioDetailsViewModel @AssistedInject constructor(
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    private val getPortfolioFromCacheUseCase: GetPortfolioFromCacheUseCase,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    internal val getAllUsersPortfoliosUseCase: GetAllFinancialInfoUseCase,
    private val createAutopilotSettingUseCase: CreateAutopilotSettingUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    private val getCumulativePerformanceByPortfolioKeyUseCase: GetCumulativePerformanceByPortfolioKeyUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val isPermissionInPilotVisibleUseCase: IsPermissionInPilotVisibleUseCase,
    private val disableAutoPromptSimulateDisclosureUseCase: DisableAutoPromptSimulateDisclosureUseCase,
    private val isOnboardingBrokerageViewedUseCase: IsOnboardingBrokerageViewedUseCase,
    private val getAllocationHistoryByPortfolioKeyUseCase: GetAllocationHistoryByPortfolioKeyUseCase,
    internal val getSelectPortfolioButtonTitleUseCase: GetSelectPortfolioButtonTitleUseCase,
    private val getPortfoliosSunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    internal val remoteConfigService: RemoteConfigService,
    internal val isMasterChangeLogEnabledUseCase: IsMasterChangeLogEnabledUseCase,
    internal val getOnboardingBrokerageConnectionOptionUseCase: GetOnboardingBrokerageConnectionOptionUseCase,
    internal val reviewPilotViewOptionUseCase: ReviewPilotViewOptionUseCase,
    internal val getReviewPilotThresholdUseCase: GetReviewPilotThresholdUseCase,
    internal val isSimulatedDisclosureAutoPromptEnabledUseCase: IsSimulatedDisclosureAutoPromptEnabledUseCase,
    internal val shareOptionUseCase: GetShareOptionUseCase,
    private val isPortfolioUnlockedUseCase: IsPortfolioUnlockedUseCase,
    getUserStateUseCase: GetUserStateUseCase,
    pilotStateDelegate: PilotStateDelegation,
    subscriptionDelegate: SubscriptionDelegate,
    brokerageEnabledDelegate: BrokerageEnabledDelegate,
    disclaimerDelegate: DisclaimerDelegate,
    @Assisted private val args: PortfolioDetailRoute,
    @param:ApplicationContext
    internal val context: Context
) : ViewModel(),
    PilotStateDelegation by pilotStateDelegate,
    SubscriptionDelegate by subscriptionDelegate,
    BrokerageEnabledDelegate by brokerageEnabledDelegate,
    DisclaimerDelegate by disclaimerDelegate {
    // The caller passes only the route, and Hilt supplies every other constructor parameter.
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    // Navigation and other one-shot events are sent here and exposed as event; every send in this
    // class is made from a coroutine or a suspending function.
    private val _event: CustomChannel<ReviewPortfolioEvent> = CustomChannel()
    // The main state starts with Idle access, baseline view and onboarding options and an ICON
    // share option, and only portfolioKey comes from the route. The config-driven fields keep
    // these starting values until loadInitialConfig publishes its results.
    internal val _stateFlow = MutableStateFlow(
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
            "",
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
    // Risk tolerance, allocation history and performance each live in their own flow and are
    // updated independently of _stateFlow.
    private val _riskTolerance: MutableStateFlow<PortfolioRiskToleranceUiState> = MutableStateFlow(value = PortfolioRiskToleranceUiState())
    private val _allocationHistoryUiState: MutableStateFlow<AllocationHistoryUiState> = MutableStateFlow(value = AllocationHistoryUiState())
    private val _performanceUiState: MutableStateFlow<PerformanceUiState> = MutableStateFlow(value = PerformanceUiState())
    val riskTolerance: StateFlow<PortfolioRiskToleranceUiState> = _riskTolerance
    val allocationHistoryUiState: StateFlow<AllocationHistoryUiState> = _allocationHistoryUiState
    // Starts false, and the select flow gates navigation on it becoming true, either from the
    // permission check in handleSelectPilotButtonPressed or from the
    // HidePromptNotificationPermission intent.
    private val _isNotVisibleNotificationPrompt = MutableStateFlow(value = false)

    val stateFlow: StateFlow<ReviewPortfolioUiState> = _stateFlow
    val performanceUiState: StateFlow<PerformanceUiState> = _performanceUiState
    // The use case is called once, at construction, and its flow is kept for the life of the
    // ViewModel. Its value is nullable, so readers must handle a missing user.
    // WhileSubscribed(500) keeps the upstream user flow running for 500 ms after the last
    // collector leaves, so a brief gap such as a configuration change does not restart it.
    // Collectors see null until the first user value arrives.
    val userInformation: StateFlow<User?> =
        getUserStateUseCase().flowOn(Dispatchers.IO).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = null,
        )

    // In this class it is written only by loadAllPortfolios and read by refreshPortfolios, which
    // skips a refetch while it is non-empty.
    internal var connectedPortfolios: List<FinancialInfoState> = emptyList()
    // Each allocation history item's image URL is its asset's picture URL, or null when the item
    // has no asset.
    internal val imageEligibilitySorter = ImageEligibilitySorter<AllocationHistoryItem>(
        context = context,
        urlExtractor = { item -> item.asset?.pictureUrl },
    )

    // The brokerage and pilot state requests are issued synchronously, then five coroutines start.
    // Only the auto-prompt check depends on another job's result, and it reads that result through
    // the state flow, so the other updates may land in any order.
    init {
        updateBrokerageInstalled()
        onProceedIntentPilot(PilotStateIntent.LoadInitialData(args.portfolioKey))
        // Start the initial loads in parallel
        viewModelScope.launch(Dispatchers.IO) {
            onProceedIntent(ReviewPortfolioIntent.InitialLoad)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadInitialConfig()
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadSunsetCopy()
        }

        viewModelScope.launch(Dispatchers.IO) {
            onProceedIntent(ReviewPortfolioIntent.LoadPerformance)
        }

        // This launch only starts a second coroutine on IO, which then waits for the portfolio
        // before reading the config flag.
        viewModelScope.launch {
            validateAutoPromptForSimulateDisclosure()
        }
    }

    // Shows the positions source info panel; handleInfoViewDismissed clears the same flag.
    private fun handleInfoButtonPressed() {
        _stateFlow.update { rs ->
            rs.copy(
                showPositionsSourceInfo = true,
            )
        }
    }

    private fun handleInfoViewDismissed() {
        _stateFlow.update { rs ->
            rs.copy(
                showPositionsSourceInfo = false,
            )
        }
    }

    // Used both for an explicit dismissal and for the LoadPaperPrompt intent, resetting the sheet
    // to None.
    private fun dismissInformationBottomSheet() {
        _stateFlow.update { rs ->
            rs.copy(
                typeBottomSheet = InformationReviewPilotState.None,
            )
        }
    }

    // The error type is read before it is cleared; with the steps reversed the check would always
    // see null and never retry. Example: a LoadPortfolio error starts a fresh InitialLoad, while
    // an AddPilot or InstitutionConnect error is only cleared.
    private fun handleErrorDismissed() {
        // A failed portfolio load is retried once the error is dismissed
        if (stateFlow.value.typeError is ReviewPortfolioUiState.ReviewPortfolioError.LoadPortfolio) {
            onProceedIntent(ReviewPortfolioIntent.InitialLoad)
        }
        _stateFlow.update { rs ->
            rs.copy(typeError = null)
        }
    }

    // The selected holding drives the holding detail; dismissHolding sets it back to null.
    private fun clickHolding(holding: MainPortfolio.CurrentHolding) {
        _stateFlow.update { rs ->
            rs.copy(currentHolding = holding)
        }
    }

    private fun dismissHolding() {
        _stateFlow.update { rs ->
            rs.copy(currentHolding = null)
        }
    }

    // Records that the disclosure should not be auto-prompted again; the use case result is
    // ignored.
    private fun disableAutoPromptForDisclosure() {
        viewModelScope.launch {
            disableAutoPromptSimulateDisclosureUseCase.invoke(NoRequest())
        }
    }

    // Clearing mismatchRiskLevel hides the alert and also stops handleSelectPilotButtonPressed
    // from showing it again, since that check reads this field. The update runs in a launched
    // coroutine, so it may land after the caller has moved on.
    private fun dismissRiskLevelAlert() {
        viewModelScope.launch {
            _riskTolerance.update { rs ->
                rs.copy(
                    mismatchRiskLevel = null,
                )
            }
        }
    }

    // The mismatch level is copied into GeneralFlags before dismissRiskLevelAlert clears it. The
    // user then goes to portfolio selection with the stored autopilot key when any connected
    // accounts exist, otherwise into the brokerage connection flow chosen by remote config.
    private fun confirmRiskToleranceMismatch() {
        viewModelScope.launch {
            GeneralFlags.mismatchRiskTolerance = _riskTolerance.value.mismatchRiskLevel
            if (hasConnectedPortfolios()) {
                dismissRiskLevelAlert()
                _event.send(
                    ReviewPortfolioEvent.NavigateToSelectPortfolio(
                        autopilotSettings = _stateFlow.value.autopilotSettingsKey.orEmpty(),
                        portfolioKey = _stateFlow.value.portfolioKey,
                    )
                )
            } else {
                dismissRiskLevelAlert()
                handleNavigateToOnboardingBrokerageConnection()
            }
        }
    }

    // Publishes a portfolio and derives access. A publicly accessible portfolio is Unlocked, a
    // PRIVATE one with unlocked == false is Locked, and anything else keeps the previous access.
    // isFromServer is passed on as fetchIfIdle, so only a server result can start the unlock
    // status request. Example: a cached private portfolio with unlocked null keeps Idle and
    // fetches nothing; the same portfolio from the server starts the fetch.
    private fun applyPortfolioToState(portfolio: MainPortfolio?, isFromServer: Boolean = false) {
        val isPublic = PortfolioContentAccess.isPubliclyAccessible(portfolio)
        val isLocked = portfolio?.visibility == PortfolioVisibility.PRIVATE &&
            portfolio.unlocked == false
        _stateFlow.update { rs ->
            rs.copy(
                isLoading = false,
                mainPortfolio = portfolio,
                userAccess = when {
                    isPublic -> UserPortfolioAccess.Unlocked
                    isLocked -> UserPortfolioAccess.Locked
                    else -> rs.userAccess
                },
            )
        }
        loadPortfolioStatus(portfolio, isFromServer)
        // Prefer the performance for the configured span, otherwise fall back to a default pick
        _performanceUiState.update { performanceUi ->
            performanceUi.copy(
                currentPerformance = portfolio?.stats?.performance?.firstOrNull { performance ->
                    performance.span == GeneralFlags.portfolioPerformanceSpan
                } ?: portfolio?.stats?.performance?.let { performances ->
                    performances.pickDisplayPerformance()
                }
            )
        }
    }

    // The cache is read first and the server second, in one IO coroutine, while connected accounts
    // load in a sibling coroutine. Example: on a cache hit the cached data shows at once, no
    // spinner appears and a server failure is silent. On a cache miss the spinner shows and a
    // failure sets a LoadPortfolio error, which handleErrorDismissed retries.
    private fun handleInitialLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            // The key is read once, so later state changes do not affect this load.
            val portfolioKey = stateFlow.value.portfolioKey
            launch(Dispatchers.IO) {
                fetchConnectedPortfolios()
            }
            val cachedPortfolio = getPortfolioFromCacheUseCase.invoke(
                GetPortfolioFromCacheUseCase.Params(
                    portfolioKey = portfolioKey,
                ),
            ).getOrNull()

            if (cachedPortfolio != null) {
                applyPortfolioToState(
                    portfolio = cachedPortfolio,
                    isFromServer = false,
                )
                prefetchPortfolioImages(cachedPortfolio)
            }
            // Only show the loading state when nothing could be shown from the cache
            val loadingJob =
                cachedPortfolio?.let {
                    // On a cache hit the let block yields null and no job starts; only a miss
                    // reaches the elvis branch and launches the spinner update.
                    null
                } ?: launch {
                    _stateFlow.update {
                        it.copy(isLoading = true)
                    }
                }
            val result = fetchPortfolioUseCase.invoke(
                FetchPortfolioUseCase.Parameters(portfolioKey, false),
            )
            // Cancelling stops the spinner update if it has not run yet. If it already ran, the
            // success branch or the cache-miss failure branch below sets isLoading back to false.
            loadingJob?.cancel()

            // Launch team data load in background (non-blocking)
            result.getOrNull()?.team?.let { team ->
                loadTeamInBackground(team.teamKey)
            }

            result.fold(
                onSuccess = {
                    applyPortfolioToState(
                        portfolio = it,
                        isFromServer = true,
                    )
                    if (cachedPortfolio == null) {
                        // Images are prefetched from the server result only when the cache had
                        // nothing, so a cache hit is not prefetched a second time.
                        prefetchPortfolioImages(it)
                    }
                    logE(
                        "ReviewPortfolioViewModel",
                        "Success loading portfolio",
                    )
                },
                onFailure = { throwable ->
                    if (cachedPortfolio == null) {
                        // Reached only on a cache miss; a failure after a cache hit leaves the
                        // cached portfolio on screen with no error.
                        _stateFlow.update {
                            it.copy(
                                isLoading = false,
                                typeError =
                                    ReviewPortfolioUiState.ReviewPortfolioError.LoadPortfolio(
                                        
                                            throwable.toAppError(
                                                "Something went wrong, try again later or contact support.",
                                            ),
                                    ),
                            )
                        }
                    }
                },
            )
        }
    }

    // Runs after connected accounts load and starts the select flow again from the top.
    private suspend fun handleInstitutionConnected() {
        handleSelectPilotButtonPressed()
    }

    // Routes by the remote-config option in state. BASELINE always goes to brokerage selection;
    // INTRO_ONLY shows the onboarding intro until it is marked viewed; NEW_CONNECTED_ONLY asks the
    // brokerage question when a brokerage is installed; FULL_NEW_FLOW combines both, with the
    // intro checked first. A failed viewed lookup counts as not viewed. Example: FULL_NEW_FLOW,
    // intro viewed and one installed brokerage gives NavigateToQuestionBrokerage.
    private suspend fun handleNavigateToOnboardingBrokerageConnection() {
        coroutineScope {
            val brokerageState = brokerageDelegateState.value
            val isViewed:Boolean = isOnboardingBrokerageViewedUseCase(NoRequest())
                .getOrNull()?.success ?: false
            // Connected here means the delegate's installed-brokerage collection is non-empty.
            val isBrokerageConnected = brokerageState.brokerageInstalled.value.isNotEmpty()
            val onboardingConnectionOption =
                stateFlow.value.onboardingBrokerageConnectionOption
            when (onboardingConnectionOption) {
                BASELINE -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                FULL_NEW_FLOW ->
                    when {
                        !isViewed -> _event.send(ReviewPortfolioEvent.NavigateToOnboardingBrokerage)
                        isBrokerageConnected == true -> _event.send(ReviewPortfolioEvent.NavigateToQuestionBrokerage)
                        else -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                    }
                INTRO_ONLY ->
                    when {
                        !isViewed -> _event.send(ReviewPortfolioEvent.NavigateToOnboardingBrokerage)
                        else -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                    }
                NEW_CONNECTED_ONLY ->
                    when {
                        isBrokerageConnected == true -> _event.send(ReviewPortfolioEvent.NavigateToQuestionBrokerage)
                        else -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                    }
            }
        }
    }

    private fun handleOnBackNavigation() {
        viewModelScope.launch {
            _event.send(
                ReviewPortfolioEvent.BackPressed,
            )
        }
    }

    // receiveAsFlow delivers each event to only one collector, and it is consumed there; a second
    // collector would split the events rather than see them all.
    val event: Flow<ReviewPortfolioEvent> = _event.channel.receiveAsFlow()

    val isNotVisibleNotificationPrompt: StateFlow<Boolean> = _isNotVisibleNotificationPrompt.asStateFlow()

    // Returns silently when there is no portfolio or no local user key. Access is resolved from
    // the portfolio and the stored access. Locked tracks the choice and hands over to
    // UnlockPressed; Public and Unlocked create the autopilot setting and navigate; Pending
    // fetches the status, waits for it to resolve and runs this whole method again. Any exception,
    // including a failed creation surfaced by getOrThrow, clears the button spinner and sets an
    // AddPilot error.
    private suspend fun handleSelectPilotButtonPressed() {
        val currentPortfolio = _stateFlow.value.mainPortfolio ?: return
        val userKey =
            getUserSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.userKey ?: return

        // Computed in its own coroutine, alongside the rest of this method. A reported success
        // from the permission use case makes the flag false, which holds navigation until the
        // prompt is hidden.
        viewModelScope.launch {
            _isNotVisibleNotificationPrompt.update {
                !isPermissionInPilotVisibleUseCase.invoke(NoRequest()).getOrNull()?.success.orEmpty()
            }
        }
        try {
            hapticFeedbackManager.performDoubleClick()

            // Holds the current portfolio, read again from state, and is passed with the stored
            // access to resolveAccess.
            val isPortfolioSubscriptionSuccess = stateFlow.value.mainPortfolio
            val userContentAccess = stateFlow.value.userAccess

            val effectiveAccess = PortfolioContentAccess.resolveAccess(
                portfolio = isPortfolioSubscriptionSuccess,
                userAccess = userContentAccess
            )

            when (effectiveAccess) {
                PortfolioContentAccess.EffectiveAccess.Locked -> {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        ChoosePilotEvent(
                            pilotName = currentPortfolio.autopilotMasterPortfolio?.title.orEmpty(),
                            pilotKey = currentPortfolio.portfolioKey.toString(),
                        )
                    )

                    onProceedIntent(ReviewPortfolioIntent.UnlockPressed)
                }
                PortfolioContentAccess.EffectiveAccess.Public,
                PortfolioContentAccess.EffectiveAccess.Unlocked -> {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                        ChoosePilotEvent(
                            pilotName = currentPortfolio.autopilotMasterPortfolio?.title.orEmpty(),
                            pilotKey = currentPortfolio.portfolioKey.toString(),
                        )
                    )
                    // The spinner shows while the setting is created. It is cleared by the success
                    // update below, by onNavigationHandled or by the catch block.
                    _stateFlow.update { it.copy(showButtonLoading = true) }
                    val autoPilotSetting =
                        createAutopilotSettingUseCase.invoke(
                            CreateAutopilotSettingUseCase.Parameters(
                                currentPortfolio.portfolioKey.orEmpty(),
                                userKey,
                                false,
                            )
                        ).getOrThrow()
                    // A successful call that returns no key is still treated as a failure: the
                    // thrown UnexpectedError is caught below and shown as an AddPilot error.
                    val autoPilotKey = autoPilotSetting.autoPilotSettingsKey
                        ?: throw AppError.UnexpectedError(
                            "Failed to create autopilot settings",
                        )
                    _stateFlow.update {
                        it.copy(
                            showButtonLoading = false,
                            autopilotSettingsKey = autoPilotKey,
                        )
                    }
                    // Runs once the user has been sent on to the next step
                    val onNavigationHandled: () -> Unit = {
                        _stateFlow.update { it.copy(showButtonLoading = false) }
                    }
                    // waitUntilValidateCondition receives the prompt flag itself as its condition,
                    // so navigation is tied to the flag being true. The button spinner has already
                    // been cleared by this point.
                    isNotVisibleNotificationPrompt.waitUntilValidateCondition { it }
                    // A pending risk mismatch shows the alert instead of navigating;
                    // confirmRiskToleranceMismatch later takes the same connected-accounts branch.
                    if (_riskTolerance.value.mismatchRiskLevel != null) {
                        showRiskLevelAlert()
                    } else {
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
                // loadPortfolioStatus uses its default fetchIfIdle = true, so a non-public
                // portfolio without a definite lock value triggers the unlock request. The
                // condition below re-resolves access from each new state until it is no longer
                // Pending.
                PortfolioContentAccess.EffectiveAccess.Pending -> {
                    loadPortfolioStatus(currentPortfolio)
                    stateFlow.waitUntilValidateCondition {
                        PortfolioContentAccess.resolveAccess(
                            portfolio = it.mainPortfolio,
                            userAccess = it.userAccess
                        ) != PortfolioContentAccess.EffectiveAccess.Pending
                    }
                    // Retry now that the access status is known
                    handleSelectPilotButtonPressed()
                }
            }
        } catch (exception: Exception) {
            _stateFlow.update {
                it.copy(
                    showButtonLoading = false,
                    typeError = ReviewPortfolioUiState.ReviewPortfolioError.AddPilot(
                        exception.toAppError(),
                    )
                )
            }
        }
    }

    // args.unlock is passed through unchanged, together with the current key.
    private fun handleUnlockPressed() {
        viewModelScope.launch {
            _event.send(
                ReviewPortfolioEvent.NavigateToPrivatePortfolios(
                    args.unlock,
                    stateFlow.value.portfolioKey
                )
            )
        }
    }

    // Fetches fresh on each call rather than reading connectedPortfolios. A failed or null
    // response counts as no accounts, which sends the user to brokerage connection. Example: an
    // empty dataList returns false.
    private suspend fun hasConnectedPortfolios(): Boolean {
        val response = getAllUsersPortfoliosUseCase(
            GetAllFinancialInfoUseCase.Params()
        ).getOrNull()
        return (response?.dataList ?: emptyList()).isNotEmpty()
    }

    private fun hidePromptNotificationPermission() {
        _isNotVisibleNotificationPrompt.update { true }
    }

    // On success the accounts are stored and the select flow runs again, even when the list is
    // empty; on failure the spinner is cleared and an InstitutionConnect error is set.
    private fun loadAllPortfolios() {
        viewModelScope.launch {
            _stateFlow.update { it.copy(showButtonLoading = true) }
            getAllUsersPortfoliosUseCase(
                GetAllFinancialInfoUseCase.Params()
            ).onSuccess {
                connectedPortfolios = it.dataList
                handleInstitutionConnected()
            }.onFailure { error ->
                _stateFlow.update {
                    it.copy(
                        showButtonLoading = false,
                        typeError = ReviewPortfolioUiState.ReviewPortfolioError.InstitutionConnect(
                            error.toAppError(
                                "An unknown error occurred while fetching connected brokerages"
                            )
                        )
                    )
                }
            }
        }
    }

    // Example: a response of five entries shows the first three with See more visible, exactly
    // three entries hides it, and a failure only clears isLoading and keeps the previous data.
    private suspend fun loadAllocationHistory(): Result<ListResponse<AllocationHistory>?> = coroutineScope {
        _allocationHistoryUiState.update { it.copy(isLoading = true) }
        getAllocationHistoryByPortfolioKeyUseCase(
            GetAllocationHistoryByPortfolioKeyUseCase.Params(
                portfolioKey = stateFlow.value.portfolioKey
            )
        ).onSuccess { response ->
            // Only the three most recent entries are loaded, in parallel
            val result = response?.dataList.orEmpty().take(3).map {
                async { it }
            }.awaitAll()
            // awaitAll returns items in list order, so data keeps the response order. An empty
            // response still clears isLoading and stores an empty list. See more leads to the
            // whole list when the response holds more than the three shown.
            _allocationHistoryUiState.update {
                it.copy(
                    isLoading = false,
                    data = ImmutableWrapper(result),
                    isSeeMoreVisible = response?.dataList.orEmpty().size > result.size
                )
            }
        }.onFailure {
            _allocationHistoryUiState.update {
                it.copy(isLoading = false)
            }
        }
    }

    // Keyed by the route's portfolio key. A null response stores an empty list, and a failure
    // leaves the state unchanged. currentPerformance is set separately, by applyPortfolioToState
    // and updatePerformance.
    private fun loadCumulativePerformance() {
        viewModelScope.launch(Dispatchers.IO) {
            getCumulativePerformanceByPortfolioKeyUseCase(
                GetCumulativePerformanceByPortfolioKeyUseCase.Params(
                    portfolioKey = args.portfolioKey
                )
            ).onSuccess {
                _performanceUiState.update { state ->
                    state.copy(
                        performance = ImmutableWrapper(it?.performance ?: emptyList())
                    )
                }
            }
        }
    }

    // Starts the config lookups in parallel, waits for them and publishes the combined state.
    private suspend fun loadInitialConfig() {
        // All eight lookups run on Dispatchers.Default. coroutineScope keeps this function
        // suspended until every child finishes, and a failure in any child cancels the others and
        // propagates out.
        coroutineScope {
            // Async fetch all remote configs/flags in parallel
            val disclaimerDeferred = async(Dispatchers.Default) { disclaimerDeferred() }
            val viewOptionDeferred = async(Dispatchers.Default) { viewOptionDeferred() }
            val thresholdDeferred = async(Dispatchers.Default) { thresholdDeferred() }
            val shareOptionDeferred =
                async(Dispatchers.Default) { shareOptionDeferred() }
            val autoPromptDeferred =
                async(Dispatchers.Default) { loadAutoPromptEnabled() }
            val onboardingDeferred =
                async(Dispatchers.Default) { onboardingDeferred() }
            val changeLogDeferred =
                async(Dispatchers.Default) { loadMasterChangeLogEnabled() }
            val buttonTitleDeferred =
                async(Dispatchers.Default) { loadSelectPortfolioButtonTitle() }

            // The changeLog flag decides whether the allocation history is loaded afterwards
            val changeLogEnabled = changeLogDeferred.await()

            // Awaiting inside update works here because the function suspends. If another writer
            // changes the state meanwhile, update reruns the lambda, and the already completed
            // deferreds return the same values.
            _stateFlow.update {
                it.copy(
                    showDisclaimer = disclaimerDeferred.await(),
                    reviewPilotViewOption = viewOptionDeferred.await(),
                    threshold = thresholdDeferred.await(),
                    shareOption = shareOptionDeferred.await(),
                    isAutoPromptDisclosureEnabled = autoPromptDeferred.await(),
                    onboardingBrokerageConnectionOption = onboardingDeferred.await(),
                    isChangeLogEnabled = changeLogEnabled,
                    selectPortfolioButtonTitle = buttonTitleDeferred.await(),
                )
            }

            // History loads only after the config state is published, so isChangeLogEnabled is
            // already set when history arrives.
            if (changeLogEnabled) {
                loadAllocationHistory()
            }
        }
    }

  // Resolves access without a network call when the portfolio says enough, otherwise asks the
  // unlock use case. Example: a PRIVATE portfolio with unlocked = false becomes Locked directly. A
  // null portfolio with fetchIfIdle true and Idle access calls the use case: true maps to
  // Unlocked, false to Locked, and a failure or missing value to Error.
  private fun loadPortfolioStatus(
    portfolio: MainPortfolio?,
    fetchIfIdle: Boolean = true,
  ) {
    when {
      PortfolioContentAccess.isPubliclyAccessible(portfolio) -> {
        _stateFlow.update { it.copy(userAccess = UserPortfolioAccess.Unlocked) }
      }

      portfolio?.visibility == PortfolioVisibility.PRIVATE && portfolio.unlocked == false -> {
        _stateFlow.update { it.copy(userAccess = UserPortfolioAccess.Locked) }
      }

      fetchIfIdle -> {
        viewModelScope.launch {
          // The Idle check runs inside the coroutine, so access already resolved by another path,
          // including Error, is not fetched again here.
          if (stateFlow.value.userAccess != UserPortfolioAccess.Idle) return@launch

          // The key comes from the route, not from the portfolio passed in.
          val userAccess = isPortfolioUnlockedUseCase(PortfolioKey(args.portfolioKey))
            .getOrNull()
            ?.unLocked
            ?.let { isUnlocked ->
              when (isUnlocked) {
                true -> UserPortfolioAccess.Unlocked
                false -> UserPortfolioAccess.Locked
              }
            }
            ?: UserPortfolioAccess.Error

          logE(TAG, "loadPortfolioStatus: $userAccess")

          _stateFlow.update { it.copy(userAccess = userAccess) }
        }
      }
    }
  }

  // Runs only when the remote flag is on. The copy is stored only when the use case returns one,
  // so a failure leaves portfolioSunset at its starting value.
  private fun loadSunsetCopy() {
    viewModelScope.launch {
      if (!remoteConfigService.sunsetReviewPageBannerEnabled()) return@launch

      val portfolioKey = PortfolioKey(stateFlow.value.portfolioKey)

      getPortfoliosSunsetCopyUseCase(portfolioKey).getOrNull()?.let { sunsetCopy ->
        _stateFlow.update {
          it.copy(portfolioSunset = ImmutableWrapper(sunsetCopy))
        }
      }
    }
  }

  // Called only for server results that carry a team.
  private fun loadTeamInBackground(teamKey: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      // The result is not used here.
      getTeamByKeyUseCase(
        GetTeamByKeyUseCase.Params(
          teamKey = teamKey,
        ),
      )
    }
  }

  // Does nothing when the state has no team; otherwise it tracks the tap with the portfolio and
  // team keys as strings and navigates by team key.
  private fun onNavigatePilotScreen() {
    viewModelScope.launch {
      val team = stateFlow.value.team ?: return@launch
      val teamKey = team.teamKey

      MobileSdkServiceLocator
        .getAnalyticsClient()
        .track(
          TappedPortfolioTeamEvent(
            stateFlow.value.portfolioKey.toString(),
            teamKey.toString(),
          ),
        )

      _event.send(ReviewPortfolioEvent.NavigateToPilot(teamKey))
    }
  }

  // The team id goes through orEmpty when no team is loaded.
  private fun openPaywallBottomSheet(source: PricingFlowSource) {
    viewModelScope.launch {
      ReviewPortfolioEvent.NavigateToPaywall(
        teamId = stateFlow.value.team?.teamKey.orEmpty(),
        type = source,
      ).run {
        _event.send(this)
      }
    }
  }

  // Runs only for a non-null, non-empty large image URL. The package-qualified call targets the
  // package-level function of the same name, which takes the URL, the portfolio and this
  // ViewModel, not this member.
  private fun prefetchPortfolioImages(portfolio: MainPortfolio?) {
    portfolio?.largeImageUrl?.takeIf { it.isNotEmpty() }?.let { largeUrl ->
      viewModelScope.launch(Dispatchers.IO) {
        finance.iris.autopilot.presentation.screens.portfolioDetail.prefetchPortfolioImages(largeUrl, portfolio, this@PortfolioDetailsViewModel)
      }
    }
  }

  private companion object {
    const val TAG = "ReviewPortfolioViewModel"
  }

    // Builds an investor update from the sunset copy and opens it.
    private fun pressedPortfolioSunset() {
        viewModelScope.launch {
            val mainPortfolio = stateFlow.value.mainPortfolio
            val sunsetCopy = stateFlow.value.portfolioSunset.value
            val mainPortfolioItem = mainPortfolio?.let {
                MainPortfolioItem(
                    it.portfolioKey.orEmpty(),
                    it.subscriberOverview,
                    it.autopilotMasterPortfolio,
                    it.stats?.risk?.riskAssessment,
                    it.visibility
                )
            }
            // The sunset copy's timestamp is read as whole seconds with zero nanoseconds; without
            // a copy the current time is used.
            val createdAt = sunsetCopy?.let { Instant.fromEpochSeconds(it.createdAtSecondsSinceEpoch, 0L) }
                ?: Clock.System.now()
            // Built with id 0, an empty list and the INVESTOR_UPDATE type. The message falls back
            // through orEmpty, while the title may stay null.
            val content = Content(
                0,
                mainPortfolio?.team,
                mainPortfolioItem,
                createdAt,
                sunsetCopy?.announcementPageMessage.orEmpty(),
                sunsetCopy?.announcementPageTitle,
                emptyList(),
                ContentType.INVESTOR_UPDATE,
                null
            )
            // The event carries the content as a JSON string built with Content.serializer().
            val json = Json { ignoreUnknownKeys = true }.encodeToString(Content.serializer(), content)
            _event.send(ReviewPortfolioEvent.NavigateToInvestorUpdate(json))
        }
    }

    // Toggles showAllHoldings and tracks the matching collapse or expand. Example label: portfolio
    // key 42 gives "pilot_holdings_review-42", and with no portfolio the string template renders
    // "pilot_holdings_review-null".
    private fun pressedSeeHoldings() {
        if (stateFlow.value.showAllHoldings) {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                ReviewPilotListCollapsedEvent("pilot_holdings_review-${stateFlow.value.mainPortfolio?.portfolioKey}")
            )
            _stateFlow.update { it.copy(showAllHoldings = false) }
        } else {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                ReviewPilotListExpandedEvent("pilot_holdings_review-${stateFlow.value.mainPortfolio?.portfolioKey}")
            )
            _stateFlow.update { it.copy(showAllHoldings = true) }
        }
    }

    private fun pressedSeeMoreTradeUpdates() {
        viewModelScope.launch {
            _event.send(ReviewPortfolioEvent.NavigateToTradeUpdateList(stateFlow.value.portfolioKey))
        }
    }

    // The analytics event carries only the portfolio key, while navigation uses the trade update
    // key.
    private fun pressedTradeUpdate(tradeUpdateKey: Int) {
        viewModelScope.launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                TappedTradeUpdateEvent(stateFlow.value.portfolioKey.toString())
            )
            _event.send(ReviewPortfolioEvent.NavigateToTradeUpdateDetail(tradeUpdateKey))
        }
    }

    private fun selectInformationReviewBottomSheet(typeBottomSheet: InformationReviewPilotState) {
        _stateFlow.update { it.copy(typeBottomSheet = typeBottomSheet) }
    }

    // The team key for analytics comes from the state's autopilotMasterPortfolio. The deeplink is
    // forwarded unchanged.
    private fun sharePortfolio(deeplink: String) {
        viewModelScope.launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                TappedPortfolioShareEvent(
                    _stateFlow.value.portfolioKey.toString(),
                    _stateFlow.value.autopilotMasterPortfolio?.teamKey.orEmpty().toString()
                )
            )
            _event.send(ReviewPortfolioEvent.SharePortfolio(deeplink))
        }
    }

    // Only sets visibility; the mismatch level itself is not touched here and is cleared by
    // dismissRiskLevelAlert.
    private fun showRiskLevelAlert() {
        viewModelScope.launch {
            _riskTolerance.update { it.copy(isMismatchRiskLevelVisible = true) }
        }
    }

    // Selects the performance entry for the chosen span, or none if it is missing.
    private fun updatePerformance(performance: MainPortfolio.PortfolioPerformanceSpan) {
        // Searches the cumulative list in state.performance, not the portfolio stats that
        // applyPortfolioToState reads.
        _performanceUiState.update { state ->
            state.copy(
                currentPerformance = state.performance.value.firstOrNull { it.span == performance }
            )
        }
    }

    // The prompt opens only when the loaded performance kind is SIMULATED and the config flag is
    // true, and it goes through the same intent path as a user tap. Example: simulated performance
    // with the flag false opens nothing.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun validateAutoPromptForSimulateDisclosure() {
        viewModelScope.launch(Dispatchers.IO) {
            // Wait until the portfolio has been loaded before deciding on the auto prompt
            stateFlow.waitUntilValidateCondition { state ->
                state.mainPortfolio != null
            }
            val isEnabled = _stateFlow.value.isAutoPromptDisclosureEnabled
            val portfolio = stateFlow.value.mainPortfolio
            val performanceMetadata = portfolio?.stats?.performanceMetadata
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

    // Each intent maps to one handler. SelectPortfolioButtonPressed is launched here because its
    // handler is suspending; the other handlers start their own coroutines where they need one.
    fun onProceedIntent(reviewPortfolioIntent: ReviewPortfolioIntent) {
        when (reviewPortfolioIntent) {
            ReviewPortfolioIntent.InitialLoad -> handleInitialLoad()
            ReviewPortfolioIntent.InfoButtonPressed -> handleInfoButtonPressed()
            ReviewPortfolioIntent.InfoViewDismissed -> handleInfoViewDismissed()
            ReviewPortfolioIntent.ErrorDismissed -> handleErrorDismissed()
            ReviewPortfolioIntent.SelectPortfolioButtonPressed ->
                viewModelScope.launch { handleSelectPilotButtonPressed() }

            ReviewPortfolioIntent.OnBackNavigation -> handleOnBackNavigation()
            ReviewPortfolioIntent.PressedSeeHoldings -> pressedSeeHoldings()
            ReviewPortfolioIntent.LoadPerformance -> loadCumulativePerformance()
            ReviewPortfolioIntent.NavigateToPilotDetail -> onNavigatePilotScreen()
            ReviewPortfolioIntent.HidePromptNotificationPermission -> hidePromptNotificationPermission()
            is ReviewPortfolioIntent.OpenPaywallBottomSheet -> openPaywallBottomSheet(PricingFlowSource.None)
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
            // Cancel on the performance-type sheet: no VM step reloads the prompt, so it closes the sheet.
            is ReviewPortfolioIntent.LoadPaperPrompt -> dismissInformationBottomSheet()
        }
    }

    // Fetches accounts only while the stored list is empty, and a successful fetch continues into
    // the select flow. Example: after an empty result the list stays empty, so the next call
    // fetches again.
    fun refreshPortfolios() {
        viewModelScope.launch {
            if (connectedPortfolios.isEmpty()) {
                loadAllPortfolios()
            }
        }
    }
}
