/*
 * Inputs to the top-performing screen: load its data, go back, press a portfolio, switch the
 * performance span, or dismiss an error.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.intent

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

sealed class TopPerformingIntent {
    data object LoadInitialData : TopPerformingIntent()
    data object NavigateBack : TopPerformingIntent()
    /**
     * The span may be null, and the source defaults to TOP_PERFORMING_CANCELLATION_VIEW when the
     * caller omits it.
     */
    data class PressedPortfolio(
        val portfolioKey: Int,
        val span: MainPortfolio.PortfolioPerformanceSpan?,
        val source: ReviewPortfolioFrom = ReviewPortfolioFrom.TOP_PERFORMING_CANCELLATION_VIEW
    ) : TopPerformingIntent()
    /**
     * Unlike PressedPortfolio, this span is never null.
     */
    data class UpdateSpan(val span: MainPortfolio.PortfolioPerformanceSpan) : TopPerformingIntent()
    data object DismissError : TopPerformingIntent()
}
