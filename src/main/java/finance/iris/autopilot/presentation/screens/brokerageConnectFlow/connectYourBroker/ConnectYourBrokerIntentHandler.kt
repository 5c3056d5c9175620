/*
 * Adapts a view model into a plain broker callback, so composables that take a BrokerName function
 * can emit intents directly.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent

// kind 0 selects the given brokerage, any other kind selects the create-account banner
class ConnectYourBrokerIntentHandler(
    val model: ConnectYourBrokerViewModel,
    val kind: Int,
) : (BrokerName) -> Unit {

    override fun invoke(broker: BrokerName) {
        // With any nonzero kind the broker argument is dropped, so the banner intent carries no
        // broker.
        when (kind) {
            0 -> model.onProceedIntent(ConnectYourBrokerIntent.OnBrokerageSelected(broker))
            else -> model.onProceedIntent(ConnectYourBrokerIntent.SelectedCreateBrokerAccountBanner)
        }
    }
}
