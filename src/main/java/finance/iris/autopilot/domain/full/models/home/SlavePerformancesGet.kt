/*
 * Holds totals for each span alongside performance records for each portfolio, and slices them
 * into one span's view. getPerformanceForSpan finds that span's total, then pairs each portfolio's
 * result for the span with the portfolio's overall value.
 */
package finance.iris.autopilot.domain.full.models.home

import kotlinx.serialization.Serializable

@Serializable
data class SlavePerformancesGet(
    val totalValue: Double,
    val totals: List<SpanPerformanceTotal>,
    val slavePerformances: List<PortfolioPerformance>,
) {
    fun availableSpans(): List<PerformanceHistoricalSpan> {
        return totals.map { it.span }
    }

    fun getPerformanceForSpan(span: PerformanceHistoricalSpan): SlavePerformanceForSpan? {
        // A span without a total yields null even when portfolios have data for it. If spans
        // repeat, the first match wins.
        val totalPerformance = totals.firstOrNull { it.span == span } ?: return null

        val relevantPerformances = slavePerformances
            .mapNotNull { portfolio ->
                val portfolioPerformance = portfolio.getForSpan(span) ?: return@mapNotNull null
                SlavePerformanceForSpan.SlavePerformance(
                    autoPilotSettingsKey = portfolio.autoPilotSettingsKey,
                    profitLoss = portfolioPerformance.profitLoss,
                    profitLossPercent = portfolioPerformance.profitLossPercent,
                    totalValue = portfolio.totalValue
                )
            }

        return SlavePerformanceForSpan(
            span = span,
            totalProfitLoss = totalPerformance.profitLoss,
            totalProfitLossPercent = totalPerformance.profitLossPercent,
            slavePerformance = relevantPerformances,
        )
    }
}
