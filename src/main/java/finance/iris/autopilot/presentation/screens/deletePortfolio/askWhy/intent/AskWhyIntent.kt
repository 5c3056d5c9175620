/*
 * User actions the ask-why deletion step handles: picking a reason option, editing free-text
 * feedback, confirming deletion, going back and dismissing an error; option and reason are
 * nullable.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent

import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption

sealed class AskWhyIntent {
    data class OnOptionSelected(val option: DeletePortfolioOption?) : AskWhyIntent()
    data class OnFeedbackChanged(val reason: String?) : AskWhyIntent()
    data object OnConfirmDelete : AskWhyIntent()
    data object OnBackPressed : AskWhyIntent()
    data object OnDismissError : AskWhyIntent()
}
