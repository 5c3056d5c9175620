/*
 * Lists every input the detail view model accepts as one sealed type, so a when over them can be
 * checked for completeness. The objects are bare signals, and the data classes carry the value
 * their handler needs.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState

/**
 * User actions on the portfolio detail screen, handled by PortfolioDetailsViewModel.onProceedIntent.
 */
sealed interface ReviewPortfolioIntent {
    data object InitialLoad : ReviewPortfolioIntent
    data object InfoButtonPressed : ReviewPortfolioIntent
    data object InfoViewDismissed : ReviewPortfolioIntent
    data object ErrorDismissed : ReviewPortfolioIntent
    data object SelectPortfolioButtonPressed : ReviewPortfolioIntent
    data object OnBackNavigation : ReviewPortfolioIntent
    data object PressedSeeHoldings : ReviewPortfolioIntent
    data object LoadPerformance : ReviewPortfolioIntent
    data object NavigateToPilotDetail : ReviewPortfolioIntent
    data object HidePromptNotificationPermission : ReviewPortfolioIntent
    data object OpenPaywallBottomSheet : ReviewPortfolioIntent
    data object ConfirmRiskToleranceMismatch : ReviewPortfolioIntent
    data object DismissRiskLevelAlert : ReviewPortfolioIntent
    data object DismissInformationBottomSheet : ReviewPortfolioIntent
    /**
     * Carries the InformationReviewPilotState for the sheet to show.
     */
    data class SelectInformationReviewBottomSheet(val typeBottomSheet: InformationReviewPilotState) : ReviewPortfolioIntent
    /**
     * Carries the chosen span from MainPortfolio, unlike LoadPerformance, which takes no argument.
     */
    data class UpdatePerformance(val performance: MainPortfolio.PortfolioPerformanceSpan) : ReviewPortfolioIntent
    data class SharePortfolio(val deeplink: String) : ReviewPortfolioIntent
    data object DisableAutoPromptForDisclosure : ReviewPortfolioIntent
    /**
     * Carries the whole holding rather than an id; DismissHolding takes nothing.
     */
    data class ClickHolding(val holding: MainPortfolio.CurrentHolding) : ReviewPortfolioIntent
    data object DismissHolding : ReviewPortfolioIntent
    data class PressedTradeUpdate(val allocationKey: Int) : ReviewPortfolioIntent
    data object PressedSeeMoreTradeUpdates : ReviewPortfolioIntent
    data object PressedPortfolioSunset : ReviewPortfolioIntent
    data object UnlockPressed : ReviewPortfolioIntent
    /**
     * Two independent flags: whether to ignore the cache, and whether this is an automatic prompt.
     */
    data class LoadPaperPrompt(val shouldIgnoreCache: Boolean, val isAutoPrompt: Boolean) : ReviewPortfolioIntent
}
