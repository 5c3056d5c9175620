/*
 * Metrics portfolios can be sorted by, and the subset currently offered.
 */
package finance.iris.autopilot.domain.base.models.portfolio

enum class PortfolioSortBy {
    PERFORMANCE,
    STD_DEV,
    DOWN_DEV,
    BETA, //risk volatility
    DRAWDOWN, //risk
    SHARPE,
    SORTINO,
    TREYNOR,
    CALMAR,
    ALPHA,
    AGG_RISK,
    COMING_SOON;



    companion object {


        /**
         * Only PERFORMANCE and COMING_SOON are enabled, and the getter builds a new list on each
         * access.
         */
        val sortByListEnabled: List<PortfolioSortBy>
            get() = listOf(
                PERFORMANCE,
                COMING_SOON,
            )
    }
}
