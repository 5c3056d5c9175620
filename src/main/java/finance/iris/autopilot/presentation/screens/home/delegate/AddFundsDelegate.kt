/*
 * Declares the home screen's add-funds contract: an observable failed-funding portfolio, ways to
 * set or clear it, and tracking of deposits in progress.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.StateFlow

interface AddFundsDelegate {
    /**
     * Null means no add-funds error is shown.
     */
    val errorAddFunds: StateFlow<SlaveAutoPilotPortfolio?>
    suspend fun dismissAddFundsState(eventId: Int, depositId: Int)
    suspend fun setDepositInProgress(depositIds: ImmutableWrapper<List<Int>>)
    fun updateErrorAddFunds(portfolio: SlaveAutoPilotPortfolio?)
}
