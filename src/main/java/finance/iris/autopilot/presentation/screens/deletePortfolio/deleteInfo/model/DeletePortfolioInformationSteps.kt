package finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.model

/**
 * What happens once a portfolio is deleted, one card per step, shown in declaration order.
 */
enum class DeletePortfolioInformationSteps(val title: String, val description: String) {
    SELL_POSITIONS(
        "Positions are sold",
        "Every position of the portfolio is sold in your brokerage account.",
    ),
    TRADING_STOPS(
        "Trading stops",
        "No new trades are placed for this portfolio.",
    ),
    CASH_STAYS(
        "Your cash stays with your broker",
        "The proceeds remain in your brokerage account as buying power.",
    ),
}
