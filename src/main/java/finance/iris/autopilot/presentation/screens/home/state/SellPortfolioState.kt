/*
 * Closed set of sell-flow states for a portfolio, where None is the idle case and only
 * PortfolioSunset carries data, its sunset copy.
 */
package finance.iris.autopilot.presentation.screens.home.state

import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy

sealed class SellPortfolioState {
    data object None : SellPortfolioState()

    data object SellAll : SellPortfolioState()

    data object SellPartial : SellPortfolioState()

    data object PortfolioDisconnected : SellPortfolioState()

    data object OutsideMarketHours : SellPortfolioState()

    data class PortfolioSunset(val sunsetCopy: PortfolioSunsetCopy) :
        SellPortfolioState()
}
