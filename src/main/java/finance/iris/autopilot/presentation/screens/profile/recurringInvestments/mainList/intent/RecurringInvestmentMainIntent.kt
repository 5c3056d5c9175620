/*
 * User actions the recurring-investment list screen sends: picking a portfolio, pulling to
 * refresh, or dismissing an error.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.intent

import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio

sealed class RecurringInvestmentMainIntent {
    /**
     * Carries the whole selected portfolio rather than only an identifier.
     */
    data class ListItemSelected(
        val investmentPortfolio: InvestmentPortfolio
    ) : RecurringInvestmentMainIntent()
    data object PullToRefresh : RecurringInvestmentMainIntent()
    data object ErrorDismissed : RecurringInvestmentMainIntent()
}
