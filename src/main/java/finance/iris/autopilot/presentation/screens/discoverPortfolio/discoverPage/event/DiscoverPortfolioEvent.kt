/*
 * Defines the sealed set of one-off outputs for the discover-portfolio page: going back, opening a
 * portfolio or team, unlocking, opening search and showing a filter-changed toast, so a `when`
 * over them can be exhaustive.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.event

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

sealed class DiscoverPortfolioEvent {
    data object OnBackPressed : DiscoverPortfolioEvent()

    /**
     * The transitionKey is carried as given, and currentSpan is nullable, so handlers must cover a
     * missing span.
     */
    data class SelectPortfolio(val portfolioKey: Int, val transitionKey: String, val source: ReviewPortfolioFrom, val currentSpan: MainPortfolio.PortfolioPerformanceSpan?) :
        DiscoverPortfolioEvent()

    data class SelectTeam(val pilotKey: Int) : DiscoverPortfolioEvent()
    data object NavigateToUnlock : DiscoverPortfolioEvent()
    data object SelectSearch : DiscoverPortfolioEvent()
    data object FilterChangedToast : DiscoverPortfolioEvent()

}
