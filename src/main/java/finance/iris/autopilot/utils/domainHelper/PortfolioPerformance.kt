/*
 * Picks the one-year performance entry, falls back to all-time, and returns null if neither span
 * is present; the first matching entry wins.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio.PortfolioPerformanceSpan
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance

fun List<PortfolioPerformance.Performance>.pickDisplayPerformance(): PortfolioPerformance.Performance? {
    val yearSpan = this.find { it.span == PortfolioPerformanceSpan.ONE_YEAR }
    if (yearSpan != null) {
        return yearSpan
    } else {
        return this.find { it.span == PortfolioPerformanceSpan.ALL_TIME }
    }
}
