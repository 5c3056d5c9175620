/*
 * Compares performances by span ordinal, highest first.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance

// Orders performances by span, longest span first
class PerformanceUiStateGetAvailablePerformanceComparator : Comparator<PortfolioPerformance.Performance> {
    override fun compare(
        left: PortfolioPerformance.Performance?,
        right: PortfolioPerformance.Performance?
    ): Int {
        // Operands are swapped: a left ordinal of 0 and a right ordinal of 2 give a positive
        // result, so ordinal 2 sorts first.
        return right!!.span.ordinal compareTo left!!.span.ordinal
    }
}
