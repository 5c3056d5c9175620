package finance.iris.autopilot.presentation.screens.home.state

/**
 * Which approval trade sheet is shown on the home screen. NONE keeps the sheet hidden.
 */
enum class ApprovalTradeSheetType {
    NONE,
    TEMPORARY_TRADES,
    MARKET_CLOSE_TO_CLOSE,
    MARKET_CLOSED,
    NEW_APPROVAL,
    MARKET_OPEN;

    // The sheet's button leads into the approval flow for every type but MARKET_CLOSED ("remind me").
    fun isApproved(): Boolean = this != MARKET_CLOSED

    // New positions can be approved now: every visible type but the closed-market ones.
    fun isHighlighted(): Boolean = this != NONE && this != MARKET_CLOSED && this != MARKET_CLOSE_TO_CLOSE
}
