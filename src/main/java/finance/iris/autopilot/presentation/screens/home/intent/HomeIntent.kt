/*
 * Defines the closed set of actions as one sealed interface. Actions with no data are data
 * objects, and actions that carry values are data classes whose constructor fields hold those
 * values. Because the interface is sealed, a Kotlin `when` over HomeIntent can be exhaustive
 * without an else branch, so any new case must be handled wherever such a `when` exists.
 */
package finance.iris.autopilot.presentation.screens.home.intent

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource

sealed interface HomeIntent {
    /**
     * As a data class, two SelectPortfolio values are equal exactly when their wrapped
     * PortfolioUIState values are equal.
     */
    data class SelectPortfolio(val portfolio: PortfolioUIState): HomeIntent

    data object ClickedAddMoney: HomeIntent


    data object LoadBanners: HomeIntent

    data class DismissBanner(val banner: UserBanner): HomeIntent
    /**
     * bannerType and message are nullable, so either may be absent. autopilotSettings is a
     * List<Int> here, unlike the single Int that PortfolioActionSelected and DismissAddFundsError
     * carry.
     */
    data class ContactWithSupport(val autopilotSettings: List<Int>,
                                  val bannerType: TradingState?,
                                  val message: String?) : HomeIntent

    data object LoadDotState : HomeIntent


    // approve the initial trades
    data object PressedApprovalInitialTrades : HomeIntent

    data class PressedContinueApprovalFlow(val isMarketOpen: Boolean): HomeIntent

    data object ShowApprovalBottomSheet: HomeIntent

    data object HideApprovalBottomSheet: HomeIntent

    data class HideValidationNotification(val isApprovedPermission: Boolean): HomeIntent

    data object ShowValidationNotification: HomeIntent

    data object PressedHolidaysPromptType: HomeIntent

    data object PressedRemainingTrades: HomeIntent

    data class PressedAvailableCredits(val credit: Double): HomeIntent

    data object DismissAvailableCreditsSheet: HomeIntent

    data object DismissCreditsInformationSheet: HomeIntent

    data class ShowPortfolioActions(val showAll: Boolean) : HomeIntent

    data object DismissPortfolioActions : HomeIntent

    data class PortfolioActionSelected(val action: PortfolioAction, val autopilotSettings: Int): HomeIntent

    data object DismissPortfolio : HomeIntent

    data object ShowDeletePortfolioSheet: HomeIntent

    data object HideNoticeBottomSheet: HomeIntent

    data object DeletePortfolioPressed: HomeIntent

    data object DismissDeletePortfolioSheet: HomeIntent

    /**
     * ackedId and autopilotSettings are both plain Int, so callers must pass them in declared
     * order or use named arguments to avoid swapping them.
     */
    data class DismissAddFundsError(val ackedId: Int, val autopilotSettings: Int): HomeIntent

    data object ReloadData: HomeIntent

    data object HideBrokerageRequireAdditionalInfo : HomeIntent

    data class ShowBrokerageRequireAdditionalInfo(val broker: BrokerName) : HomeIntent

    data object DeleteSelectedPilot : HomeIntent

    data class PerformanceSpanSelected(val span: PerformanceHistoricalSpan) : HomeIntent
    data class OpenPortfolioById(val portfolioId: Int, val isFromTradeNotification: Boolean): HomeIntent

    /**
     * ErrorDismissed and DismissError are separate objects and never equal, so an exhaustive
     * `when` needs a branch for each.
     */
    data object ErrorDismissed : HomeIntent
    data object DismissError : HomeIntent

    data class RebalanceNeedsBrokerInfo(val broker: BrokerName) : HomeIntent

    data object DismissLPOASheet: HomeIntent
    data class ShowLPOASheet(val lpoaAutomaticTrading: WarningPromptStyle.LPOAAutomaticTrading): HomeIntent
    data object MarkWidgetDiscoverabilityAsSeen : HomeIntent

    data object ShowNotificationModal : HomeIntent
    data object HideNotificationModal : HomeIntent
    data object DismissLPOAPortfolioAction: HomeIntent
    /**
     * Only brokerName is nullable here; the portfolio key, team key and LPOA status must always be
     * supplied.
     */
    data class NavigateToLPOAAgreement(
        val portfolioKey: Int,
        val teamKey: Int,
        val lpoaStatus: LPOAStatus,
        val brokerName: BrokerName?
    ): HomeIntent
    /**
     * id is nullable, so this intent can be built with only a PricingFlowSource.
     */
    data class NavigateToPaywall(val id: Int?, val type: PricingFlowSource): HomeIntent

    data class PreloadUpgradeToYearly(val teamKey: Int): HomeIntent
    /**
     * teamId is nullable here, while PreloadUpgradeToYearly requires a non-null teamKey.
     */
    data class ClickUpgradeToYearly(val teamId: Int?, val source: UpgradePromptSource): HomeIntent
    data object DismissTradeInitiatedDialog: HomeIntent
}
