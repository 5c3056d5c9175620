/*
 * Forwards combined home data to HomeViewModel.updateUiState, suspending until it returns.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData

private suspend fun HomeViewModel.updateUiStateWithData(
    data: HomeUiCombinedData
) {
    updateUiState(data)
}
