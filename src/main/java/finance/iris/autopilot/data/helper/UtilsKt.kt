/*
 * Converts between the StatsColumn enum and the portfolio performance span enum in both
 * directions, and runs one of two suspending data sources depending on a condition. The two
 * mappings mirror each other for every value they share. Either can return null: the reverse one
 * for DAY, and this one for any column it does not list.
 */
package finance.iris.autopilot.data.helper

import com.jalbeVo.type.StatsColumn
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

/**
 * The return type is nullable. A listed column survives a round trip through toStatsColumn, so
 * threeMonth becomes THREE_MONTH and then threeMonth again.
 */
fun StatsColumn.toPerformanceSpan() = when (this) {
    StatsColumn.week -> MainPortfolio.PortfolioPerformanceSpan.ONE_WEEK
    StatsColumn.month -> MainPortfolio.PortfolioPerformanceSpan.ONE_MONTH
    StatsColumn.threeMonth -> MainPortfolio.PortfolioPerformanceSpan.THREE_MONTH
    StatsColumn.sixMonth -> MainPortfolio.PortfolioPerformanceSpan.SIX_MONTH
    StatsColumn.year -> MainPortfolio.PortfolioPerformanceSpan.ONE_YEAR
    StatsColumn.twoYear -> MainPortfolio.PortfolioPerformanceSpan.TWO_YEAR
    StatsColumn.threeYear -> MainPortfolio.PortfolioPerformanceSpan.THREE_YEAR
    StatsColumn.fiveYear -> MainPortfolio.PortfolioPerformanceSpan.FIVE_YEAR
    StatsColumn.ytd -> MainPortfolio.PortfolioPerformanceSpan.YTD
    StatsColumn.allTime -> MainPortfolio.PortfolioPerformanceSpan.ALL_TIME
    StatsColumn.UNKNOWN__ -> MainPortfolio.PortfolioPerformanceSpan.UNKNOWN
    // Columns without a matching performance span
    else -> null
}

fun MainPortfolio.PortfolioPerformanceSpan.toStatsColumn() = when (this) {
    MainPortfolio.PortfolioPerformanceSpan.ONE_WEEK -> StatsColumn.week
    MainPortfolio.PortfolioPerformanceSpan.ONE_MONTH -> StatsColumn.month
    MainPortfolio.PortfolioPerformanceSpan.THREE_MONTH -> StatsColumn.threeMonth
    MainPortfolio.PortfolioPerformanceSpan.SIX_MONTH -> StatsColumn.sixMonth
    MainPortfolio.PortfolioPerformanceSpan.ONE_YEAR -> StatsColumn.year
    MainPortfolio.PortfolioPerformanceSpan.TWO_YEAR -> StatsColumn.twoYear
    MainPortfolio.PortfolioPerformanceSpan.THREE_YEAR -> StatsColumn.threeYear
    MainPortfolio.PortfolioPerformanceSpan.FIVE_YEAR -> StatsColumn.fiveYear
    MainPortfolio.PortfolioPerformanceSpan.YTD -> StatsColumn.ytd
    MainPortfolio.PortfolioPerformanceSpan.ALL_TIME -> StatsColumn.allTime
    // DAY has no column, so this result is nullable and a DAY span cannot be turned into a column.
    MainPortfolio.PortfolioPerformanceSpan.DAY -> null
    MainPortfolio.PortfolioPerformanceSpan.UNKNOWN -> StatsColumn.UNKNOWN__
}

/**
 * Checks condition exactly once, then runs only the chosen lambda and returns its Result
 * unchanged; the other lambda is never called.
 */
suspend fun <T> useAppropriateRepository(
    condition: () -> Boolean,
    onTrue: suspend () -> Result<T>,
    onFalse: suspend () -> Result<T>
): Result<T> = if (condition()) {
    onTrue()
} else {
    onFalse()
}
