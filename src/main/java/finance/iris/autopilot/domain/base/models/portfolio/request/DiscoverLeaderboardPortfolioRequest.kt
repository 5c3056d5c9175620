/*
 * Describes a paged leaderboard query filtered by risk tolerances and sorted by a field and
 * direction, defaulting to PERFORMANCE descending. filterKey and the companion getFilterKey build
 * the same string, the latter without needing a request instance. Tolerances are sorted by ordinal
 * before joining, so the same set in any order yields one key.
 */
package finance.iris.autopilot.domain.base.models.portfolio.request

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortBy
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortOrder

data class DiscoverLeaderboardPortfolioRequest(
    val limit: Int,
    val offset: Int,
    // by default, only show the span columns that are active.
    val statsColumns: List<MainPortfolio.PortfolioPerformanceSpan> = MainPortfolio.PortfolioPerformanceSpan.activeSpans,
    val riskAssessments: List<RiskTolerance>,
    val sortBy: PortfolioSortBy = PortfolioSortBy.PERFORMANCE,
    val sortOrder: PortfolioSortOrder = PortfolioSortOrder.DESC,
) : Request {
    val riskAssessmentsString: String
        get() = riskAssessments.toKey()
    /**
     * With no tolerances and default sorting the key is "_PERFORMANCE_DESC".
     */
    val filterKey
        get() = "${riskAssessmentsString}_${sortBy.name}_${sortOrder.name}"

    companion object {
        fun getFilterKey(
            riskTolerance: List<RiskTolerance>,
            sortBy: PortfolioSortBy,
            sortOrder: PortfolioSortOrder
        ): String {
            // Must keep filterKey's exact format so the two keys line up.
            return "${riskTolerance.toKey()}_${sortBy.name}_${sortOrder.name}"
        }
    }
}

// Joins the tolerances, ordered by ordinal, into a comma-separated key.
fun List<RiskTolerance>.toKey(): String {
    return sortedBy { it.ordinal }.joinToString(",")
}
