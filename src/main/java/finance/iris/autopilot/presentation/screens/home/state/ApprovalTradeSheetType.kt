package finance.iris.autopilot.presentation.screens.home.state

/**
 * Which approval trade sheet is shown on the home screen. NONE keeps the sheet hidden.
 */
enum class ApprovalTradeSheetType {
    NONE,
    TEMPORARY_TRADES,
    OPEN_OUTSIDE_MARKET_HOURS,
    MARKET_CLOSE_TO_CLOSE,
    APPROVED_TRADES,
    MARKET_CLOSED,
    NEW_APPROVAL,
    MARKET_CLOSING_SOON,
    MARKET_OPEN,
}
