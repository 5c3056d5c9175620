package finance.iris.autopilot.presentation.screens.delegate.state

/**
 * The check that stopped a portfolio action before any event was sent: no portfolio selected,
 * the portfolio is disconnected, or the LPOA step is still needed. Callers dispatch on the
 * ordinal (0 disconnected, 1 LPOA), so this order is fixed.
 */
enum class AdditionalStepInPortfolioAction {
    DISCONNECTED,
    LPOA,
    NO_PORTFOLIO,
}
