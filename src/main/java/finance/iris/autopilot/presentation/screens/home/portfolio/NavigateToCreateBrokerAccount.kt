/*
 * Sends the NavigateToCreateBrokerAccount event through the shared event channel, suspending until
 * the channel accepts it.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

internal suspend fun PortfolioDetailDelegateImpl.navigateToCreateBrokerAccount() {
    eventChannel.send(
        element = PortfolioDetailUiEvent.NavigateToCreateBrokerAccount,
    )
}
