package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.entity

/**
 * Which mystery suggestion card the user tapped to reveal; typeTapToReveal is the category sent
 * with the tap event.
 */
enum class TypeTapToReveal(val typeTapToReveal: String) {
    NEW_PORTFOLIO("newPortfolio"),
    TRENDING_PORTFOLIO("trendingPortfolio"),
    HIGHEST_PERFORMER("highest1YPerformer"),
}
