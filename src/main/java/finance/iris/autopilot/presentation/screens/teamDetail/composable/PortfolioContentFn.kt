/*
 * Gives every list index the same content type string; the handler still runs on that index's
 * portfolio but its result is dropped.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

internal class PortfolioContentFn(
    private val handler: (MainPortfolio) -> Any,
    private val portfolios: List<MainPortfolio>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        handler(portfolios[index]).let { "PortfolioRowContent" }
}
