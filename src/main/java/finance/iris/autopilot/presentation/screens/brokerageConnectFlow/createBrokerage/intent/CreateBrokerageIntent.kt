/*
 * These are the user actions on the create-brokerage screen. Only PressedBroker carries data,
 * which is the name of the broker that was tapped.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.intent

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class CreateBrokerageIntent {
    data object NavigateBack : CreateBrokerageIntent()
    data object PressedDontWantUseAutopilot : CreateBrokerageIntent()
    data class PressedBroker(val brokerName: BrokerName) : CreateBrokerageIntent()
}
