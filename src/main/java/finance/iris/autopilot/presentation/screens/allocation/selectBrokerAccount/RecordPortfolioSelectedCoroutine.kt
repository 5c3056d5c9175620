/*
 * Passes one account to the view model's portfolio-selected analytics recording. Since run does
 * not suspend, it can be called outside a coroutine.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo

class RecordPortfolioSelectedCoroutine(
    private val viewModel: SelectBrokerAccountViewModel,
    private val info: FinancialInfo
) {
    fun run() {
        viewModel.recordPortfolioSelectedAnalytics(
            info = info
        )
    }
}
