/*
 * Sends a navigation event for a specific broker, carrying the state's referralLink.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.event.InstitutionConnectEvent

internal suspend fun InstitutionConnectViewModel.navigateToCreateSpecificBroker() {
    // A null referralLink ends the call with no event sent.
    val broker = _storeUiState.value.referralLink ?: return
    _event.send(InstitutionConnectEvent.NavigateToCreateSpecificBroker(broker))
}
