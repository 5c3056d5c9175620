/*
 * Forwards combined home data to HomeViewModel.updateViewState without suspending.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData

private fun HomeViewModel.updateViewStateWithData(
    data: HomeUiCombinedData
) {
    updateViewState(data)
}
