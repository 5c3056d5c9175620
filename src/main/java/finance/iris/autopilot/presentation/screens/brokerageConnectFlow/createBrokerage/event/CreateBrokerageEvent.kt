/*
 * These are one-off navigation commands sent from the create-brokerage screen. The objects carry
 * no data, while the data classes carry the broker and, for signup, its URL.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class CreateBrokerageEvent {
    data object NavigateBack : CreateBrokerageEvent()
    data object NavigateToConnectBroker : CreateBrokerageEvent()
    data class NavigateToSignupURL(val broker: BrokerName, val url: String) : CreateBrokerageEvent()

    data class NavigateToBroker(val brokerName: BrokerName) : CreateBrokerageEvent()
}
