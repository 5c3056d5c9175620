/*
 * Marks the portfolio's content as viewed, and only after that call returns sends the event that
 * navigates to the portfolio's investor update.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

suspend fun PortfolioDetailDelegateImpl.pressedInvestorUpdate(portfolioId: Int) {
    markContentLikeViewedUseCase(portfolioId)
    eventChannel.send(PortfolioDetailUiEvent.NavigateToInvestorUpdate(portfolioId))
}
