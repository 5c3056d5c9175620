package finance.iris.autopilot.presentation.screens.delegate.state

/**
 * The check that stopped a portfolio action before any event was sent: no portfolio selected,
 * the portfolio is disconnected, or the LPOA step is still needed.
 */
enum class AdditionalStepInPortfolioAction {
    NO_PORTFOLIO,
    DISCONNECTED,
    LPOA,
}
