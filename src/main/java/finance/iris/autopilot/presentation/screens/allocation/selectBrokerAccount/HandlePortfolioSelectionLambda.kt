/*
 * Looks up a portfolio's autopilot settings through the view model with showErrorOnFailure set to
 * false, so a failed lookup just yields null and leaves the screen's error state unchanged.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import kotlinx.coroutines.CoroutineScope

private class HandlePortfolioSelectionLambda(
    private val viewModel: SelectBrokerAccountViewModel,
    private val financialInfo: FinancialInfo
) {
    private suspend operator fun invoke(scope: CoroutineScope): AutopilotSettings? {
        return viewModel.fetchOrGetCachedAutopilotSettings(
            financialInfo = financialInfo,
            showErrorOnFailure = false
        )
    }
}
