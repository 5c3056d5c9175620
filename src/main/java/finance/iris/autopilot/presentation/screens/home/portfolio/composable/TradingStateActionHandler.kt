/*
 * Holds a callback that passes PortfolioUiIntent values on to their handler.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent

class TradingStateActionHandler(
    val proceedIntent: (PortfolioUiIntent) -> Unit,
)
