/*
 * Adapts a three-argument review callback into a one-argument function on MainPortfolio. It always
 * reports SEARCH_PILOT_VIEW as the source and passes no performance span.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

class PortfolioReviewHandler(
	private val onReview: (MainPortfolio, ReviewPortfolioFrom, MainPortfolio.PortfolioPerformanceSpan?) -> Unit,
) : (MainPortfolio) -> Unit {
	override fun invoke(pilot: MainPortfolio) {
		onReview.invoke(pilot, ReviewPortfolioFrom.SEARCH_PILOT_VIEW, null)
	}
}
