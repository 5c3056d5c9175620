package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.event

/**
 * Outputs of the portfolio traded flow; NavigateBack is a data object, so it carries no payload.
 */
sealed class PortfolioTradedEvent {
    /**
     * Event emitted when the stories have been completed.
     *
     * @property settingsKey The settings key passed along with the completion
     * @property isAutoPrompt Whether the completion is an auto prompt
     */
    data class StoryComplete(val settingsKey: Int, val isAutoPrompt: Boolean) : PortfolioTradedEvent()

    /**
     * Event emitted when the user should be navigated back.
     */
    data object NavigateBack : PortfolioTradedEvent()
}
