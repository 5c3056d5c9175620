package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.intent

/**
 * Requests coming from the UI into the portfolio traded flow; every case is a data object with no
 * payload.
 */
sealed class PortfolioTradedIntent {
    /**
     * UI-initiated request to load the initial set of data required for the
     * portfolio traded view.
     */
    data object LoadInitialData : PortfolioTradedIntent()

    /**
     * UI intent to handle end-of-story flow.
     */
    data object StoryComplete : PortfolioTradedIntent()

    /**
     * UI intent to navigate back from the portfolio traded flow.
     */
    data object NavigateBack : PortfolioTradedIntent()

    /**
     * UI intent emitted when the current story is closed.
     */
    data object CloseStory : PortfolioTradedIntent()
}
