/*
 * Declares what a screen uses to watch connected brokers' financial info as a StateFlow, reload or
 * force-refresh it, and disconnect several portfolios at once, each call returning a Result.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import kotlinx.coroutines.flow.StateFlow

interface FinancialPortfolioDelegate {
    suspend fun loadFinancialInstructions(forceUsePolling: Boolean): Result<ListResponse<FinancialInfoState>>
    suspend fun deleteFinancialPortfolios(
        list: List<Pair<Int, BrokerName>>
    ): Result<Pair<Int, BrokerName>>

    val financialInfoState: StateFlow<ListResponse<FinancialInfoState>>

    suspend fun triggerRefreshBuyingPower(): Result<ListResponse<FinancialInfoState>>

}
