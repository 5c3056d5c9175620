/*
 * Each event carries only ids, strings or a pricing source, so the screen can navigate or share
 * without reading view model state.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.event

import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

/**
 * One-off events the portfolio detail view model sends to its screen (navigation and sharing).
 */
sealed interface ReviewPortfolioEvent {
    data object BackPressed : ReviewPortfolioEvent
    data object NavigateToSelectBrokerage : ReviewPortfolioEvent
    data object NavigateToOnboardingBrokerage : ReviewPortfolioEvent
    data object NavigateToQuestionBrokerage : ReviewPortfolioEvent
    /**
     * Either value may be null, so the receiver has to handle a missing settings value or
     * portfolio key.
     */
    data class NavigateToSelectPortfolio(val autopilotSettings: Int?, val portfolioKey: Int?) : ReviewPortfolioEvent
    data class NavigateToPilot(val pilotId: Int) : ReviewPortfolioEvent
    data class NavigateToPrivatePortfolios(val unlock: String?, val portfolioKey: Int?) : ReviewPortfolioEvent
    /**
     * The team id is paired with the PricingFlowSource passed to the pricing flow.
     */
    data class NavigateToPaywall(val teamId: Int, val type: PricingFlowSource) : ReviewPortfolioEvent
    /**
     * Holds a ready deeplink; the screen only has to share it.
     */
    data class SharePortfolio(val deeplink: String) : ReviewPortfolioEvent
    data class NavigateToTradeUpdateDetail(val allocationKey: Int) : ReviewPortfolioEvent
    data class NavigateToTradeUpdateList(val portfolioKey: Int) : ReviewPortfolioEvent
    data class NavigateToInvestorUpdate(val content: String) : ReviewPortfolioEvent
}
