package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities

/**
 * The reasons offered on the ask-why survey, in the order the cards show them.
 */
enum class DeletePortfolioOption {
    SWITCH_PORTFOLIOS,
    NEED_LIQUIDITY,
    PERFORMANCE,
    SOMETHING_ELSE;

    companion object {
        val optionsList: List<DeletePortfolioOption> = entries
    }
}
