/*
 * Closed set of navigation events for the delete-portfolio suggestion screen: go back, open a
 * portfolio's detail by its Int key, or go home.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.event

sealed class DeletePortfolioSuggestionEvent {
    data object OnBackPressed : DeletePortfolioSuggestionEvent()
    data class NavigateToPortfolioDetail(val portfolioKey: Int) : DeletePortfolioSuggestionEvent()
    data object NavigateToHome : DeletePortfolioSuggestionEvent()
}
