/*
 * Sends the create-broker-account navigation event on the view model's _event.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.event.InstitutionConnectEvent

internal suspend fun InstitutionConnectViewModel.navigateToCreateBrokerAccount() {
    // No state is read, so the event carries no data.
    _event.send(InstitutionConnectEvent.NavigateToCreateBrokerAccount)
}
