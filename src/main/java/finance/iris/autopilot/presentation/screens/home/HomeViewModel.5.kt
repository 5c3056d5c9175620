package finance.iris.autopilot.presentation.screens.home

import androidx.compose.ui.util.fastAny
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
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
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel : ViewModel(), PortfolioDetailDelegate, NotificationStateDelegate, BiometricSecurityDelegate,
    PromptDelegate, KycAndRiaDelegate, PortfolioActionDelegate, BannerDelegate, ListPortfolioActionsDelegate, ApprovalFlowDelegate, LPOADelegate, UpgradeToYearlyDelegate, CreditsDelegate, BrokerageInfoDelegate, PortfolioSelectionDelegate, HolidaysDelegate, WidgetDiscoverabilityDelegate, NoticeDelegate, AddFundsDelegate {

    private val _homePortfolioState: MutableStateFlow<HomePortfolioState>
    private var recurringInvestmentData: StateFlow<List<InvestmentPortfolio.RecurringInvestment>>
    private var isVisibleTapMeOverlayResult: Boolean
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate
    private val approvalFlowDelegate: ApprovalFlowDelegate
    private val creditsDelegate: CreditsDelegate
    private val listPortfolioActionsDelegate: ListPortfolioActionsDelegate
    private val _event: CustomChannel<HomeUiEvent>

    @AssistedFactory
    interface Factory {
        // The deep navigation route is supplied when the view model is created, not injected by
        // Hilt.
        fun create(deepNavigation: LandingRoute): HomeViewModel
    }

    private fun handlePressedAvailableCredits(credit: Double) {
        viewModelScope.launch {
            // A null result means no paywall is needed, so nothing is sent. When navigation does
            // happen, it is tagged with the landing credits banner as the pricing source.
            creditsDelegate.handleAvailableCredits(credit = credit, portfolios = homePortfolioState.value.portfolios, subscriptionState = subscriptionState.value)?.let {
                _event.send(HomeUiEvent.NavigateToPaywall(it, PricingFlowSource.LandingCreditsBanner))
            }
        }
    }

    private fun handlePressedContinueApprovalFlow(isView: Boolean) {
        viewModelScope.launch {
            continueApprovalFlow(approvalFlowDelegate, isView)
        }
    }

    private fun handlePressedHolidaysPromptType() {
        viewModelScope.launch {
            _event.send(HomeUiEvent.NavigateToAutopilotHolidaysPrompt)
        }
    }

    private fun handlePressedRemainingTrades() {
        viewModelScope.launch {
            val isOutsideMarketEnabled = approvalFlowDelegate.isOutsideMarketHoursEnabled(PendingPositionType.POSITIONS_TO_REAPPROVE)
            // The approval bottom sheet replaces navigation only when the market is closed and
            // outside-hours trading is off for positions to reapprove. Otherwise the remaining
            // trades screen opens, even after hours.
            if (!configurationState.value.isMarketOpen() && !isOutsideMarketEnabled) {
                handleShowApprovalBottomSheet()
            } else {
                _event.send(HomeUiEvent.NavigateToRemainingTrades)
            }
        }
    }
    private fun handleSelectPortfolio(portfolio: PortfolioUIState) {
        viewModelScope.launch {
            // The overlay flag is cleared before selection starts, so it stays false even if
            // selecting the portfolio suspends or fails.
            isVisibleTapMeOverlayResult = false
            portfolioSelectionDelegate.selectPortfolio(portfolio = portfolio, recurringInvestments = recurringInvestmentData.value)
            // The current portfolio is only switched when the selected item has a slavePortfolio.
            // Otherwise the previous current portfolio stays in place.
            portfolio.slavePortfolio?.let { setCurrentPortfolio(it, ScreenNamesAnalytics.PortfolioDetailView) }
            _homePortfolioState.update {
                // The list keeps its order and size. Only the entries whose autoPilotSettingsKey
                // matches the selection lose the tap-me overlay; entries with other keys are left
                // unchanged.
                it.copy(portfolios = ImmutableWrapper(it.portfolios.value.map {
                    if (it.autoPilotSettingsKey == portfolio.autoPilotSettingsKey) {
                        it.withoutTapMeOverlay()
                    } else it
                }))
            }
        }
    }
    private fun handleShowApprovalBottomSheet() {
        val isMarketOpen = configurationState.value.isMarketOpen()
        val isMarketCloseSoon = configurationState.value.isMarketCloseSoon()
        // Outside-hours trading counts as enabled if either the review or the reapprove position
        // type allows it.
        val isOutsideMarketEnabled = approvalFlowDelegate.isOutsideMarketHoursEnabled(PendingPositionType.POSITIONS_TO_REVIEW) || approvalFlowDelegate.isOutsideMarketHoursEnabled(PendingPositionType.POSITIONS_TO_REAPPROVE)
        approvalFlowDelegate.showApprovalBottomSheet(isMarketOpen, isMarketCloseSoon, isOutsideMarketEnabled)
    }
    private fun handleShowDeletePortfolioSheet() {
        // Despite the name, this is true whenever the market is closed or about to close; it is
        // false only while the market is open and not near closing.
        val isMarketOpenSoon = configurationState.value.isMarketCloseSoon() || !configurationState.value.isMarketOpen()
        portfolioSelectionDelegate.showDeletePortfolioBottomSheet(isMarketOpenSoon)
    }
    private fun handleShowNotificationModal() {
        onProceedPromptIntent(PromptIntent.ShowNotification)
    }

    private fun handleShowPortfolioActions(isView: Boolean) {
        // The selected portfolio and actions style are read at call time, so the sheet reflects
        // whatever is current at that moment.
        listPortfolioActionsDelegate.showPortfolioActions(
            isView = isView,
            currentPortfolio = selectedPortfolio.value,
            portfolioActionsStyle = portfolioUiState.value.portfolioDetailActionsStyle
        )
    }

    private fun handleShowValidationNotification() {
        viewModelScope.launch {
            onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
        }
    }

    // Whether the banner flags the portfolio with the given autopilot settings key with a warning dot.
    private fun isWarningDotEnabled(
        banner: UserBanner,
        autoPilotSettingsKey: Int
    ) = when (banner.typeBanner) {
        is WarningPromptStyle.BrokerageAccountIssue,
        is WarningPromptStyle.SomethingWentWrong,
        is WarningPromptStyle.PortfolioDisconnected -> true

        is WarningPromptStyle.LPOAAutomaticTrading -> {
            // LPOA banners mark every portfolio, but only while the status is PENDING or REVOKED;
            // any other status shows no dot.
            when ((banner.typeBanner as WarningPromptStyle.LPOAAutomaticTrading).lpoaStatus) {
                LPOAStatus.PENDING,
                LPOAStatus.REVOKED -> true

                else -> false
            }
        }

        is WarningPromptStyle.BrokerageRequiresAdditionalInfo -> {
            val autopilotSettings =
                (banner.typeBanner as WarningPromptStyle.BrokerageRequiresAdditionalInfo).autopilotSettings
            // This banner only marks portfolios whose key is listed, so an empty list marks none.
            autopilotSettings.fastAny { it == autoPilotSettingsKey }
        }

        is WarningPromptStyle.AccountTierNotSupported -> {
            (banner.typeBanner as WarningPromptStyle.AccountTierNotSupported).autopilotSettings.fastAny {
                // Same rule as above: only the listed keys get the dot.
                it == autoPilotSettingsKey
            }
        }

        is WarningPromptStyle.SubscriptionPilot -> {
            val portfolios = (banner.typeBanner as WarningPromptStyle.SubscriptionPilot)
            // Only portfolios listed as out of date get the dot.
            portfolios.portfoliosOutOfDate.fastAny { it == autoPilotSettingsKey }
        }

        else -> {
            // Any banner style not listed above never shows a warning dot.
            false
        }
    }
}
