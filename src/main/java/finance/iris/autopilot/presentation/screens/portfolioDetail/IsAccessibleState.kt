package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

/**
 * Checks whether the effective access of the given state is unlocked, public or locked.
 */
fun isAccessibleState(state: ReviewPortfolioUiState): Boolean {
    // Access is resolved from both the main portfolio and the user's access.
    val effectiveAccess = PortfolioContentAccess.resolveAccess(state.mainPortfolio, state.userAccess)

    // Only Unlocked and Public are accessible; Locked and Pending return false.
    return effectiveAccess is PortfolioContentAccess.EffectiveAccess.Unlocked ||
        effectiveAccess is PortfolioContentAccess.EffectiveAccess.Public
}
