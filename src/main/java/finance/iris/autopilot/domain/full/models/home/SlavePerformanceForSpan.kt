/*
 * Serializable profit/loss totals for one historical span, with a per-settings-key breakdown.
 */
package finance.iris.autopilot.domain.full.models.home

import kotlinx.serialization.Serializable

@Serializable
data class SlavePerformanceForSpan(
    val span: PerformanceHistoricalSpan,
    val totalProfitLoss: Double,
    val totalProfitLossPercent: Double,
    val slavePerformance: List<SlavePerformance>
) {
    /**
     * One breakdown row: the profit/loss, percentage and total value for a single
     * autoPilotSettingsKey.
     */
    @Serializable
    data class SlavePerformance(
        val autoPilotSettingsKey: Int,
        val profitLoss: Double,
        val profitLossPercent: Double,
        val totalValue: Double,
    )
}
