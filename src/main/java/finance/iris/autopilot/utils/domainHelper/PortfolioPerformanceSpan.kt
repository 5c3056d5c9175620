/*
 * Maps performance spans to a short chip label, a longer label and a sentence description, and
 * decides which spans can be offered given the spans present in a performance list. Every mapping
 * has an else branch, so a span value not listed yields an empty string, or false for
 * availability.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio.PortfolioPerformanceSpan
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance

/**
 * Compact codes such as 1D or 3M; values outside the listed spans map to an empty string.
 */
fun PortfolioPerformanceSpan.toShortLabel() : String{
    return  when(this){
        PortfolioPerformanceSpan.DAY-> "1D"
        PortfolioPerformanceSpan.ONE_WEEK-> "1W"
        PortfolioPerformanceSpan.ONE_MONTH-> "1M"
        PortfolioPerformanceSpan.THREE_MONTH-> "3M"
        PortfolioPerformanceSpan.SIX_MONTH-> "6M"
        PortfolioPerformanceSpan.YTD-> "YTD"
        PortfolioPerformanceSpan.ONE_YEAR-> "1Y"
        PortfolioPerformanceSpan.TWO_YEAR-> "2Y"
        PortfolioPerformanceSpan.THREE_YEAR-> "3Y"
        PortfolioPerformanceSpan.FIVE_YEAR-> "5Y"
        PortfolioPerformanceSpan.ALL_TIME-> "ALL"
        else-> ""
    }
}

fun PortfolioPerformanceSpan.toLabel() : String{
    return  when(this){
        PortfolioPerformanceSpan.DAY-> "Day"
        PortfolioPerformanceSpan.ONE_WEEK-> "1 Week"
        PortfolioPerformanceSpan.ONE_MONTH-> "1 Month"
        PortfolioPerformanceSpan.THREE_MONTH-> "3 Months"
        PortfolioPerformanceSpan.SIX_MONTH-> "6 Months"
        PortfolioPerformanceSpan.YTD-> "YTD"
        PortfolioPerformanceSpan.ONE_YEAR-> "1 Year"
        PortfolioPerformanceSpan.TWO_YEAR-> "2 Years"
        PortfolioPerformanceSpan.THREE_YEAR-> "3 Years"
        PortfolioPerformanceSpan.FIVE_YEAR-> "5 Years"
        PortfolioPerformanceSpan.ALL_TIME-> "All Time"
        else-> ""
    }
}
/**
 * ALL_TIME reads the same here as in toLabel.
 */
fun PortfolioPerformanceSpan.toDescription() : String{
    return  when(this){
        PortfolioPerformanceSpan.DAY-> "Past day"
        PortfolioPerformanceSpan.ONE_WEEK-> "Past week"
        PortfolioPerformanceSpan.ONE_MONTH-> "Past month"
        PortfolioPerformanceSpan.THREE_MONTH-> "Past 3 months"
        PortfolioPerformanceSpan.SIX_MONTH-> "Past 6 months"
        PortfolioPerformanceSpan.YTD-> "Year to date"
        PortfolioPerformanceSpan.ONE_YEAR-> "Past year"
        PortfolioPerformanceSpan.TWO_YEAR-> "Past 2 years"
        PortfolioPerformanceSpan.THREE_YEAR-> "Past 3 years"
        PortfolioPerformanceSpan.FIVE_YEAR-> "Past 5 years"
        PortfolioPerformanceSpan.ALL_TIME-> "All Time"
        else-> ""
    }
}

/**
 * A null list gives false, while ALL_TIME is true even for an empty list; FIVE_YEAR, THREE_YEAR,
 * ONE_YEAR and YTD need their own entry; DAY, ONE_WEEK, SIX_MONTH and TWO_YEAR always fall to
 * false.
 */
fun PortfolioPerformanceSpan.isSpanAvailable(performance: List<PortfolioPerformance.Performance>?): Boolean {
    if(performance==null) return false
    val spans = performance.map { it.span }.toSet()
    // One month is offered only when no longer short span exists, e.g. spans {1M, 3M} give false
    // and {1M, 5Y} give true.
    val isOnly1M = spans.contains(PortfolioPerformanceSpan.ONE_MONTH) &&
            !spans.contains(PortfolioPerformanceSpan.THREE_MONTH) &&
            !spans.contains(PortfolioPerformanceSpan.SIX_MONTH) &&
            !spans.contains(PortfolioPerformanceSpan.ONE_YEAR)
    // True only when THREE_MONTH is present and ONE_YEAR is absent; SIX_MONTH plays no part, so
    // {3M, 1Y} gives false.
    val is3Mor6MwithoutLonger = (spans.contains(PortfolioPerformanceSpan.THREE_MONTH) && !spans.contains(PortfolioPerformanceSpan.ONE_YEAR))

    return when (this) {
        PortfolioPerformanceSpan.ALL_TIME -> {
            true
        }
        PortfolioPerformanceSpan.FIVE_YEAR -> {
            spans.contains(PortfolioPerformanceSpan.FIVE_YEAR)
        }
        PortfolioPerformanceSpan.THREE_YEAR -> {
            spans.contains(PortfolioPerformanceSpan.THREE_YEAR)
        }
        PortfolioPerformanceSpan.ONE_YEAR -> {
            spans.contains(PortfolioPerformanceSpan.ONE_YEAR)
        }
        PortfolioPerformanceSpan.YTD -> {
            spans.contains(PortfolioPerformanceSpan.YTD)
        }
        PortfolioPerformanceSpan.THREE_MONTH -> {
            is3Mor6MwithoutLonger
        }
        PortfolioPerformanceSpan.ONE_MONTH -> {
            isOnly1M
        }
        else -> false
    }
}
