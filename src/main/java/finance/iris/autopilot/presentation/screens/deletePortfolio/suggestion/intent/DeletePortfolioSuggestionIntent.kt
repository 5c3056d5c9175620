/*
 * Closed set of actions the delete-portfolio suggestion screen can receive. Because the class is
 * sealed, a when over it can be exhaustive, so adding a subclass forces each exhaustive when to
 * handle it.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.intent

import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.entity.TypeTapToReveal

sealed class DeletePortfolioSuggestionIntent {
    data object LoadInitialData : DeletePortfolioSuggestionIntent()
    data object DismissError : DeletePortfolioSuggestionIntent()
    /**
     * Carries a TypeTapToReveal value, the same type the state keeps in
     * financialInfoState.
     */
    data class PressedTapToReveal(val type: TypeTapToReveal) : DeletePortfolioSuggestionIntent()
    /**
     * Uses the same Int portfolio key as the NavigateToPortfolioDetail event.
     */
    data class NavigateToPortfolio(val portfolioKey: Int) : DeletePortfolioSuggestionIntent()
    data object SkipScreen : DeletePortfolioSuggestionIntent()
    data object OnBackPressed : DeletePortfolioSuggestionIntent()
}
