package finance.iris.autopilot.presentation.screens.home.portfolio.composable

/**
 * What the trade history section shows: its loading header, the list, or nothing.
 */
enum class TradeHistoryState {
    Loading,
    Content,
    Empty,
}
