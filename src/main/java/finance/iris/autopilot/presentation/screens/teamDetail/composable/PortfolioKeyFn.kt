/*
 * Maps a list index to a lazy-list item key by passing the portfolio at that index to the handler.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

internal class PortfolioKeyFn(
    private val handler: (MainPortfolio) -> Any,
    private val portfolios: List<MainPortfolio>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        handler(portfolios[index])
}
