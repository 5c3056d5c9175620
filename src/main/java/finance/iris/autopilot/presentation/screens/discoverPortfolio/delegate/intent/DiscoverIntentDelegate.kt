/*
 * Lists the user actions on the discover screen as a sealed class; only the tag press and the span
 * press carry data, and the rest are parameterless objects.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

sealed class DiscoverIntentDelegate {
    data class PressedTag(val tag: String) : DiscoverIntentDelegate()
    data object PressLocalTrendingMore : DiscoverIntentDelegate()
    data object PressLocalPopularMore : DiscoverIntentDelegate()
    data object PressLocalNewMore : DiscoverIntentDelegate()
    data object PressMore : DiscoverIntentDelegate()
    /**
     * Unlike the loading intent of the same name in BaseDiscoverIntentDelegate, this one carries
     * no limit, offset or handlers.
     */
    data object LoadMoreTeams : DiscoverIntentDelegate()
    data object PressPerformanceMore : DiscoverIntentDelegate()
    data class PressedSpan(val span: MainPortfolio.PortfolioPerformanceSpan): DiscoverIntentDelegate()
}
