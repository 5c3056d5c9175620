package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the promoted broker referral link into the state. A failed lookup stores null.
 */
internal suspend fun PortfolioDetailDelegateImpl.loadReferralLink() {
    val referralLink = dependency.getBrokerReferralLinkUseCase(NoRequest()).getOrNull()
    mutableUiState.update { it.copy(referralLink = referralLink) }
}

/**
 * Starts the pilot, trading state and investor-update loads for the given portfolio, by default
 * the one held in the state.
 */
internal suspend fun PortfolioDetailDelegateImpl.loadInitialData(
    portfolioUiState: PortfolioUIState? = mutableUiState.value.slavePortfolio.value
) {
    loadInitialDataPilot(portfolioUiState, this)
    loadInitialDataTrading(this, portfolioUiState)
    portfolioUiState?.slavePortfolio?.masterPortfolioKey?.let { scope.launch { refreshContentUpdates(it, 0) } }
}

/**
 * Loads the trading state of one autopilot settings key. On failure the previous state stays.
 */
internal suspend fun loadTradingState(self: PortfolioDetailDelegateImpl, autopilotSettingsKey: Int) {
    self.dependency.getTradingStateByAutopilotSettings(Key(autopilotSettingsKey))
        .onSuccess { tradingState ->
            self.mutableUiState.update { it.copy(tradingState = tradingState) }
        }
}

/**
 * Loads the team (pilot) of the portfolio. On failure the previous result stays.
 */
internal suspend fun loadPilotInformation(self: PortfolioDetailDelegateImpl, teamKey: Int) {
    self.dependency.getTeamByKeyUseCase(GetTeamByKeyUseCase.Params(teamKey = teamKey))
        .onSuccess { team ->
            self.mutableUiState.update { it.copy(pilotResult = team) }
        }
}
