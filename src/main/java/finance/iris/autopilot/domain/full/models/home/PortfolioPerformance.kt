/*
 * Holds a portfolio's total value and its performance totals per span, which are read back one
 * span at a time.
 */
package finance.iris.autopilot.domain.full.models.home

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioPerformance(
    val slavePortfolioKey: Int,
    val autoPilotSettingsKey: Int,
    val totalValue: Double,
    val performanceTotals: List<SpanPerformanceTotal>
) {
    /**
     * Returns the first total whose span matches, or null if no total has that span.
     */
    fun getForSpan(
        span: PerformanceHistoricalSpan,
    ) = performanceTotals.firstOrNull { it.span == span }

}
