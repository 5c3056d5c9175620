package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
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
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ButtonClickEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

/**
 * The assisted factory lets Hilt supply every delegate while the caller passes the LandingRoute
 * when the view model is created.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted route: LandingRoute,
    notificationStateDelegate: NotificationStateDelegate,
    biometricSecurityDelegate: BiometricSecurityDelegate,
    promptDelegate: PromptDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    portfolioActionDelegate: PortfolioActionDelegate,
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
    private val bannerDelegate: BannerDelegate,
) : ViewModel(),
    PortfolioDetailDelegate,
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

    // Error shown on screen; null means no error is displayed.
    private val _error = MutableStateFlow<AppError?>(null)

    // Pending LPOA portfolio action; null means nothing is pending.
    private val _lpoaPortfolioAction = MutableStateFlow<LPOAPortfolioAction?>(null)

    /**
     * the [AssistedFactory] to handle injection of the
     * dependencies needed by this view model
     */
    @AssistedFactory
    interface Factory {
        fun create(
            route: LandingRoute,
        ): HomeViewModel
    }

    // Single entry point for screen intents. Each case hands off to the delegate that owns that
    // piece of state, so this class holds only _error and _lpoaPortfolioAction itself.
    fun onProceedIntent(intent: HomeIntent) {
        when (intent) {
            // getAndUpdate returns the previous error, which is dropped here; only the reset to
            // null matters.
            HomeIntent.ErrorDismissed -> _error.getAndUpdate { null }
            is HomeIntent.ShowPortfolioActions -> handleShowPortfolioActions(intent.showAll)
            HomeIntent.DismissPortfolioActions -> listPortfolioActionsDelegate.dismissPortfolioActions()
            HomeIntent.ShowApprovalBottomSheet -> handleShowApprovalBottomSheet()
            HomeIntent.HideApprovalBottomSheet -> approvalFlowDelegate.hideApprovalBottomSheet()
            is HomeIntent.ShowLPOASheet -> {
                // Runs in viewModelScope, so the call is cancelled when the view model is cleared
                // and the caller never waits on it.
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
                    upgradeToYearlyDelegate.preloadInfoUpgradeToYearly(0)
                }
            }
            HomeIntent.DismissAvailableCreditsSheet -> creditsDelegate.dismissAvailableCreditsSheet()
            HomeIntent.DismissCreditsInformationSheet -> creditsDelegate.dismissCreditsInformationSheet()

            is HomeIntent.ShowBrokerageRequireAdditionalInfo -> brokerageInfoDelegate.showBrokerageRequireAdditionalInfo(intent.broker)
            HomeIntent.HideBrokerageRequireAdditionalInfo -> brokerageInfoDelegate.hideBrokerageRequireAdditionalInfo()
            // DismissError goes to the brokerage delegate and leaves _error untouched; only
            // ErrorDismissed clears _error.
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
                    addFundsDelegate.dismissAddFundsState(0, 0)
                }
            }
            is HomeIntent.NavigateToPaywall -> handleNavigateToPaywall(intent.id, intent.type)
            HomeIntent.LoadBanners -> {
                viewModelScope.launch {
                    // Banner work goes through the delegate's own BannerIntent, so each banner
                    // HomeIntent maps to one BannerIntent.
                    bannerDelegate.handleIntent(BannerIntent.LoadBanners)
                }
            }
            is HomeIntent.DismissBanner -> {
                viewModelScope.launch {
                    // The banner carried by the intent is forwarded unchanged, so the delegate
                    // decides which stored banner matches it.
                    bannerDelegate.handleIntent(BannerIntent.DismissBanner(intent.banner))
                }
            }
            is HomeIntent.PortfolioActionSelected -> handlePortfolioActionSelected(index = intent.index, action = intent.action)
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
                    // Passes the banner value current at the moment the coroutine runs, so later
                    // banner changes are not seen by this call.
                    brokerageInfoDelegate.rebalanceNeedsBrokerInfo(getBanners().value)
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
            // As with ErrorDismissed, the previous action returned by getAndUpdate is ignored and
            // the pending action becomes null.
            HomeIntent.DismissLPOAPortfolioAction -> _lpoaPortfolioAction.getAndUpdate { null }
            HomeIntent.DismissPortfolio -> handleDismissPortfolio()
            is HomeIntent.OpenPortfolioById -> handleOpenPortfolioById(0, false)
            HomeIntent.DeletePortfolioPressed -> handleDeletePortfolioPressed()
            HomeIntent.DeleteSelectedPilot -> handleDeleteSelectedPilot()
            is HomeIntent.PerformanceSpanSelected -> handlePerformanceSpanSelected(intent.span)
            // ReloadData always refreshes with the REGULAR strategy.
            HomeIntent.ReloadData -> refreshData(RefreshStrategy.REGULAR)
            HomeIntent.LoadDotState -> handleLoadDotState()
            // Only reports the click to analytics; no view model state changes here.
            HomeIntent.ClickedAddMoney -> {
                val client = MobileSdkServiceLocator.getAnalyticsClient()
                // "add_money" is the button id the analytics event carries, so renaming it changes
                // what gets reported.
                val event = ButtonClickEvent(buttonId = "add_money")
                client.track(event)
            }
        }
    }
}
