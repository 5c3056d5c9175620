/*
 * Declares the home screen's portfolio selection contract. It exposes three state flows for the
 * selected portfolio, its recurring investment and the sell state, along with calls to select,
 * dismiss and delete portfolios.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState

import kotlinx.coroutines.flow.StateFlow

interface PortfolioSelectionDelegate {

    val selectedPortfolio: StateFlow<PortfolioUIState?>

    val selectedPortfolioRecurringInvestment: StateFlow<InvestmentPortfolio?>

    val sellPortfolioState: StateFlow<SellPortfolioState>

    /**
     * The recurring investments are passed in alongside the portfolio rather than looked up by the
     * implementer.
     */
    suspend fun selectPortfolio(
        portfolio: PortfolioUIState,
        recurringInvestments: List<InvestmentPortfolio.RecurringInvestment>,
    )

    fun dismissDeletePortfolioBottomSheet()

    fun isPortfolioSelected(portfolioIndex: Int): Boolean

    fun showDeletePortfolioBottomSheet(show: Boolean)

    suspend fun dismissPortfolio()

    suspend fun deletePortfolioPressed()
}
