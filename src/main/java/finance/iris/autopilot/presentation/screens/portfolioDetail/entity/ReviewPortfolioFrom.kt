package finance.iris.autopilot.presentation.screens.portfolioDetail.entity

/**
 * Where the user came from when opening a portfolio or team review. value is the constant name in
 * lower camel case (SELECT_PILOT_VIEW gives "selectPilotView"), the form used for origins.
 */
enum class ReviewPortfolioFrom {
    SELECT_PILOT_VIEW,
    SEARCH_PILOT_VIEW,
    TEAM_DETAIL_VIEW,
    FRIEND_DETAIL_VIEW,
    ONBOARDING_VIEW,
    OFFBOARDING_STATS_VIEW,
    CONGRATS_PREMIUM_VIEW,
    DELETE_PILOT_SUGGESTION_VIEW,
    TOP_PERFORMING_CANCELLATION_VIEW,
    PROFILE_SUBSCRIPTION,
    LANDING_BANNER,
    PORTFOLIO_LANDING_CARD,
    PORTFOLIO_DEEPLINK,
    TEAM_DEEPLINK,
    PRIVATE,
    DISCOVER_PORTFOLIO,
    DISCOVER_PORTFOLIO_VIEW,
    DISCOVER_PORTFOLIO_FEATURED,
    DISCOVER_PORTFOLIO_NEW,
    DISCOVER_PORTFOLIO_PERFORMANCE,
    DISCOVER_PORTFOLIO_POPULAR,
    DISCOVER_PORTFOLIO_TAG,
    DISCOVER_PORTFOLIO_TRENDING;

    val value: String
        get() = name.lowercase().split('_').mapIndexed { index, part ->
            if (index == 0) part else part.replaceFirstChar { it.uppercase() }
        }.joinToString("")

    companion object {
        /**
         * Matches an origin string against value or the constant name, ignoring case; null when
         * nothing matches.
         */
        fun fromOrigin(origin: String): ReviewPortfolioFrom? {
            return entries.find { it.value.equals(origin, ignoreCase = true) || it.name.equals(origin, ignoreCase = true) }
        }
    }
}
