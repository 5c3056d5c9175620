package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

/** What the portfolio detail's section controls hand to their caller. */
sealed interface PortfolioDetailAction {
    data object ReviewTradesClicked : PortfolioDetailAction
    data object LiquidateAllAutopilots : PortfolioDetailAction
    data object NavigateBack : PortfolioDetailAction
}
