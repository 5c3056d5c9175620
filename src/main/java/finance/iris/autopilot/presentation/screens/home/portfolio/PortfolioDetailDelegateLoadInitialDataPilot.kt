/*
 * Starts loading pilot information in the delegate's scope when a team key exists, without waiting
 * for it to finish.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import kotlinx.coroutines.launch

internal suspend fun loadInitialDataPilot(
    portfolioUiState: PortfolioUIState?,
    self: PortfolioDetailDelegateImpl
) {
    val teamKey = portfolioUiState?.teamKey ?: return

    self.scope.launch {
        loadPilotInformation(self, teamKey)
    }
}
