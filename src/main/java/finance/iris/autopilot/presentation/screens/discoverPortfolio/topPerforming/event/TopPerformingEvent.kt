/*
 * Outputs of the top-performing screen: going back, or opening a portfolio by key with an optional
 * performance span and the source that opened it.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.event

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

sealed class TopPerformingEvent {
    data object NavigateBack : TopPerformingEvent()
    data class SelectPortfolio(val portfolioKey: Int, val span: MainPortfolio.PortfolioPerformanceSpan?, val source: ReviewPortfolioFrom) : TopPerformingEvent()
}
