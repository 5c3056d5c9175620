package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

/**
 * State of the holdings "view all" toggle: HEADER offers "view all" (collapsed), TITLE_BAR offers
 * "view less" (expanded), LOCKED asks to unlock the portfolio first.
 */
enum class TypeViewAll {
    HEADER,
    TITLE_BAR,
    LOCKED,
}
