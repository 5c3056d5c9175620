/*
 * Closed set of events that a when can match exhaustively; both broker events carry their
 * BrokerName, while PressedBack is a singleton.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class MissingkycDataEvent {

    data object PressedBack : MissingkycDataEvent()

    data class PressedGoToMyBroker(val brokerName: BrokerName) : MissingkycDataEvent()

    data class NavigateToReConnectBroker(val brokerName: BrokerName) : MissingkycDataEvent()

}
