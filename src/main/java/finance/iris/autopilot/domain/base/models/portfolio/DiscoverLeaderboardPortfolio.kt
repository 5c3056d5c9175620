/*
 * Holds leaderboard data as a Response: portfolio lists grouped by performance span, plus a list
 * of risk tolerances that may be null.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance

data class DiscoverLeaderboardPortfolio(
    val spanPortfolios: List<SpanPortfolios>,
    val riskAssessment: List<RiskTolerance>?,
) : Response {
    /**
     * One group per span; the span may be null, the portfolio list may not.
     */
    data class SpanPortfolios(
        val span: MainPortfolio.PortfolioPerformanceSpan?,
        val portfolios: List<MainPortfolio>,
    )
}
