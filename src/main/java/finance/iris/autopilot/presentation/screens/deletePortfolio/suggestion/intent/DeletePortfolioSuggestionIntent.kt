package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.intent

import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.state.StateLearnMoreFinancialInfo

/**
 * Inputs the screen sends to its logic.
 */
sealed class DeletePortfolioSuggestionIntent {
    data object LoadInitialData : DeletePortfolioSuggestionIntent()
    data object DismissError : DeletePortfolioSuggestionIntent()
    /**
     * Carries a StateLearnMoreFinancialInfo value, the same type the state keeps in
     * financialInfoState.
     */
    data class PressedTapToReveal(val type: StateLearnMoreFinancialInfo) : DeletePortfolioSuggestionIntent()
    data class NavigateToPortfolio(val portfolioKey: Int) : DeletePortfolioSuggestionIntent()
    data object SkipScreen : DeletePortfolioSuggestionIntent()
    data object OnBackPressed : DeletePortfolioSuggestionIntent()
}
