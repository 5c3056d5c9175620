/*
 * Holds one event, a request to connect another broker, with no payload.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event

sealed class EditBrokerageEventDelegate {

    data object ConnectAnotherBroker : EditBrokerageEventDelegate()
}
