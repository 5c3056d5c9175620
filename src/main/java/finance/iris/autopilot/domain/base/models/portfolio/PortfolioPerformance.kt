/*
 * Holds a portfolio's performance for each time span, with a total figure and a dated series of
 * cumulative values, and thins those series for charting. The all-time series is found by span,
 * and any span's series can be cut to a point budget by keeping four points at each end and
 * sampling the middle month by month.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
data class PortfolioPerformance(
    val portfolioKey: Int,
    val performance: List<Performance>,
) : Response {
    /**
     * Returns the series of the first ALL_TIME entry, or an empty list when no entry has that
     * span.
     */
    fun getAllTimeCumulative() = performance.firstOrNull { it.span == MainPortfolio.PortfolioPerformanceSpan.ALL_TIME }?.cumulativePerformance ?: emptyList()
    @Serializable
    data class Performance(
        val span: MainPortfolio.PortfolioPerformanceSpan,
        val performance: Double,
        val cumulativePerformance: List<CumulativePerformance>,
    ) {
        fun isValidSpanForPortfolioBanner(): Boolean {
            return span in listOf(
                MainPortfolio.PortfolioPerformanceSpan.ONE_YEAR,
                MainPortfolio.PortfolioPerformanceSpan.SIX_MONTH,
                MainPortfolio.PortfolioPerformanceSpan.THREE_MONTH,
                MainPortfolio.PortfolioPerformanceSpan.ONE_MONTH,
                MainPortfolio.PortfolioPerformanceSpan.ONE_WEEK
            )
        }

        fun getCumulativePerformance(maximumPoints: Int): List<CumulativePerformance> {
            if (cumulativePerformance.size <= maximumPoints) {
                return cumulativePerformance
            }

            val filteredList = cumulativePerformance

            // Always keep the first and last four points, thin out the rest month by month
            val head = filteredList.take(4)
            val tail = filteredList.takeLast(4)
            val remainder = filteredList.drop(4).dropLast(4)
            // Budget left for the middle after the eight end points, e.g. a budget of 20 leaves
            // 12; at zero or below only the end points are returned, cut to the budget.
            val maxPointsWithHeadAndTail = maximumPoints - (head + tail).size
            if (maxPointsWithHeadAndTail <= 0) {
                return (head + tail).sortedBy { it.date }.take(maximumPoints)
            }

            // Keyed by month number in UTC, so the same month in different years shares one group.
            val groupedByMonth = remainder.groupBy { it.date.toLocalDateTime(TimeZone.UTC).monthNumber }
            val result = mutableListOf<CumulativePerformance>()
            for ((_, group) in groupedByMonth) {
                val filteredGroup = if (group.size > maxPointsWithHeadAndTail / groupedByMonth.size) {
                    // A group larger than its share (budget divided by month count) keeps every
                    // n-th point: a budget of 12 over 3 months gives a share of 4, so a 30-point
                    // month uses stride 7 and keeps indices 0, 7, 14, 21 and 28.
                    val pointsPerMonth = group.size / (maxPointsWithHeadAndTail / groupedByMonth.size).coerceAtLeast(1)
                    group.filterIndexed { index, _ ->
                        index % pointsPerMonth == 0
                    }
                } else {
                    group
                }
                result.addAll(filteredGroup)
            }

            return (head + tail + result.sortedBy { it.date }).sortedBy { it.date }
        }
    }

    @Serializable
    data class CumulativePerformance(
        val date: Instant,
        val value: Double
    )
}
