/*
 * Asks the autopilot-settings use case for one portfolio's settings. On success it returns them
 * unchanged. On failure it returns null and, only when showErrorOnFailure is set, stores the error
 * in the view model's state, where ConfirmPortfolioSelectionLambda reads errorSelectingPortfolio
 * after fetching.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.usecase.autopilotSettings.GetAutopilotSettingsByPortfolioKeyUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class FetchCachedAutopilotSettingsLambda(
    private val viewModel: SelectBrokerAccountViewModel,
    private val financialInfo: FinancialInfo,
    private val showErrorOnFailure: Boolean,
) {
    private suspend operator fun invoke(scope: CoroutineScope): AutopilotSettings? {
        // A missing portfolio key or master portfolio key goes through orEmpty() instead of
        // skipping the request, so the use case is called every time.
        val result = viewModel.getAutopilotSettingsByPortfolioKeyUseCase(
            parameters = GetAutopilotSettingsByPortfolioKeyUseCase.Parameters(
                portfolioKey = financialInfo.portfolioKey.orEmpty(),
                brokerBrandKey = viewModel.parent.masterPortfolioKey.orEmpty()
            )
        )
        return result.fold(
            onSuccess = {
                it
            },
            onFailure = {
                if (showErrorOnFailure) {
                    // Each reported failure overwrites any earlier errorSelectingPortfolio value.
                    viewModel._stateFlow.update { state ->
                        state.copy(errorSelectingPortfolio = it?.toAppError())
                    }
                }
                null
            }
        )
    }
}
