/*
 * Lists the events the trade overview screen can emit: move to the next story with a settings key
 * and auto-prompt flag, go home, or go back.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview.event

sealed class PortfolioTradeOverviewEvent {
    data class NavigateToNextStory(val autoPilotSettingsKey: Int, val isAutoPrompt: Boolean) : PortfolioTradeOverviewEvent()
    data object NavigateHome : PortfolioTradeOverviewEvent()
    data object NavigateBack : PortfolioTradeOverviewEvent()
}
