/*
 * Forwards a portfolio selection to the delegate's event channel as a PortfolioSelected UI event.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

suspend fun PortfolioDetailDelegateImpl.portfolioSelected(portfolioId: Int) {
    eventChannel.send(PortfolioDetailUiEvent.PortfolioSelected(portfolioId))
}
