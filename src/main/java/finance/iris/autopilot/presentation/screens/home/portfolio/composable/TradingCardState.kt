package finance.iris.autopilot.presentation.screens.home.portfolio.composable

/**
 * What the trading state card area shows: the card, its loading placeholder, or nothing.
 */
enum class TradingCardState {
    Content,
    Loading,
    Hidden,
}
