package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import kotlinx.coroutines.launch

internal suspend fun loadInitialDataTrading(
    self: PortfolioDetailDelegateImpl,
    portfolioUiState: PortfolioUIState?
) {
    // Trading state is loaded only when the feature flag is on and a settings key exists. The
    // load runs in self.scope, so this returns before it completes.
    val forPlacingTrades = self.mutableUiState.value.isTradingStateEnabled
    if (forPlacingTrades) {
        val key = portfolioUiState?.autoPilotSettingsKey ?: return
        self.scope.launch {
            loadTradingState(self, key)
        }
    }
}
