/*
 * A click handler bound to one portfolio: each call sends a SelectPortfolio intent carrying that
 * portfolio to onIntent.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent

internal class PortfolioSelectAction(
    private val onIntent: (ReviewPilotUiIntent) -> Unit,
    private val portfolio: MainPortfolio
) : () -> Unit {
    override fun invoke() {
        onIntent(ReviewPilotUiIntent.SelectPortfolio(portfolio))
    }
}
