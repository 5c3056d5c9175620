/*
 * One-shot outcomes the create-brokerage-account screen emits to its host: open account creation
 * for a broker at a URL, go back, or go to broker selection.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class CreateSpecificBrokerageAccountEvent {
    data class CreateAccount(val broker: BrokerName, val url: String): CreateSpecificBrokerageAccountEvent()
    data object NavigateBack: CreateSpecificBrokerageAccountEvent()
    data object NavigateToSelectSpecificBrokerage: CreateSpecificBrokerageAccountEvent()
}
