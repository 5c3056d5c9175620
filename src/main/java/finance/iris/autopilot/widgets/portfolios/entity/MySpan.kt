/*
 * Pairs a historical performance span with its performance figures, which may be null, and derives
 * a short label for that span.
 */
package finance.iris.autopilot.widgets.portfolios.entity

import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SlavePerformanceForSpan

data class MySpan(
    val span: PerformanceHistoricalSpan,
    val performance: SlavePerformanceForSpan.SlavePerformance?,
) {
    /**
     * Set once when the object is built. For example, WEEK gives "W", ALL stays "ALL", and any
     * other span value gives an empty string.
     */
    val initial: String = when (span) {
        PerformanceHistoricalSpan.DAY -> "D"
        PerformanceHistoricalSpan.WEEK -> "W"
        PerformanceHistoricalSpan.MONTH -> "M"
        PerformanceHistoricalSpan.YTD -> "Y"
        PerformanceHistoricalSpan.ALL -> "ALL"
        else -> ""
    }
}
