/*
 * Sends the RIA agreement navigation event on the shared event channel, without reading or
 * changing any state.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

internal suspend fun PortfolioDetailDelegateImpl.openRiaAgreement() {
    eventChannel.send(
        element = PortfolioDetailUiEvent.NavigateToRiaAgreement,
    )
}
