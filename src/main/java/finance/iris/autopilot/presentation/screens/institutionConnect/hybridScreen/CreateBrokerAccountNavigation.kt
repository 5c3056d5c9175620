/*
 * Sends the NavigateToCreateBrokerAccount event through the view model's _event channel, and the
 * caller suspends until send returns.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent

internal suspend fun WebBackendInstitutionConnectViewModel.sendCreateBrokerAccountNavigation() {
    _event.send(WebBackendEvent.NavigateToCreateBrokerAccount)
}
