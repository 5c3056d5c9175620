package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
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
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.home.state.HomeViewState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted private val route: LandingRoute,
    private val creditsDelegate: CreditsDelegate,
    private val homeRepository: HomeRepository,
    lpoaDelegate: LPOADelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    biometricSecurityDelegate: BiometricSecurityDelegate,
    notificationStateDelegate: NotificationStateDelegate,
    approvalFlowDelegate: ApprovalFlowDelegate,
    holidaysDelegate: HolidaysDelegate,
    widgetDiscoverabilityDelegate: WidgetDiscoverabilityDelegate,
    addFundsDelegate: AddFundsDelegate,
    private val brokerageInfoDelegate: BrokerageInfoDelegate,
    private val bannerDelegate: BannerDelegate,
    private val noticeDelegate: NoticeDelegate,
    private val listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    promptDelegate: PromptDelegate,
) : ViewModel(),
    PortfolioDetailDelegate,
    NotificationStateDelegate by notificationStateDelegate,
    KycAndRiaDelegate by kycAndRiaDelegate,
    BiometricSecurityDelegate by biometricSecurityDelegate,
    PortfolioActionDelegate,
    BannerDelegate by bannerDelegate,
    ListPortfolioActionsDelegate by listPortfolioActionsDelegate,
    LPOADelegate by lpoaDelegate,
    ApprovalFlowDelegate by approvalFlowDelegate,
    UpgradeToYearlyDelegate,
    CreditsDelegate by creditsDelegate,
    BrokerageInfoDelegate by brokerageInfoDelegate,
    PortfolioSelectionDelegate,
    HolidaysDelegate by holidaysDelegate,
    WidgetDiscoverabilityDelegate by widgetDiscoverabilityDelegate,
    NoticeDelegate by noticeDelegate,
    AddFundsDelegate by addFundsDelegate,
    PromptDelegate by promptDelegate {

    // The route is supplied at creation through this factory rather than from the graph.
    @AssistedFactory
    interface Factory {
        fun create(route: LandingRoute): HomeViewModel
    }

    private var isVisibleTapMeOverlayResult: Boolean = false

    private val _viewState = MutableStateFlow(HomeViewState())

    private val _homePortfolioState = MutableStateFlow(HomePortfolioState())
    val homePortfolioState: StateFlow<HomePortfolioState> = _homePortfolioState.asStateFlow()

    // Reads only the cached portfolios. A failed result leaves both states unchanged, because only
    // onSuccess is handled.
    private fun loadFastestSlave() {
        viewModelScope.launch {
            homeRepository.getCacheSlavePortfolios()
                .onSuccess { data ->
                    val portfolios = data?.slaveAutoPilotPortfolios?.sortedWith(
                        compareBy({ it.isWatchList }, { it.isArchived }, { it.isSuspended }))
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
                    // Original and simulated totals start equal, so fluctuation begins from the
                    // cached total.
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

    // Non-null keys that match are required. A matching autopilot key wins. A mismatched autopilot
    // key falls through to the master key check.
    private fun LandingRoute.matchesPortfolio(portfolio: PortfolioUIState?): Boolean {
        if (portfolio == null) return false

        // If we have an autopilot key, use it for direct comparison
        if (autopilotSettingsKey != null &&
            autopilotSettingsKey == portfolio.autoPilotSettingsKey) {
            return true
        }

        // If we have a master portfolio key, match with master portfolio
        if (masterPortfolioKey != null) {
            // With a master key but no slave portfolio, there is nothing to compare, so this is
            // not a match.
            val slavePortfolio = portfolio.slavePortfolio ?: return false
            return masterPortfolioKey == slavePortfolio.masterPortfolioKey
        }

        // Reached when the autopilot key did not match and there is no master key, including when
        // both keys are null.
        return false
    }

    private fun performRandomValueFluctuation() {
        // Random.nextDouble(0.003) is in [0, 0.003); subtracting 0.0015 centres it, giving a
        // factor in [-0.0015, 0.0015), i.e. within ±0.15%.
        val randomPercent = Random.nextDouble(0.003)
        val modifiedPercent = (randomPercent - 0.0015)
        val totalProfitLoss = homePortfolioState.value.performanceForSelectedSpan()
            ?.totalProfitLoss.orEmpty()
        // The offset scales with the selected span's profit/loss. For example, a profit/loss of
        // 1000 gives an offset between -1.5 and 1.5.
        val newValue = totalProfitLoss * modifiedPercent
        // The offset is added to originalTotalValue, not to the previous simulated value, so
        // repeated calls never drift away from the real total.
        _viewState.update {
            it.copy(simulatedTotalValue = it.originalTotalValue + newValue,
                simulatedTotalProfitLoss = totalProfitLoss + newValue)
        }
    }

    private suspend fun processPortfolioData(
        slavePortfolio: SlaveAutoPilotPortfoliosGet?,
        performance: SlavePerformancesGet?,
        warningsData: List<UserBanner>,
        subscribe: SubscriptionState,
    ): HomeUiCombinedData {
        // The overlay needs both the flag and fewer than two portfolios. A null portfolio list
        // counts as zero, so the overlay can still show.
        val showTapMeOverlay =
            isVisibleTapMeOverlayResult == true && slavePortfolio?.slaveAutoPilotPortfolios.orEmpty().size < 2
        // compareBy orders false before true, so non-watchlist portfolios come first, then
        // non-archived, then non-suspended. The same ordering is used in loadFastestSlave, so
        // cached and full lists line up.
        val portfolios =
            slavePortfolio?.slaveAutoPilotPortfolios?.sortedWith(compareBy({ it.isWatchList },
                { it.isArchived },
                { it.isSuspended })).orEmpty()

        logE("HomeViewModel", "all banners ${warningsData.size}")
        val warningMaps = buildWarningMaps(warningsData)

        // Read before the new UI states are built, because getSelectedPortfolio still reflects the
        // previous list.
        val currentSelectedKey = getSelectedPortfolio().value?.slavePortfolio?.autoPilotSettingsKey

        val portfolioUIStates = portfolios.mapIndexed { index, portfolio ->
            createPortfolioUIState(portfolio, warningMaps, subscribe, showTapMeOverlay, index, portfolios.lastIndex)
        }

        val (latestSlavePortfolio, selectedPortfolio) = findRelevantPortfolios(portfolioUIStates, currentSelectedKey)

        val allNotices = slavePortfolio?.notices.orEmpty()
        // Only the notice for OneTimeKey.HOOD_MODE is kept from the full notice list.
        val notice = noticeDelegate.filterNoticeByKey(allNotices, OneTimeKey.HOOD_MODE)

        // Values from the performance data take precedence. The slave portfolio totals are used
        // only when performance, or its ALL span, is null.
        val total = performance?.totalValue ?: slavePortfolio?.totalValue.orEmpty()
        val totalProfitLoss = performance?.getPerformanceForSpan(PerformanceHistoricalSpan.ALL)?.totalProfitLoss
            ?: slavePortfolio?.totalProfitLoss.orEmpty()
        val totalProfitLossPercent = performance?.getPerformanceForSpan(PerformanceHistoricalSpan.ALL)?.totalProfitLossPercent
            ?: slavePortfolio?.totalProfitLossPercent.orEmpty()

        return HomeUiCombinedData(
            portfolios = portfolioUIStates,
            allBanners = warningsData,
            performance = performance,
            totalValue = total,
            totalProfitLoss = totalProfitLoss,
            totalProfitLossPercent = totalProfitLossPercent,
            latestSlavePortfolio = latestSlavePortfolio,
            selectedPortfolio = selectedPortfolio,
            nonExpiredNotice = notice
        )
    }
}
