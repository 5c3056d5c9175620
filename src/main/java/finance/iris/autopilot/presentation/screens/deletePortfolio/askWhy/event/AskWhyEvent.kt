/*
 * One-shot navigation targets the ask-why deletion step can emit: back, magic moment, or deletion
 * information.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.event

sealed class AskWhyEvent {
    data object NavigateBack : AskWhyEvent()
    data object NavigateToMagicMoment : AskWhyEvent()
    data object NavigateToDeletePortfolioInformation : AskWhyEvent()
}
