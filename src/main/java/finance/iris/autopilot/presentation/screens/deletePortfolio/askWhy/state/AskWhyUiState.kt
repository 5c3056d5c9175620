package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.state

import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption

/**
 * The chosen survey option and the free text typed for SOMETHING_ELSE. Confirm is enabled once an
 * option is chosen.
 */
data class AskWhyUiState(
    val option: DeletePortfolioOption? = null,
    val reason: String? = null,
) {
    val isConfirmEnabled: Boolean
        get() = option != null
}
