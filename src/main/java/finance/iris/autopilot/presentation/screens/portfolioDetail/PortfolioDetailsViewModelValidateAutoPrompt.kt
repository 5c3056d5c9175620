/*
 * Decides whether the auto prompt may be offered for a review-portfolio state: it returns true
 * only when a master portfolio is present and effective access is Unlocked or Public.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess.EffectiveAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

private suspend fun validateAutoPrompt(uiState: ReviewPortfolioUiState): Boolean {
        if (uiState.autopilotMasterPortfolio == null) return false
        if (uiState.effectiveAccess !in listOf(EffectiveAccess.Unlocked, EffectiveAccess.Public)) {
            return false
        }
        return true
}
