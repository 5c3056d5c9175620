/*
 * Drives the home screen: it merges cached and live portfolio, performance, banner and
 * subscription data into state flows that the UI collects, and turns each HomeIntent into a
 * delegate call, a handler or a one-shot HomeUiEvent. Most screen behavior lives in the injected
 * delegates, which the class forwards to through Kotlin interface delegation and also calls
 * directly by field. Creation runs the two init blocks in source order. The first launches a
 * cache-first portfolio load, banner, brokerage and story loading, the combine pipeline handed to
 * CombinedDataUpdater, a ten-second value fluctuation loop and a five-minute refresh cycle; the
 * second starts updateArgs with the route. Init, updateViewState and the handlers all write to the
 * shared state in _homePortfolioState, _viewState and _configState, and every portfolio list built
 * here is sorted by the companion's three keys.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState.Companion.withoutTapMeOverlay
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.util.fastAny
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
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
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
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerIntent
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
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.home.state.HomeUiState
import finance.iris.autopilot.presentation.screens.home.state.HomeViewState
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentFlowSource
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ButtonClickEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * The four constructor parameters without val are used only by the "by" clauses, so their calls
 * are forwarded and they are not kept as fields. PortfolioDetailDelegateImpl is injected, so
 * each ViewModel gets its own (unscoped) instance.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    // delegates used only for interface delegation
    notificationStateDelegate: NotificationStateDelegate,
    biometricSecurityDelegate: BiometricSecurityDelegate,
    promptDelegate: PromptDelegate,
    internal val kycAndRiaDelegate: KycAndRiaDelegate,
    internal val portfolioDetailDelegate: PortfolioDetailDelegateImpl,
    // repositories
    internal val homeRepository: HomeRepository,
    internal val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    internal val isSelectPilotDotVisibleUseCase: IsSelectPilotDotVisibleUseCase,
    internal val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    @Assisted private val args: LandingRoute,
    isTradingStateEnabledUseCase: IsTradingStateEnabledUseCase,
    discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    isPortfolioCardBackgroundSolidUseCase: IsPortfolioCardBackgroundSolidUseCase,
    // delegates
    internal val bannerDelegate: BannerDelegate,
    internal val listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    internal val approvalFlowDelegate: ApprovalFlowDelegate,
    internal val lpoaDelegate: LPOADelegate,
    internal val upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    internal val creditsDelegate: CreditsDelegate,
    internal val brokerageInfoDelegate: BrokerageInfoDelegate,
    internal val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    internal val holidaysDelegate: HolidaysDelegate,
    internal val widgetDiscoverabilityDelegate: WidgetDiscoverabilityDelegate,
    internal val noticeDelegate: NoticeDelegate,
    internal val addFundsDelegate: AddFundsDelegate,
    internal val portfolioActionDelegate: PortfolioActionDelegate,
    // use cases
    internal val getInstitutionExecutionUseCase: GetInstitutionExecutionUseCase,
    internal val isVisibleTapMeOverlayUseCase: IsVisibleTapMeOverlayUseCase,
    internal val getPlayStoreReviewStatusUseCase: GetPlayStoreReviewStatusUseCase,
    internal val reviewPromptKeyInInitiated: GetReviewPromptKeyInLandingUseCase,
    internal val isReviewPromptInBaselineVisible: IsReviewPromptInBaselineVisibleUseCase,
    internal val sunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    internal val dataRefreshCoordinator: DataRefreshCoordinator,
) : ViewModel(), PortfolioDetailDelegate by portfolioDetailDelegate,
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

    // Hilt builds the view model through this factory, so the LandingRoute can be supplied at
    // navigation time while every other constructor parameter is injected.
    @AssistedFactory
    interface Factory {
        fun create(args: LandingRoute): HomeViewModel
    }
    //jobs
    internal var refreshJob: Job? = null
    // Time of the last tracked screen view; recordScreenView compares against it to skip calls
    // within 20 seconds. It is null until the first recording, so the first call always records.
    internal var lastTimeScreenRecorded: Instant? = null

    // LPOA approval flow coroutine
    @VisibleForTesting
    internal var loadApprovalFlow: Job? = null

    // Additional slave portfolio setup coroutine
    @VisibleForTesting
    internal var additionalSlavePortfolioTask: Job? = null

    // states
    // Written from an IO coroutine in init and read nowhere on a fixed schedule, so readers may
    // see the default false.
    internal var isVisibleTapMeOverlayResult = false
    // This is null while no argument update has been started.
    // Must stay declared above the init block: property initializers run in source order, so an
    // initializer placed below would reset to null the job the init block has just started.
    internal var updateArgsJob: Job? = null

    // Seeded with the route, so viewState.value.args is readable before any data arrives.
    // Collectors get the read-only views below and cannot write to them.
    internal val _homePortfolioState = MutableStateFlow(HomePortfolioState())
    // Read-only view of the portfolio list, performance and selected span; handleSelectPortfolio,
    // loadFastestSlave and updateViewState write through _homePortfolioState.
    val homePortfolioState = _homePortfolioState.asStateFlow()

    // The three numeric arguments start at 0.0 and stay there until loadFastestSlave or
    // updateViewState write simulatedTotalValue, originalTotalValue and simulatedTotalProfitLoss.
    @VisibleForTesting
    val _viewState = MutableStateFlow(HomeViewState(args, 0.0, 0.0, 0.0))
    // originalTotalValue holds the last loaded total, while the simulated fields are rewritten
    // every ten seconds by performRandomValueFluctuation during market hours.
    val viewState = _viewState.asStateFlow()

    /**
     * Error state exposed to the UI
     */
    internal val _error = MutableStateFlow<AppError?>(null)
    // HomeIntent.ErrorDismissed resets this to null; HomeIntent.DismissError does not touch it and
    // goes to brokerageInfoDelegate instead.
    val error = _error.asStateFlow()

    /**
     * UI configuration flags, resolved once when the view model is created.
     */
    internal val _configState = MutableStateFlow(
        HomeUiState(
            discoverPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE,
            isPortfolioCardBackgroundSolid = isPortfolioCardBackgroundSolidUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            isTradingStateEnabled = isTradingStateEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            isSelectPilotDotVisible = false
        )
    )
    // Every flag is resolved synchronously while the view model is built. A failed lookup falls
    // back to DiscoverPageOption.BASELINE or to orEmpty(). isSelectPilotDotVisible always starts
    // false here.
    val configState = _configState.asStateFlow()

    // Tests can write this directly. Null until an LPOA action is chosen.
    @VisibleForTesting
    internal val _lpoaPortfolioAction = MutableStateFlow<LPOAPortfolioAction?>(null)
    // HomeIntent.DismissLPOAPortfolioAction clears this back to null.
    val lpoaPortfolioAction = _lpoaPortfolioAction.asStateFlow()

    /**
     * UI events for the home screen (navigation, dialogs).
     */
    @VisibleForTesting
    internal val _event = CustomChannel<HomeUiEvent>()

    // Upgrade-to-yearly id mapped from the subscription state
    val upgradeToYearlyID: StateFlow<Int?> = subscriptionState
        .map { it.upgradeToYearlyTeamKey }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = null
        )

    // Recurring investment data, shared eagerly
    internal var recurringInvestmentData: StateFlow<List<InvestmentPortfolio.RecurringInvestment>> =
        homeRepository.getRecurringInvestmentsData()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    // Runs after every property initializer above it and before the event property and the second
    // init block. Launches that name no dispatcher start on viewModelScope's Main.immediate
    // dispatcher, so they may run up to their first suspension before the next statement.
    init {
        // Fills the list and totals from the repository cache first, so the screen has data before
        // the live combine pipeline below emits.
        loadFastestSlave()

        // Load hood mode for the notice delegate
        viewModelScope.launch {
            // Runs in its own coroutine so the init block does not wait for the suspending load.
            noticeDelegate.loadHoodMode()
        }

        // Start banner collection in delegate
        viewModelScope.launch(Dispatchers.IO) {
            // Started on IO in a separate coroutine, so init neither waits for it nor is stopped
            // by it.
            bannerDelegate.startBannerCollection()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Prepares the brokerage-enabled part of portfolioDetailDelegate on IO, concurrently
            // with the other init launches.
            portfolioDetailDelegate.initializeBrokerageEnabledDelegate()
        }

        // Load all portfolio stories after a short delay
        viewModelScope.launch {
            // Waits 2000 ms, two seconds, before loading stories. The delay is cancelled with
            // viewModelScope if the view model is cleared first.
            delay(2000L)
            portfolioStoriesIntent(PortfolioStoriesIntent.LoadAllStories(forceUpdate = false))
        }

        // The main data pipeline runs here. combine waits until each of its four flows has emitted
        // once, then emits the latest four values whenever any one changes. PortfolioDataCombiner
        // turns each set into data on IO. collectLatest cancels a CombinedDataUpdater call still
        // running for an older set as soon as a newer set arrives, so only the newest set is sure
        // to be applied in full.
        viewModelScope.launch(Dispatchers.IO) {
            // async starts the execution fetch at once, in parallel with the combine below, and
            // its single Deferred is shared by every CombinedDataUpdater call. Being a child of
            // this launch, a failure in it cancels the whole coroutine, collection included.
            val institutionExecutionDeferred = async {
                // orEmpty() turns a null fetch result into an empty value before it is stored in
                // the Deferred.
                InstitutionExecutionFetcher(this@HomeViewModel).fetch().orEmpty()
            }

            // Assigned before combine starts collecting, so any read of the flag while the first
            // combined set is handled sees the loaded value; a failed lookup gives orEmpty().
            // handleSelectPortfolio later sets it back to false.
            isVisibleTapMeOverlayResult = isVisibleTapMeOverlayUseCase(NoRequest()).getOrNull()?.success.orEmpty()

            // Combine portfolio, performance, banner and subscription data into the view state
            combine(
                homeRepository.getSlaveAutopilotPortfolioData(),
                homeRepository.getPerformanceData(),
                banners,
                subscriptionState
            ) { portfolios, performance, userBanners, subscription ->
                PortfolioDataCombiner(this@HomeViewModel).combine(portfolios, performance, userBanners, subscription)
            }.flowOn(Dispatchers.IO).collectLatest { data ->
                CombinedDataUpdater(this, this@HomeViewModel, institutionExecutionDeferred).update(data)
            }
        }

        // Logs the route the view model was created with, as held in _viewState.
        logE("HomeViewModel", "Initialization: ${_viewState.value.args}")

        // Periodically fluctuate values while the market is open
        viewModelScope.launch {
            // Loops until viewModelScope is cancelled, at which point isActive turns false and the
            // pending delay throws.
            while (isActive) {
                // Each tick waits 10000 ms, so fluctuations happen at most once every ten seconds.
                delay(10000L)
                // Market hours are checked on every tick. While closed, the loop keeps running but
                // leaves the view state alone, so the simulated values keep their last fluctuation
                // until new data overwrites them.
                if (configurationState.value.isMarketOpen) {
                    performRandomValueFluctuation()
                }
            }
        }

        // Set the initial portfolio state
        setInitialState()

        // Refresh data using the cache strategy
        refreshData(RefreshStrategy.CACHE)
    }

    // Three banner indexes built by buildWarningMaps and read by createPortfolioUIState: one by
    // autopilot settings key, one by broker name and one by a nullable team key. The maps are
    // mutable because they are filled in place.
    data class BuildWarningMaps(val warningsBySettingsKey: MutableMap<Int, MutableList<UserBanner>>, val warningsByBrokerName: MutableMap<BrokerName, MutableList<UserBanner>>, val warningsByTeamKey: MutableMap<Int?, MutableList<UserBanner>>)

    // Files each banner under the keys its style names, in one pass. The five settings-based
    // styles go under every key in autopilotSettings, LPOAAutomaticTrading goes under its broker
    // and SubscriptionPilot under its team key; banners of any other style appear in no map. For
    // example, a BrokerageAccountIssue banner A with autopilotSettings [3, 7] and an LPOA banner B
    // for broker X give {3: [A], 7: [A]} and {X: [B]}. A key repeated within one banner adds that
    // banner twice to the same list.
    internal fun buildWarningMaps(warnings: List<UserBanner>): BuildWarningMaps {
        val warningsBySettingsKey = mutableMapOf<Int, MutableList<UserBanner>>()
        val warningsByBrokerName = mutableMapOf<BrokerName, MutableList<UserBanner>>()
        val warningsByTeamKey = mutableMapOf<Int?, MutableList<UserBanner>>()

        /**
         * Each list keeps the input order of warnings, because banners are appended as they are
         * met.
         */
        for (banner in warnings) {
            // typeBanner is bound once so each branch gets a smart cast. SomethingWentWrong is the
            // one settings-based style whose keys go through toInt() before they are used as map
            // keys.
            when (val typeBanner = banner.typeBanner) {
                is WarningPromptStyle.BrokerageRequiresAdditionalInfo ->
                    typeBanner.autopilotSettings.forEach { key ->
                        warningsBySettingsKey.getOrPut(key) { mutableListOf() }.add(banner)
                    }
                is WarningPromptStyle.BrokerageAccountIssue ->
                    typeBanner.autopilotSettings.forEach { key ->
                        warningsBySettingsKey.getOrPut(key) { mutableListOf() }.add(banner)
                    }
                is WarningPromptStyle.SomethingWentWrong ->
                    typeBanner.autopilotSettings.forEach { key ->
                        warningsBySettingsKey.getOrPut(key.toInt()) { mutableListOf() }.add(banner)
                    }
                is WarningPromptStyle.AccountTierNotSupported ->
                    typeBanner.autopilotSettings.forEach { key ->
                        warningsBySettingsKey.getOrPut(key) { mutableListOf() }.add(banner)
                    }
                is WarningPromptStyle.PortfolioDisconnected ->
                    typeBanner.autopilotSettings.forEach { key ->
                        warningsBySettingsKey.getOrPut(key) { mutableListOf() }.add(banner)
                    }
                is WarningPromptStyle.LPOAAutomaticTrading -> {
                    val brokerName = typeBanner.brokerName
                    // A null broker name is filed under BrokerName.UNKNOWN__, so such banners are
                    // found only by a portfolio whose brokerName equals UNKNOWN__.
                    warningsByBrokerName.getOrPut(brokerName ?: BrokerName.UNKNOWN__) { mutableListOf() }.add(banner)
                }
                is WarningPromptStyle.SubscriptionPilot -> {
                    val teamKey = typeBanner.teamKey
                    // The map accepts a null key, so banners without a team key are matched by
                    // portfolios whose teamKey is also null.
                    warningsByTeamKey.getOrPut(teamKey) { mutableListOf() }.add(banner)
                }
                else -> {}
            }
        }

        return BuildWarningMaps(
            warningsBySettingsKey = warningsBySettingsKey,
            warningsByBrokerName = warningsByBrokerName,
            warningsByTeamKey = warningsByTeamKey
        )
    }

    // Builds one card state. It gathers the portfolio's banners from the three maps, decides the
    // warning dot, subscription and tap-me overlay, and fetches the sunset copy. It suspends once
    // per portfolio for the sunset copy, and processPortfolioData calls it in sequence, so n
    // portfolios make n use-case calls one after another.
    internal suspend fun createPortfolioUIState(
        slave: SlaveAutoPilotPortfolio,
        buildWarningMaps: BuildWarningMaps,
        subscribe: SubscriptionState,
        isVisibleTapMeOverlay: Boolean,
        index: Int,
        lastIndex: Int
    ): PortfolioUIState {
        val settingsKey = slave.autoPilotSettingsKey
        val brokerName = slave.brokerName
        val teamKey = slave.teamKey
        
        // The list holds settings-key matches first, then broker matches, then team matches. Each
        // style is filed in only one map, so a banner appears here once for each time it was filed
        // under one of this portfolio's keys.
        val warnings = buildList<UserBanner> {
            addAll(buildWarningMaps.warningsBySettingsKey[settingsKey] ?: emptyList())
            addAll(buildWarningMaps.warningsByBrokerName[brokerName] ?: emptyList())
            addAll(buildWarningMaps.warningsByTeamKey[teamKey] ?: emptyList())
        }
        
        // Both conditions must hold. With trading state disabled in _configState no banner is
        // checked; otherwise a single banner that isWarningDotEnabled accepts for this settings
        // key turns the dot on.
        val isWarningDot = _configState.value.isTradingStateEnabled &&
                warnings.any { warning ->
                    isWarningDotEnabled(warning, slave.autoPilotSettingsKey)
                }
        // Logs the settings key and the dot decision for every card built.
        logE("HomeViewModel", "createPortfolioUIState: ${slave.autoPilotSettingsKey}, $isWarningDot")
        
        // isVisibleTapMeOverlay is true only for the last card: with three portfolios lastIndex is
        // 2, so index 2 alone can show it. A failed sunset-copy lookup leaves sunsetCopy null.
        return PortfolioUIState(
            slavePortfolio = slave,
            isWarningDotEnabled = isWarningDot,
            warningPrompts = warnings,
            isSubscribed = subscribe.hasProductForTeam(slave.teamKey),
            isVisibleTapMeOverlay = isVisibleTapMeOverlay && index == lastIndex,
            sunsetCopy = sunsetCopyUseCase.invoke(PortfolioKey(slave.masterPortfolioKey)).getOrNull()
        )
    }
    // One fold finds two things: the slave portfolio of the first card with failedTransferData,
    // and the first card whose settings key equals selectedPortfolioKey. Once an entry is set, acc
    // keeps it. For cards A(1), B(2, failed transfer) and C(3, failed transfer) with key 3
    // selected, the result is (B's portfolio, C). An empty list gives (null, null).
    internal fun findRelevantPortfolios(
        portfolios: List<PortfolioUIState>,
        selectedPortfolioKey: Int?
    ): Pair<SlaveAutoPilotPortfolio?, PortfolioUIState?> = portfolios
        .fold<PortfolioUIState, Pair<SlaveAutoPilotPortfolio?, PortfolioUIState?>>(null to null) { acc, portfolio ->
            val failedTransfer =
                acc.first ?: portfolio.slavePortfolio?.takeIf { it.failedTransferData != null }
            // With a null selectedPortfolioKey, the first card whose slavePortfolio is null counts
            // as selected, because the null-safe access then compares null with null.
            val selectedState = acc.second ?: portfolio.takeIf {
                it.slavePortfolio?.autoPilotSettingsKey == selectedPortfolioKey
            }
            failedTransfer to selectedState
        }
    // Pairs the given card with its recurring investment and stores the pair in
    // recurringInvestmentsRepository before returning it. The lookup reads recurringInvestmentData
    // at call time, so before the repository's first emission it searches the empty initial list
    // and finds nothing.
    internal suspend fun getSelectedRecurringInvestmentPortfolio(
        portfolioUIState: PortfolioUIState?
    ): InvestmentPortfolio {
        val selectedPortfolioKey = portfolioUIState?.autoPilotSettingsKey

        // A null card, or a card without a settings key, matches no recurring investment, because
        // the predicate first requires a non-null key.
        val defaultRecurringInvestment = recurringInvestmentData.value
            .firstOrNull { recurringInvestment ->
                selectedPortfolioKey != null &&
                    recurringInvestment.autoPilotSettingsKey == selectedPortfolioKey
            }

        // The result is saved as the selected recurring investment even when both
        // recurringInvestment and portfolio are null.
        return InvestmentPortfolio(
            recurringInvestment = defaultRecurringInvestment,
            portfolio = portfolioUIState?.slavePortfolio,
            source = RecurringInvestmentFlowSource.PortfolioDetailView.name
        ).also { recurringInvestmentsRepository.setSelectedRecurringInvestment(it) }
    }

    //region Delegate actions
    internal fun handleClickUpgradeToYearly(teamKey: Int?, source: UpgradePromptSource) {
        // Each click launches its own coroutine, so two quick clicks run two UpgradeToYearlyFlow
        // instances side by side.
        viewModelScope.launch { UpgradeToYearlyFlow(teamKey, this@HomeViewModel, source = source).run() }
    }

    // Runs ContactSupportEmitter in a coroutine because its run() suspends; the arguments from
    // HomeIntent.ContactWithSupport are passed on unchanged.
    internal fun handleContactWithSupport(
        autopilotSettings: List<Int>,
        bannerType: TradingState?,
        message: String?,
    ) {
        viewModelScope.launch {
            ContactSupportEmitter(
                this@HomeViewModel,
                autopilotSettings,
                bannerType,
                message
            ).run()
        }
    }

    // Both steps run in order in one coroutine, so sellPortfolioState is read only after
    // deletePortfolioPressed returns. Any state other than PortfolioSunset then leads to the
    // DeletePilot event.
    internal fun handleDeletePortfolioPressed() {
        viewModelScope.launch {
            portfolioSelectionDelegate.deletePortfolioPressed()
            // handleDeleteSelectedPilot launches a further coroutine, so the event is sent after
            // this coroutine has finished its check.
            if (sellPortfolioState.value !is SellPortfolioState.PortfolioSunset) handleDeleteSelectedPilot()
        }
    }

    //endregion Delegate actions

    internal fun handleGoTradeQueue() {
        viewModelScope.launch {
            // send suspends on the channel, which is why even a plain navigation event is sent
            // from a launched coroutine.
            _event.send(HomeUiEvent.NavigateToTradesQueue)
        }
    }

    // Chooses between the stories view and opening the portfolio. When traded stories are enabled
    // and the call comes from a trade notification, the story opens only if stories have loaded.
    // With no stories it does nothing and does not fall back to opening the portfolio.
    internal fun handleOpenPortfolioById(portfolioId: Int, isFromTradeNotification: Boolean) {

        if (portfolioStoriesState.value.isPortfolioTradedEnabled && isFromTradeNotification) {

            if (portfolioStoriesState.value.allStories.value.isNotEmpty()) {
                portfolioStoriesIntent(PortfolioStoriesIntent.PressedAutopilotSettings(portfolioId))
            }

        } else {
            // The launched coroutine receives its own job
            val openPortfolioJob = Ref.ObjectRef<Job?>()
            // Main.immediate starts the body without a dispatch when the caller is already on the
            // main thread. openPortfolioJob.element receives the Job that launch returns, and the
            // same holder is passed to openPortfolioById.
            openPortfolioJob.element = viewModelScope.launch(Dispatchers.Main.immediate) {
                openPortfolioById(
                    portfolioId,
                    openPortfolioJob
                )
            }
        }
    }

    internal fun handleDeleteSelectedPilot() {
        viewModelScope.launch {
            // A missing selection falls back to the default of orEmpty() for the key.
            val key = selectedPortfolio.value?.slavePortfolio?.autoPilotSettingsKey.orEmpty()
            _event.send(HomeUiEvent.DeletePilot(autopilotSettings = key))
        }
    }

    internal fun handleDismissPortfolio() {
        viewModelScope.launch {
            // Dismisses the selection first and then removes the current portfolio, in that order
            // within one coroutine.
            portfolioSelectionDelegate.dismissPortfolio()
            portfolioActionDelegate.removeCurrentPortfolio()
        }
    }

    internal fun handleHideNotificationModal() {
        viewModelScope.launch {
            // Hiding the notification modal is recorded as a dismissal of the
            // NOTIFICATION_PERMISSION prompt.
            onProceedPromptIntent(
                PromptIntent.Dismiss(UserPrompt.TypePrompt.NOTIFICATION_PERMISSION)
            )
        }
    }

    internal fun handleHideValidationNotification(isApproved: Boolean) {
        viewModelScope.launch {
            onProceedIntentNotification(
                NotificationDelegateUiIntent.ResponseNotificationPermission(isApproved)
            )
            // Only an approved permission sends ReminderApprovalFlowSuccess and then hides the
            // approval sheet. A refusal reaches the notification delegate and nothing else.
            if (isApproved) {
                _event.send(HomeUiEvent.ReminderApprovalFlowSuccess)
                approvalFlowDelegate.hideApprovalBottomSheet()
            }
        }
    }

    // Re-reads the select-pilot dot flag. In this class, this is the only place
    // isSelectPilotDotVisible changes after construction, where it starts false.
    internal fun handleLoadDotState() {
        viewModelScope.launch {
            // The use case runs inside the update lambda, and MutableStateFlow.update runs that
            // lambda again if another write lands between its read and its compare-and-set. A
            // failed lookup gives orEmpty().
            _configState.update {
                it.copy(
                    isSelectPilotDotVisible = isSelectPilotDotVisibleUseCase(NoRequest()).getOrNull()?.success.orEmpty()
                )
            }
        }
    }


    // Routes the initial-trades tap. Only a closed market with no early approval for
    // POSITIONS_TO_REVIEW goes to the trades queue; an open market, or a closed one with early
    // approval, opens the approval flow.
    internal fun handlePressedApprovalInitialTrades() {
        viewModelScope.launch {
            val earlyApproval = approvalFlowDelegate.isOutsideMarketHoursEnabled(
                pendingPositionType = PendingPositionType.POSITIONS_TO_REVIEW,
            )
            if (!configurationState.value.isMarketOpen && !earlyApproval) {
                _event.send(HomeUiEvent.NavigateToTradesQueue)
            } else {
                _event.send(HomeUiEvent.NavigateApprovalFlow)
            }
        }
    }


    internal fun handleNavigateToLPOAAgreement(
        portfolioKey: Int,
        teamKey: Int,
        lpoaStatus: LPOAStatus,
        brokerName: BrokerName?
    ) {
        // The navigation call suspends, so it runs in its own coroutine with the arguments passed
        // through unchanged.
        viewModelScope.launch {
            navigateToLpoaAgreement(portfolioKey, teamKey, lpoaStatus, brokerName)
        }
    }

    internal fun handleNavigateToPaywall(
        portfolioId: Int?,
        type: PricingFlowSource,
    ) {
        viewModelScope.launch {
            navigateToPaywall(portfolioId, type)
        }
    }

    internal fun handlePortfolioActionSelected(autoPilotSettingsKey: Int, action: PortfolioAction) {
        viewModelScope.launch {
            // applyPortfolioAction suspends, so each chosen action is applied in its own
            // coroutine.
            applyPortfolioAction(autoPilotSettingsKey, action)
        }
    }

    internal fun handlePerformanceSpanSelected(span: PerformanceHistoricalSpan) {
        viewModelScope.launch {
            updatePerformanceSpan(span)
        }
    }

    // creditsDelegate decides from the current portfolios and subscription. A non-null result
    // becomes a paywall event with source LandingCreditsBanner; null sends nothing.
    internal fun handlePressedAvailableCredits(credit: Double) {
        viewModelScope.launch {
            creditsDelegate.handleAvailableCredits(availableCredits = credit, portfolios = homePortfolioState.value.portfolios, subscription = subscriptionState.value)?.let {
                _event.send(HomeUiEvent.NavigateToPaywall(it, PricingFlowSource.LandingCreditsBanner))
            }
        }
    }

    internal fun handlePressedContinueApprovalFlow(isView: Boolean) {
        viewModelScope.launch {
            continueApprovalFlow(isView)
        }
    }

    internal fun handlePressedHolidaysPromptType() {
        viewModelScope.launch {
            _event.send(HomeUiEvent.NavigateToAutopilotHolidaysPrompt)
        }
    }

    // Mirrors handlePressedApprovalInitialTrades but for POSITIONS_TO_REAPPROVE. A closed market
    // without outside-hours support shows the approval bottom sheet; anything else navigates to
    // the remaining trades.
    internal fun handlePressedRemainingTrades() {
        viewModelScope.launch {
            val isOutsideMarketEnabled = approvalFlowDelegate.isOutsideMarketHoursEnabled(PendingPositionType.POSITIONS_TO_REAPPROVE)
            if (!configurationState.value.isMarketOpen && !isOutsideMarketEnabled) {
                handleShowApprovalBottomSheet()
            } else {
                _event.send(HomeUiEvent.NavigateToRemainingTrades)
            }
        }
    }
    // Clears the tap-me flag first, so any later processPortfolioData run builds no overlay. It
    // then selects the portfolio, marks it current for the PortfolioDetailView screen, and finally
    // removes the overlay from the matching card already in the list.
    internal fun handleSelectPortfolio(portfolio: PortfolioUIState) {
        viewModelScope.launch {
            isVisibleTapMeOverlayResult = false
            portfolioSelectionDelegate.selectPortfolio(portfolio = portfolio, recurringInvestments = recurringInvestmentData.value)
            // A card without a slavePortfolio is still selected but is never set as current.
            portfolio.slavePortfolio?.let { setCurrentPortfolio(it, ScreenNamesAnalytics.PortfolioDetailView) }
            // Only the card with the same settings key is replaced; every other card keeps its
            // state.
            _homePortfolioState.update {
                it.copy(portfolios = ImmutableWrapper(it.portfolios.value.map {
                    if (it.autoPilotSettingsKey == portfolio.autoPilotSettingsKey) {
                        it.withoutTapMeOverlay()
                    } else it
                }))
            }
        }
    }
    // Runs synchronously. Outside-market support counts as enabled when either POSITIONS_TO_REVIEW
    // or POSITIONS_TO_REAPPROVE allows it.
    internal fun handleShowApprovalBottomSheet() {
        val isMarketOpen = configurationState.value.isMarketOpen
        val isMarketCloseSoon = configurationState.value.isMarketCloseSoon
        val isOutsideMarketEnabled = approvalFlowDelegate.isOutsideMarketHoursEnabled(PendingPositionType.POSITIONS_TO_REVIEW) || approvalFlowDelegate.isOutsideMarketHoursEnabled(PendingPositionType.POSITIONS_TO_REAPPROVE)
        approvalFlowDelegate.showApprovalBottomSheet(isMarketOpen, isMarketCloseSoon, isOutsideMarketEnabled)
    }
    internal fun handleShowDeletePortfolioSheet() {
        // True whenever the market is closed or about to close. Only open and not closing soon
        // gives false.
        val isMarketOpenSoon = configurationState.value.isMarketCloseSoon || !configurationState.value.isMarketOpen
        portfolioSelectionDelegate.showDeletePortfolioBottomSheet(isMarketOpenSoon)
    }
    internal fun handleShowNotificationModal() {
        onProceedPromptIntent(PromptIntent.ShowNotification)
    }

    internal fun handleShowPortfolioActions(isView: Boolean) {
        // The showAll flag of HomeIntent.ShowPortfolioActions arrives as isView and is passed on
        // as isSubscribe, together with the current selection and the action style.
        listPortfolioActionsDelegate.showPortfolioActions(
            isSubscribe = isView,
            portfolioUIState = selectedPortfolio.value,
            portfolioDetailActionsStyle = portfolioUiState.value.portfolioDetailActionsStyle
        )
    }

    internal fun handleShowValidationNotification() {
        viewModelScope.launch {
            onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
        }
    }

    // Whether the banner flags the portfolio with the given autopilot settings key with a warning dot.
    internal fun isWarningDotEnabled(
        banner: UserBanner,
        autoPilotSettingsKey: Int
    ) = when (banner.typeBanner) {
        is WarningPromptStyle.BrokerageAccountIssue,
        is WarningPromptStyle.SomethingWentWrong,
        is WarningPromptStyle.PortfolioDisconnected -> true

        is WarningPromptStyle.LPOAAutomaticTrading -> {
            // BrokerageAccountIssue, SomethingWentWrong and PortfolioDisconnected return true
            // without checking the key; in createPortfolioUIState they only reach this check for
            // portfolios they were filed under. An LPOA banner shows the dot only for PENDING or
            // REVOKED status.
            when ((banner.typeBanner as WarningPromptStyle.LPOAAutomaticTrading).lpoaStatus) {
                LPOAStatus.PENDING,
                LPOAStatus.REVOKED -> true

                else -> false
            }
        }

        is WarningPromptStyle.BrokerageRequiresAdditionalInfo -> {
            val autopilotSettings =
                (banner.typeBanner as WarningPromptStyle.BrokerageRequiresAdditionalInfo).autopilotSettings
            // True only when the banner's own autopilotSettings list contains the key.
            autopilotSettings.fastAny { it == autoPilotSettingsKey }
        }

        is WarningPromptStyle.AccountTierNotSupported -> {
            (banner.typeBanner as WarningPromptStyle.AccountTierNotSupported).autopilotSettings.fastAny {
                it == autoPilotSettingsKey
            }
        }

        is WarningPromptStyle.SubscriptionPilot -> {
            // Checked against portfoliosOutOfDate, not the team key the banner was filed under. A
            // banner filed for a team with portfoliosOutOfDate [4] marks portfolio 4 only, not the
            // team's other portfolios.
            val portfolios = (banner.typeBanner as WarningPromptStyle.SubscriptionPilot)
            portfolios.portfoliosOutOfDate.fastAny { it == autoPilotSettingsKey }
        }

        else -> {
            false
        }
    }

    // Gives the screen an instant first state from the cache. Portfolios are sorted the same way
    // as in processPortfolioData, and each is wrapped with false flags, an empty warning list and
    // null. On failure, onSuccess does nothing and the state stays as it was.
    internal fun loadFastestSlave() {
        viewModelScope.launch {
            homeRepository.getCacheSlavePortfolios()
                .onSuccess { data ->
                    val portfolios = data?.slaveAutoPilotPortfolios?.sortedWith(
                        compareBy({ setupStatusSortKey(it) }, { deletingSortKey(it) }, { profitLossPercentSortKey(it) }))
                        .orEmpty()
                    _homePortfolioState.update {
                        it.copy(
                            portfolios = ImmutableWrapper(
                                portfolios.map { portfolio ->
                                    PortfolioUIState(portfolio, false, emptyList(), false, false, null)
                                }
                            )
                        )
                    }
                    // Simulated and original totals both start at the cached total, so the first
                    // fluctuation has a base; a missing value falls back to orEmpty().
                    _viewState.update {
                        it.copy(
                            simulatedTotalValue = data?.totalValue.orEmpty(),
                            originalTotalValue = data?.totalValue.orEmpty(),
                            simulatedTotalProfitLoss = data?.totalProfitLoss.orEmpty()
                        )
                    }
                }
        }
    }

    // An equal autopilot settings key wins at once. Otherwise, when the route carries a master
    // key, the master key decides: a route with autopilot key 5 and master key 9 still matches a
    // portfolio with key 6 whose master key is 9. A route with neither key, or a null portfolio,
    // matches nothing.
    internal fun LandingRoute.matchesPortfolio(portfolio: PortfolioUIState?): Boolean {
        if (portfolio == null) return false

        // If we have an autopilot key, use it for direct comparison
        if (autopilotSettingsKey != null &&
            autopilotSettingsKey == portfolio.autoPilotSettingsKey) {
            return true
        }

        // If we have a master portfolio key, match with master portfolio
        if (masterPortfolioKey != null) {
            // A card without a slave portfolio cannot be matched by master key.
            val slavePortfolio = portfolio.slavePortfolio ?: return false
            return masterPortfolioKey == slavePortfolio.masterPortfolioKey
        }

        return false
    }

    // Produces a small simulated move around the loaded figures. Random.nextDouble(0.003) lies in
    // [0, 0.003), so modifiedPercent lies in [-0.0015, 0.0015). With a selected-span profit-loss
    // of 1000, newValue lies in [-1.5, 1.5), and an original total of 20000 gives a simulated
    // total in [19998.5, 20001.5). Each tick starts again from originalTotalValue and the current
    // profit-loss, so offsets never add up across ticks.
    internal fun performRandomValueFluctuation() {
        val randomPercent = Random.nextDouble(0.003)
        val modifiedPercent = (randomPercent - 0.0015)
        // A span without performance gives orEmpty()'s default, and the offset is scaled by that
        // value.
        val totalProfitLoss = homePortfolioState.value.performanceForSelectedSpan
            ?.totalProfitLoss.orEmpty()
        val newValue = totalProfitLoss * modifiedPercent
        _viewState.update {
            it.copy(simulatedTotalValue = it.originalTotalValue + newValue,
                simulatedTotalProfitLoss = totalProfitLoss + newValue)
        }
    }

    // Turns one combined set into HomeUiCombinedData: sorted cards with their warnings, the cards
    // for the add-funds error and the current selection, the hood-mode notice, and totals that
    // prefer performance data over the slave portfolio figures.
    internal suspend fun processPortfolioData(
        slavePortfolio: SlaveAutoPilotPortfoliosGet?,
        performance: SlavePerformancesGet?,
        warningsData: List<UserBanner>,
        subscribe: SubscriptionState,
    ): HomeUiCombinedData {
        // The tap-me overlay is offered only when the flag is set and there are fewer than two
        // portfolios. With exactly one, index 0 equals lastIndex, so that card gets it; with none,
        // no card does.
        val showTapMeOverlay =
            isVisibleTapMeOverlayResult == true && slavePortfolio?.slaveAutoPilotPortfolios.orEmpty().size < 2
        val portfolios =
            slavePortfolio?.slaveAutoPilotPortfolios?.sortedWith(compareBy({ setupStatusSortKey(it) },
                { deletingSortKey(it) },
                { profitLossPercentSortKey(it) })).orEmpty()

        logE("HomeViewModel", "all banners ${warningsData.size}")
        val warningMaps = buildWarningMaps(warningsData)

        // Read from the current selection before the list is rebuilt, so the selection carries
        // over to the new cards by settings key.
        val currentSelectedKey = selectedPortfolio.value?.slavePortfolio?.autoPilotSettingsKey

        val portfolioUIStates = portfolios.mapIndexed { index, portfolio ->
            createPortfolioUIState(portfolio, warningMaps, subscribe, showTapMeOverlay, index, portfolios.lastIndex)
        }

        // The first card with a failed transfer becomes errorAddFunds, which updateUiState hands
        // to addFundsDelegate.
        val (latestSlavePortfolio, selectedPortfolio) = findRelevantPortfolios(portfolioUIStates, currentSelectedKey)

        val allNotices = slavePortfolio?.notices.orEmpty()
        // Only notices for the HOOD_MODE key are passed on, as filtered by noticeDelegate.
        val notice = noticeDelegate.filterNoticeByKey(allNotices, OneTimeKey.HOOD_MODE)

        // Each total falls back from performance to the slave portfolio data, then to orEmpty().
        // For example, performance with totalValue 1200 and ALL-span profit-loss 200 wins over
        // slave figures of 1100 and 150; with no performance, 1100 and 150 are used. Profit-loss
        // here comes from the ALL span, and updateViewState may replace it with the selected
        // span's figure.
        val total = performance?.totalValue ?: slavePortfolio?.totalValue.orEmpty()
        val totalProfitLoss = performance?.getPerformanceForSpan(PerformanceHistoricalSpan.ALL)?.totalProfitLoss
            ?: slavePortfolio?.totalProfitLoss.orEmpty()
        val totalProfitLossPercent = performance?.getPerformanceForSpan(PerformanceHistoricalSpan.ALL)?.totalProfitLossPercent
            ?: slavePortfolio?.totalProfitLossPercent.orEmpty()

        return HomeUiCombinedData(
            portfolios = portfolioUIStates,
            warnings = warningsData,
            performance = performance,
            totalValue = total,
            totalProfitLoss = totalProfitLoss,
            totalProfitLossPercent = totalProfitLossPercent,
            errorAddFunds = latestSlavePortfolio,
            currentPortfolio = selectedPortfolio,
            noticeEnabled = notice
        )
    }

    // Sends at most one Landing screen view per 20 seconds. With a record at t = 0, a call at t =
    // 20 s is skipped because the check is inclusive, and a call at t = 21 s records and moves the
    // timestamp.
    internal fun recordScreenView() {
        val last = lastTimeScreenRecorded
        if (last != null && ((Clock.System.now() - last) <= 20.seconds)) {
            return // recorded less than 20 seconds ago
        }
        // The timestamp is stored before tracking, so the 20-second window counts from this
        // attempt.
        lastTimeScreenRecorded = Clock.System.now()
        val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
        val performance = homePortfolioState.value.performanceForSelectedSpan
        // All values are passed as strings. A null performance makes the percent the text null,
        // since string templates render null that way.
        val which = ScreenName.Landing(
            "${viewState.value.originalTotalValue}",
            "${viewState.value.simulatedTotalProfitLoss}",
            "${performance?.totalProfitLossPercent}",
            homePortfolioState.value.selectedPerformanceSpan.name
        )
        (analyticsClient as AnalyticsClientImpl).trackScreen(which)
    }

    // Keeps one refresh cycle alive. Any earlier job is cancelled first; the new one refreshes
    // with the given strategy, waits five minutes and calls refreshData(FORCE) again. Init starts
    // it with CACHE, and HomeIntent.ReloadData restarts it with REGULAR, which also resets the
    // five-minute wait.
    internal fun refreshData(strategy: RefreshStrategy) {
        logE("HomeViewModel", "forceRefresh: $strategy")
        refreshJob?.cancel()

        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            dataRefreshCoordinator.refreshAll(strategy)

            // 60 seconds times 5 gives a 300-second wait between refreshes.
            delay(60.seconds * 5)
            // This call cancels the finishing job and launches its replacement in viewModelScope
            // rather than as a child. The cycle therefore goes on with FORCE until the scope ends
            // or another call replaces it.
            refreshData(RefreshStrategy.FORCE)
        }
    }


    internal fun setInitialState() {
        proceedIntentSubscription(SubscriptionIntent.LoadData(true))
    }

    /**
     * Applies [data] in two parallel coroutines, waits for the running slave portfolio and approval flow
     * jobs to be cancelled, then handles [executions] in a supervisor scope.
     */
    internal suspend fun updateStateWithData(data: HomeUiCombinedData, executions: Deferred<List<ExecutionData>>) {
        // coroutineScope returns only when both launches finish, so the two view-state updates
        // complete before the old tasks are cancelled. The updateUiState launch inside
        // updateViewState goes to viewModelScope and is not awaited here.
        coroutineScope {
            launch {
                updateViewState(data)
            }

            launch {
                updateViewStateLambda1(data)
            }
        }

        // Cancel previous async tasks
        additionalSlavePortfolioTask?.cancelAndJoin()
        // cancelAndJoin waits for each old job to finish cancelling before new work starts; a null
        // job is skipped.
        loadApprovalFlow?.cancelAndJoin()

        // In a supervisorScope, a failing child cancels neither its siblings nor the caller. The
        // scope returns only when every child started in it has finished.
        supervisorScope {
            updateStateWithDataLambda3(this, data, executions)
        }
    }

    // Applies the parts of the data owned by delegates, in order: the add-funds error, the
    // hood-mode notice, then the holidays prompt.
    internal suspend fun updateUiState(data: HomeUiCombinedData) {
        // apply add funds error to the state
        addFundsDelegate.updateErrorAddFunds(data.errorAddFunds)

        noticeDelegate.updateNotice(data.noticeEnabled)

        // Uses the live subscriptionState value, not one carried in data.
        holidaysDelegate.updateHolidaysPromptType(subscriptionState.value)
    }

    /**
     * Update the view state and record screen view
     */
    internal fun updateViewState(data: HomeUiCombinedData) {
        val performance = data.performance
        val totalValue = data.totalValue
        val portfolios = data.portfolios
        // The profit-loss shown follows the selected span when performance has it. Otherwise the
        // ALL-span or slave figure from processPortfolioData is used: a selected span with
        // profit-loss 80 shows 80 even if data.totalProfitLoss is 200.
        val simulatedTotalProfitLoss = performance?.getPerformanceForSpan(homePortfolioState.value.selectedPerformanceSpan)
            ?.totalProfitLoss ?: data.totalProfitLoss
        // Delegate updates run in their own coroutine, so this function stays non-suspending; they
        // may finish after the state writes below.
        viewModelScope.launch {
            updateUiState(data)
        }
        logE("HomeViewModel", "updateViewState: ${portfolios.size}")
        _homePortfolioState.update {
            it.copy(portfolios = ImmutableWrapper(portfolios), performance = data.performance)
        }
        // Both totals are reset to the new total, which also drops the last fluctuation.
        _viewState.update {
            it.copy(
                simulatedTotalValue = totalValue.orEmpty(),
                originalTotalValue = totalValue.orEmpty(),
                simulatedTotalProfitLoss = simulatedTotalProfitLoss,
            )
        }
        // Tracked after the state writes, so the screen view reports the new totals; the 20-second
        // throttle may skip it.
        recordScreenView()
    }

    // Launches the suspending check so the caller does not wait for it.
    internal fun validateAppReviewPrompt(selectedSpanTotalPlPercentage: Double, portfolios: List<PortfolioUIState>) {
        viewModelScope.launch {
            validateAppReviewPromptLambda1(selectedSpanTotalPlPercentage, portfolios)
        }
    }

    // These overrides settle which delegate answers each call; Kotlin requires an explicit
    // override whenever more than one delegated interface supplies the same member.
    override suspend fun deletePortfolioPressed() {
        portfolioSelectionDelegate.deletePortfolioPressed()
    }

    // Goes to brokerageInfoDelegate, the same target as HomeIntent.DismissError; it does not clear
    // _error.
    override fun dismissError() {
        brokerageInfoDelegate.dismissError()
    }

    override suspend fun dismissLPOASheet() {
        lpoaDelegate.dismissLPOASheet()
    }

    override fun dismissAvailableCreditsSheet() {
        creditsDelegate.dismissAvailableCreditsSheet()
    }

    override fun dismissCreditsInformationSheet() {
        creditsDelegate.dismissCreditsInformationSheet()
    }

    override suspend fun dismissAddFundsState(id: Int, autopilotSettings: Int) {
        addFundsDelegate.dismissAddFundsState(id, autopilotSettings)
    }

    override fun consumePreloadedUpgradeSubscription(teamKey: Int): UpgradeSubscription? {
        return upgradeToYearlyDelegate.consumePreloadedUpgradeSubscription(teamKey)
    }

    override fun createNullEntity(): InstitutionKyc {
        return kycAndRiaDelegate.createNullEntity()
    }

    override fun dismissDeletePortfolioBottomSheet() {
        portfolioSelectionDelegate.dismissDeletePortfolioBottomSheet()
    }

    override fun dismissErrorFromBrokerageDelegate() {
        // Unlike dismissError, this one goes to portfolioDetailDelegate.
        portfolioDetailDelegate.dismissErrorFromBrokerageDelegate()
    }

    override fun dismissAppReviewPrompt() {
        portfolioDetailDelegate.dismissAppReviewPrompt()
    }


    // Sort keys shared by loadFastestSlave and processPortfolioData, applied by compareBy in this
    // order: setup status, then deleting, then profit-loss percent.
    private companion object {
        /**
         * A null setup status sorts before any non-null one, since compareBy treats null as
         * smallest.
         */
        private fun setupStatusSortKey(portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio):Comparable<*>?{
            return portfolio.autoPilotSettingsData.autoPilotSettings?.setupStatus
        }
        /**
         * Negated so that deleting portfolios give false, which sorts before true; within one
         * setup status, portfolios being deleted come first.
         */
        private fun deletingSortKey(portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio):Comparable<*>{
            return portfolio.isDeletingPortfolio().not()
        }
        /**
         * Ascending, so when the earlier keys are equal the lowest percent comes first: -5 before
         * 2 before 10.
         */
        private fun profitLossPercentSortKey(portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio):Comparable<*>{
            return portfolio.totalProfitLossPercent
        }
    }

  // One-shot UI events read from the underlying channel of _event.
  val event: Flow<HomeUiEvent> = _event.channel.receiveAsFlow()

    // Runs after the first init block and the event property, because initializers run in source
    // order. updateArgsJob is still null here, so this first updateArgs cancels nothing.
    init {
        updateArgs(args)
    }

    // Cancels any pending update before applying the new landing route.
    fun updateArgs(args: LandingRoute?) {
        // Cancellation is cooperative, so the old job stops at its next suspension point. A job
        // still pending for route A is cancelled when route B arrives, leaving only B's job
        // running.
        updateArgsJob?.cancel()
        updateArgsJob = viewModelScope.launch {
            updateArgsAfterDelay(args, this@HomeViewModel)
        }
    }


    // Single entry point for UI intents. Branches without a launch run synchronously on the
    // caller's thread; the others start a coroutine in viewModelScope, so their effects arrive
    // later.
    fun onProceedIntent(intent: HomeIntent) {
        when (intent) {
            // The old value that getAndUpdate returns is dropped, so this only sets _error to
            // null.
            HomeIntent.ErrorDismissed -> _error.getAndUpdate { null }
            is HomeIntent.ShowPortfolioActions -> handleShowPortfolioActions(intent.showAll)
            HomeIntent.DismissPortfolioActions -> listPortfolioActionsDelegate.dismissPortfolioActions()
            HomeIntent.ShowApprovalBottomSheet -> handleShowApprovalBottomSheet()
            HomeIntent.HideApprovalBottomSheet -> approvalFlowDelegate.hideApprovalBottomSheet()
            is HomeIntent.ShowLPOASheet -> {
                viewModelScope.launch {
                    lpoaDelegate.showLPOASheet(intent.lpoaAutomaticTrading)
                }
            }
            HomeIntent.DismissLPOASheet -> {
                viewModelScope.launch {
                    lpoaDelegate.dismissLPOASheet()
                }
            }
            is HomeIntent.PreloadUpgradeToYearly -> {
                viewModelScope.launch {
                    // Preloading runs in its own coroutine; the preloaded data is read back
                    // through consumePreloadedUpgradeSubscription.
                    upgradeToYearlyDelegate.preloadInfoUpgradeToYearly(intent.teamKey)
                }
            }
            HomeIntent.DismissAvailableCreditsSheet -> creditsDelegate.dismissAvailableCreditsSheet()
            HomeIntent.DismissCreditsInformationSheet -> creditsDelegate.dismissCreditsInformationSheet()

            is HomeIntent.ShowBrokerageRequireAdditionalInfo -> brokerageInfoDelegate.showBrokerageRequireAdditionalInfo(intent.broker)
            HomeIntent.HideBrokerageRequireAdditionalInfo -> brokerageInfoDelegate.hideBrokerageRequireAdditionalInfo()
            // Not the same as ErrorDismissed: this clears the brokerage delegate's error, not
            // _error.
            HomeIntent.DismissError -> brokerageInfoDelegate.dismissError()
            HomeIntent.DismissTradeInitiatedDialog -> brokerageInfoDelegate.dismissTradeInitiatedDialog()
            HomeIntent.ShowDeletePortfolioSheet -> handleShowDeletePortfolioSheet()
            HomeIntent.DismissDeletePortfolioSheet -> portfolioSelectionDelegate.dismissDeletePortfolioBottomSheet()
            HomeIntent.HideNoticeBottomSheet -> {
                viewModelScope.launch {
                    noticeDelegate.hideNoticeBottomSheet()
                }
            }
            HomeIntent.MarkWidgetDiscoverabilityAsSeen -> {
                viewModelScope.launch {
                    widgetDiscoverabilityDelegate.markWidgetDiscoverabilityAsSeen()
                }
            }
            is HomeIntent.DismissAddFundsError -> {
                viewModelScope.launch {
                    addFundsDelegate.dismissAddFundsState(intent.ackedId, intent.autopilotSettings)
                }
            }
            is HomeIntent.NavigateToPaywall -> handleNavigateToPaywall(intent.id, intent.type)
            HomeIntent.LoadBanners -> {
                viewModelScope.launch {
                    bannerDelegate.handleIntent(BannerIntent.LoadBanners)
                }
            }
            is HomeIntent.DismissBanner -> {
                viewModelScope.launch {
                    bannerDelegate.handleIntent(BannerIntent.DismissBanner(intent.banner))
                }
            }
            is HomeIntent.PortfolioActionSelected -> handlePortfolioActionSelected(intent.autopilotSettings, intent.action)
            is HomeIntent.PressedContinueApprovalFlow -> handlePressedContinueApprovalFlow(intent.isMarketOpen)
            is HomeIntent.HideValidationNotification -> handleHideValidationNotification(intent.isApprovedPermission)
            HomeIntent.ShowValidationNotification -> handleShowValidationNotification()
            is HomeIntent.ClickUpgradeToYearly -> handleClickUpgradeToYearly(intent.teamId,intent.source)
            HomeIntent.ShowNotificationModal -> handleShowNotificationModal()
            HomeIntent.HideNotificationModal -> handleHideNotificationModal()
            is HomeIntent.PressedAvailableCredits -> handlePressedAvailableCredits(intent.credit)
            is HomeIntent.ContactWithSupport -> handleContactWithSupport(intent.autopilotSettings, intent.bannerType, intent.message)
            is HomeIntent.RebalanceNeedsBrokerInfo -> {
                viewModelScope.launch {
                    // Passes the banners value current at the moment the coroutine runs.
                    brokerageInfoDelegate.rebalanceNeedsBrokerInfo(banners.value)
                }
            }
            HomeIntent.PressedRemainingTrades -> handlePressedRemainingTrades()
            HomeIntent.PressedApprovalInitialTrades -> handlePressedApprovalInitialTrades()
            is HomeIntent.NavigateToLPOAAgreement -> handleNavigateToLPOAAgreement(
                intent.portfolioKey,
                intent.teamKey,
                intent.lpoaStatus,
                intent.brokerName,
            )
            HomeIntent.PressedHolidaysPromptType -> handlePressedHolidaysPromptType()
            is HomeIntent.SelectPortfolio -> handleSelectPortfolio(intent.portfolio)
            HomeIntent.DismissLPOAPortfolioAction -> _lpoaPortfolioAction.getAndUpdate { null }
            HomeIntent.DismissPortfolio -> handleDismissPortfolio()
            is HomeIntent.OpenPortfolioById -> handleOpenPortfolioById(intent.portfolioId, intent.isFromTradeNotification)
            HomeIntent.DeletePortfolioPressed -> handleDeletePortfolioPressed()
            HomeIntent.DeleteSelectedPilot -> handleDeleteSelectedPilot()
            is HomeIntent.PerformanceSpanSelected -> handlePerformanceSpanSelected(intent.span)
            // Restarts the refresh cycle with REGULAR, cancelling the pending cycle and its
            // five-minute timer.
            HomeIntent.ReloadData -> refreshData(RefreshStrategy.REGULAR)
            HomeIntent.LoadDotState -> handleLoadDotState()
            HomeIntent.ClickedAddMoney -> {
                // Tracked synchronously with button name add_money through the analytics client
                // from the service locator; no state or event changes here.
                val client = MobileSdkServiceLocator.getAnalyticsClient()
                val event = ButtonClickEvent(buttonName = "add_money")
                client.track(event)
            }
        }
    }

    object Constants}
