package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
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
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.state.HomeUiState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentFlowSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt creates this through Factory, so the route is passed in at creation instead of being
 * injected.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted private val route: LandingRoute,
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    private val sunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
) : ViewModel(), PortfolioDetailDelegate,
    NotificationStateDelegate,
    BiometricSecurityDelegate,
    PromptDelegate,
    KycAndRiaDelegate,
    PortfolioActionDelegate,
    BannerDelegate,
    ListPortfolioActionsDelegate,
    ApprovalFlowDelegate,
    LPOADelegate,
    UpgradeToYearlyDelegate,
    CreditsDelegate,
    BrokerageInfoDelegate,
    PortfolioSelectionDelegate by portfolioSelectionDelegate,
    HolidaysDelegate,
    WidgetDiscoverabilityDelegate,
    NoticeDelegate,
    AddFundsDelegate
{
    //region ViewModel Factory
    @AssistedFactory
    interface Factory {
        fun create(route: LandingRoute): HomeViewModel
    }
    //endregion ViewModel Factory

    private val _configState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState())

    // Must be assigned before getSelectedRecurringInvestmentPortfolio runs. Reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var recurringInvestmentData: StateFlow<List<InvestmentPortfolio.RecurringInvestment>>

    data class BuildWarningMaps(val warningsBySettingsKey: MutableMap<Int, MutableList<UserBanner>>, val warningsByBrokerName: MutableMap<BrokerName, MutableList<UserBanner>>, val warningsByTeamKey: MutableMap<Int?, MutableList<UserBanner>>)

    // Groups banners so each portfolio can look up its own warnings. A banner listing several
    // settings keys is added to the list of every one of those keys. Banner types not matched
    // below are dropped.
    private fun buildWarningMaps(warnings: List<UserBanner>): BuildWarningMaps {
        val warningsBySettingsKey = mutableMapOf<Int, MutableList<UserBanner>>()
        val warningsByBrokerName = mutableMapOf<BrokerName, MutableList<UserBanner>>()
        val warningsByTeamKey = mutableMapOf<Int?, MutableList<UserBanner>>()

        for (banner in warnings) {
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
                    // An LPOA banner with no broker name is filed under UNKNOWN__. It only reaches
                    // portfolios whose brokerName equals that value.
                    val brokerName = typeBanner.brokerName
                    warningsByBrokerName.getOrPut(brokerName ?: BrokerName.UNKNOWN__) { mutableListOf() }.add(banner)
                }
                is WarningPromptStyle.SubscriptionPilot -> {
                    // A null team key is kept as a real map key, so these banners match portfolios
                    // whose teamKey is also null.
                    val teamKey = typeBanner.teamKey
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

    // Builds one card's state. Only the card at index == lastIndex can show the tap-me overlay, so
    // with five cards (lastIndex 4) just index 4 gets it when isVisibleTapMeOverlay is true.
    private suspend fun createPortfolioUIState(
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
        
        // Warnings are ordered by settings key, then broker, then team. Each banner type goes into
        // one map only, so the three sources never share a banner.
        val warnings = buildList<UserBanner> {
            addAll(buildWarningMaps.warningsBySettingsKey[settingsKey] ?: emptyList())
            addAll(buildWarningMaps.warningsByBrokerName[brokerName] ?: emptyList())
            addAll(buildWarningMaps.warningsByTeamKey[teamKey] ?: emptyList())
        }
        
        // The dot is shown only while trading state is enabled and at least one collected warning
        // qualifies for this settings key.
        val isWarningDot = _configState.value.isTradingStateEnabled &&
                warnings.any { warning ->
                    isWarningDotEnabled(warning, slave.autoPilotSettingsKey)
                }
        logE("HomeViewModel", "createPortfolioUIState: ${slave.autoPilotSettingsKey}, $isWarningDot")
        
        return PortfolioUIState(
            slavePortfolio = slave,
            isLatestBasketTransferNeeded = isWarningDot,
            warningData = warnings,
            isSubscribed = subscribe.hasProductForTeam(slave.teamKey),
            isTapMeOverlayVisible = isVisibleTapMeOverlay && index == lastIndex,
            reapOverlayCopy = sunsetCopyUseCase.invoke(PortfolioKey(slave.masterPortfolioKey)).getOrNull()
        )
    }
    // Returns the first portfolio with failed transfer data and the first state whose settings key
    // equals selectedPortfolioKey. Once a slot in the accumulator is set, later matches are
    // ignored. An empty list gives null to null.
    private fun findRelevantPortfolios(
        portfolios: List<PortfolioUIState>,
        selectedPortfolioKey: Int?
    ): Pair<SlaveAutoPilotPortfolio?, PortfolioUIState?> = portfolios
        .fold<PortfolioUIState, Pair<SlaveAutoPilotPortfolio?, PortfolioUIState?>>(null to null) { acc, portfolio ->
            val failedTransfer =
                acc.first ?: portfolio.slavePortfolio?.takeIf { it.failedTransferData != null }
            val selectedState = acc.second ?: portfolio.takeIf {
                it.slavePortfolio?.autoPilotSettingsKey == selectedPortfolioKey
            }
            failedTransfer to selectedState
        }
    private suspend fun getSelectedRecurringInvestmentPortfolio(
        portfolioUIState: PortfolioUIState?
    ): InvestmentPortfolio {
        // With no selected state, the key is null and no recurring investment is matched. The
        // result is still built and stored.
        val selectedPortfolioKey = portfolioUIState?.autoPilotSettingsKey

        val defaultRecurringInvestment = recurringInvestmentData.value
            .firstOrNull { recurringInvestment ->
                selectedPortfolioKey != null &&
                    recurringInvestment.autoPilotSettingsKey == selectedPortfolioKey
            }

        // The result is stored in the repository as the current selection. A later call replaces
        // it.
        return InvestmentPortfolio(
            selectedRecurringInvestment = defaultRecurringInvestment,
            selectedPortfolio = portfolioUIState?.slavePortfolio,
            flowSource = RecurringInvestmentFlowSource.PortfolioDetailView.name
        ).also { recurringInvestmentsRepository.setSelectedRecurringInvestment(it) }
    }

    //region Delegate actions
    private fun handleClickUpgradeToYearly(teamKey: Int?, source: UpgradePromptSource) {
        // Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch { handleClickUpgradeToYearlyJob(teamKey, this@HomeViewModel, source = source) }
    }

    private fun handleContactWithSupport(
        autopilotSettings: List<Int>,
        bannerType: TradingState,
        message: String,
    ) {
        // Passes this ViewModel into the job, which runs in viewModelScope and is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            handleContactWithSupportJob(
                this@HomeViewModel,
                autopilotSettings,
                bannerType,
                message
            )
        }
    }

    private fun handleDeletePortfolioPressed() {
        // Calls the injected delegate, the same instance this class forwards
        // PortfolioSelectionDelegate to.
        viewModelScope.launch { portfolioSelectionDelegate.deletePortfolioPressed() }
    }

    //endregion Delegate actions
}
