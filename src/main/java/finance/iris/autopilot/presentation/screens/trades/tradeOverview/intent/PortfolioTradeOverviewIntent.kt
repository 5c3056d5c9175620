/*
 * Three singleton intents for the trade overview screen; the sealed parent lets a when expression
 * cover all three.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview.intent

sealed class PortfolioTradeOverviewIntent {

    data object LoadInitialData: PortfolioTradeOverviewIntent()
    data object NavigateBack: PortfolioTradeOverviewIntent()
    data object PressedContinue: PortfolioTradeOverviewIntent()
}
