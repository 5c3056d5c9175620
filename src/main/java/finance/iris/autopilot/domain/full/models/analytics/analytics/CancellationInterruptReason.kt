/*
 * Enumerates cancellation interrupt screens, each with a camelCase rawValue that stays fixed even
 * if the constant is renamed.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

enum class CancellationInterruptReason(val rawValue: String) {
    VIEW_TOP_PERFORMERS("viewTopPerformers"),
    VIEW_SHORT_DELAYS("viewShortDelays"),
    VIEW_CREDITS("viewCredits"),
    VIEW_LOSING_PERKS("viewLosingPerks"),
    VIEW_PORTFOLIO_SUNSET("viewPortfolioSunset"),
    VIEW_EXPLORE_MORE_PORTFOLIOS("viewExploreMorePortfolios")
}
