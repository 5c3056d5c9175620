package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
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
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.home.state.HomeViewState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted landingRoute: LandingRoute,
    private val portfolioDetailDelegate: PortfolioDetailDelegateImpl,
    notificationStateDelegate: NotificationStateDelegate,
    biometricSecurityDelegate: BiometricSecurityDelegate,
    promptDelegate: PromptDelegate,
    private val kycAndRiaDelegate: KycAndRiaDelegate,
    portfolioActionDelegate: PortfolioActionDelegate,
    bannerDelegate: BannerDelegate,
    listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    approvalFlowDelegate: ApprovalFlowDelegate,
    private val lpoaDelegate: LPOADelegate,
    private val upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    private val creditsDelegate: CreditsDelegate,
    private val brokerageInfoDelegate: BrokerageInfoDelegate,
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    private val holidaysDelegate: HolidaysDelegate,
    widgetDiscoverabilityDelegate: WidgetDiscoverabilityDelegate,
    private val noticeDelegate: NoticeDelegate,
    private val addFundsDelegate: AddFundsDelegate,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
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
    NoticeDelegate by noticeDelegate, AddFundsDelegate by addFundsDelegate {

    @AssistedFactory
    interface Factory {
        /**
         * The route is supplied at creation time. Every other dependency is injected.
         */
        fun create(route: LandingRoute): HomeViewModel
    }

    private var lastTimeScreenRecorded: Instant? = null

    private fun recordScreenView() {
        val last = lastTimeScreenRecorded
        // Skips the event when the last one was recorded 20 seconds ago or less (recorded at 10 s,
        // now 25 s: 15 s, skipped; now 31 s: 21 s, recorded). A null timestamp means nothing has
        // been recorded yet.
        if (last != null && ((Clock.System.now() - last) <= 20.seconds)) {
            return // recorded less than 20 seconds ago
        }
        // The timestamp is set before tracking, so the throttle applies even if tracking throws.
        lastTimeScreenRecorded = Clock.System.now()
        val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
        val performance = homePortfolioState.value.performanceForSelectedSpan()
        val which = ScreenName.Landing(
            "${viewState.value.originalTotalValue}",
            "${viewState.value.simulatedTotalProfitLoss}",
            "${performance?.totalProfitLossPercent}",
            homePortfolioState.value.selectedPerformanceSpan.name
        )
        (analyticsClient as AnalyticsClientImpl).trackScreen(which)
    }

    private var refreshJob: Job? = null
    private fun refreshData(strategy: RefreshStrategy) {
        logE("HomeViewModel", "forceRefresh: $strategy")
        // Cancelling the previous job keeps a single refresh loop running per ViewModel.
        refreshJob?.cancel()

        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            dataRefreshCoordinator.refreshAll(strategy)

            // 60 s × 5 = 300 s. Each cycle calls refreshData again, which replaces refreshJob, so
            // after the first pass every refresh uses FORCE, whatever strategy started the loop.
            // The loop ends when viewModelScope is cancelled.
            delay(60.seconds * 5)
            refreshData(RefreshStrategy.FORCE)
        }
    }


    private fun setInitialState() {
        // LoadData(true) starts the initial load through the subscription intent flow.
        proceedIntentSubscription(SubscriptionIntent.LoadData(true))
    }

    private val _homePortfolioState = MutableStateFlow(HomePortfolioState())
    private val homePortfolioState = _homePortfolioState.asStateFlow()
    private val _viewState = MutableStateFlow(HomeViewState())
    private val viewState = _viewState.asStateFlow()

    // Both jobs are cancelled and joined in updateStateWithData before new data is applied.
    internal var loadApprovalFlow: Job? = null
    internal var additionalSlavePortfolioTask: Job? = null

    /**
     * Applies [data] in two parallel coroutines, waits for the running slave portfolio and approval flow
     * jobs to be cancelled, then handles [executions] in a supervisor scope.
     */
    internal suspend fun updateStateWithData(data: HomeUiCombinedData, executions: Deferred<List<ExecutionData>>) {
        // coroutineScope returns only after both launches complete, so the cancellations below
        // never run while notify or refresh is still working.
        coroutineScope {
            launch {
                notifyStateWithData(this@HomeViewModel, data)
            }

            launch {
                refreshStateWithData(this@HomeViewModel, data)
            }
        }

        // Cancel previous async tasks
        additionalSlavePortfolioTask?.cancelAndJoin()
        // cancelAndJoin waits for the old jobs to finish, so they cannot overlap the apply step
        // below.
        loadApprovalFlow?.cancelAndJoin()

        // Failures of children launched inside this scope do not cancel their siblings or this
        // caller. An exception thrown directly by the block still propagates.
        supervisorScope {
            applyStateWithData(this@HomeViewModel, data, executions)
        }
    }

    internal suspend fun updateUiState(data: HomeUiCombinedData) {
        // apply add funds error to the state
        addFundsDelegate.updateErrorAddFunds(data.errorAddFunds)

        noticeDelegate.updateNotice(data.notice)

        // Reads the current subscriptionState value at the moment of the call.
        holidaysDelegate.updateHolidaysPromptType(subscriptionState.value)
    }

    /**
     * Update the view state and record screen view
     */
    internal fun updateViewState(data: HomeUiCombinedData) {
        val performance = data.performance
        val totalValue = data.totalValue
        val portfolios = data.portfolios
        // Uses the selected span's profit/loss. It falls back to data.totalProfitLoss when there
        // is no performance data or no entry for that span.
        val simulatedTotalProfitLoss = performance?.getPerformanceForSpan(homePortfolioState.value.selectedPerformanceSpan)
            ?.totalProfitLoss ?: data.totalProfitLoss
        // Launched without waiting, so the state updates below may land before updateUiState
        // finishes.
        viewModelScope.launch {
            updateUiState(data)
        }
        logE("HomeViewModel", "updateViewState: ${portfolios.size}")
        _homePortfolioState.update {
            it.copy(portfolios = ImmutableWrapper(portfolios), performance = data.performance)
        }
        _viewState.update {
            it.copy(
                simulatedTotalValue = totalValue.orEmpty(),
                originalTotalValue = totalValue.orEmpty(),
                simulatedTotalProfitLoss = simulatedTotalProfitLoss,
            )
        }
        // Runs after _viewState is updated, so the recorded screen view carries the new totals. A
        // null span percentage is recorded as the text "null".
        recordScreenView()
    }

    internal fun validateAppReviewPrompt(selectedSpanTotalPlPercentage: Double, portfolios: List<PortfolioUIState>) {
        viewModelScope.launch {
            checkAppReviewPrompt(this@HomeViewModel, selectedSpanTotalPlPercentage, portfolios)
        }
    }

    // Explicit overrides send each call to the named delegate. Kotlin requires such an override
    // when more than one delegated interface declares the same member.
    override suspend fun deletePortfolioPressed() {
        portfolioSelectionDelegate.deletePortfolioPressed()
    }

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
        portfolioDetailDelegate.dismissErrorFromBrokerageDelegate()
    }

    override fun dismissAppReviewPrompt() {
        portfolioDetailDelegate.dismissAppReviewPrompt()
    }


    private companion object {
        /**
         * Null when autoPilotSettings is absent.
         */
        private fun setupStatusSortKey(portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio):Comparable<*>?{
            return portfolio.autoPilotSettingsData.autoPilotSettings?.setupStatus
        }
        private fun deletingSortKey(portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio):Comparable<*>{
            // Inverted so that, in an ascending sort, portfolios being deleted (false) come before
            // the others (true).
            return portfolio.isDeletingPortfolio.not()
        }
        private fun profitLossPercentSortKey(portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio):Comparable<*>{
            return portfolio.totalProfitLossPercent
        }
    }
}
