/*
 * Aggregate profit or loss, absolute and percent, for one historical span.
 */
package finance.iris.autopilot.domain.full.models.home

import kotlinx.serialization.Serializable

@Serializable
data class SpanPerformanceTotal(
    val span: PerformanceHistoricalSpan,
    val profitLoss: Double,
    val profitLossPercent: Double,
)
