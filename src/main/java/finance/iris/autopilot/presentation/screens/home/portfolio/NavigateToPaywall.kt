/*
 * Sends a paywall navigation event that carries the given pricing source and the slave portfolio's
 * team key.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

internal suspend fun PortfolioDetailDelegateImpl.navigateToPaywall(
    pricingFlowSource: PricingFlowSource,
) {
    // If the portfolio or its team key is null, orEmpty() supplies the fallback value, so the
    // event is still sent.
    val teamKey = portfolioUiState
        .value
        .slavePortfolio
        .value
        ?.teamKey
        .orEmpty()

    eventChannel.send(
        element = PortfolioDetailUiEvent.NavigateToPaywall(
            teamId = teamKey,
            type = pricingFlowSource,
        ),
    )
}
