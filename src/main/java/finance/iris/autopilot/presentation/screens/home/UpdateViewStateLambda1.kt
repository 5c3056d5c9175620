package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData

/**
 * A null current portfolio dismisses the selection, unless the new list holds the one selected now (a tap
 * published it while this pass ran). Otherwise that portfolio is selected with the latest recurring investment data.
 */
internal suspend fun HomeViewModel.updateViewStateLambda1(data: HomeUiCombinedData) {
    data.currentPortfolio?.let { currentPortfolio ->
        val recurringInvestmentList = recurringInvestmentData.value
        selectPortfolio(currentPortfolio, recurringInvestmentList)
    } ?: run {
        if (data.portfolios.none { it.autoPilotSettingsKey == selectedPortfolio.value?.autoPilotSettingsKey }) dismissPortfolio()
    }
}
