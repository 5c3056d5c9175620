/*
 * Builds the footnote for a portfolio's performance view, saying which of the 5, 3 and 1 year
 * spans lack data. It returns null when all three spans are available. The available spans come
 * from the stats, the missing year counts come from those spans, and the text comes from the
 * counts plus the earliest holding date. Each step is cached with remember, keyed on its own
 * input.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.untilNowInMonths
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.utils.domainHelper.isSpanAvailable

import kotlin.time.Instant

@Composable
fun footerTitle(stats: MainPortfolio.Stats?, earliestHoldingEvent: Instant?): String? {
    val availableSpans = remember(stats) {
        MainPortfolio.PortfolioPerformanceSpan.entries.filter { span ->
            span.isSpanAvailable(stats?.performance)
        }
    }
    // Year spans (5, 3, 1) for which no performance is available
    val skipped = remember(availableSpans) {
        // Order is kept from this list, so if only the 1 and 5 year spans are missing, skipped is
        // [5, 1].
        listOf(
            MainPortfolio.PortfolioPerformanceSpan.FIVE_YEAR,
            MainPortfolio.PortfolioPerformanceSpan.THREE_YEAR,
            MainPortfolio.PortfolioPerformanceSpan.ONE_YEAR
        ).minus(availableSpans.toSet()).map { span ->
            when (span) {
                MainPortfolio.PortfolioPerformanceSpan.ONE_YEAR -> 1
                MainPortfolio.PortfolioPerformanceSpan.THREE_YEAR -> 3
                MainPortfolio.PortfolioPerformanceSpan.FIVE_YEAR -> 5
                else -> 0
            }
        }
    }
    return remember(skipped, earliestHoldingEvent) {
        return@remember when {
            // Portfolios less than three months old get only their creation date, not the list of
            // missing years.
            skipped.isNotEmpty() && earliestHoldingEvent != null && earliestHoldingEvent.untilNowInMonths() < 3 -> {
                "*This portfolio was created on ${earliestHoldingEvent.formatInstant("M/d/yy")}."
            }

            skipped.isNotEmpty() -> {
                // For example, [5, 3, 1] becomes "5, 3 and 1", and [1] becomes "1".
                val skippedString =
                    if (skipped.size == 1) skipped.first().toString() else (skipped.dropLast(1).joinToString(
                        ", "
                    ) + " and " + skipped.last())
                val createdString = if (earliestHoldingEvent == null) {
                    "This portfolio was created more recently than that."
                } else {
                    "This portfolio was created on ${earliestHoldingEvent.formatInstant("M/d/yy")}."
                }
                "*$skippedString year performance not available. $createdString"
            }

            else -> {
                // Null means every year span has performance data, so no footnote is shown.
                null
            }
        }
    }
}
