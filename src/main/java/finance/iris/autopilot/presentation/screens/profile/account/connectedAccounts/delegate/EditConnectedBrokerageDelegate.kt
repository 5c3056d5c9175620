/*
 * Declares the contract for the connected-brokerage edit flow: callers submit intents through
 * onProceedIntent, then observe the resulting screen state as a StateFlow and one-off events as a
 * separate Flow.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate

import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.EditBrokerageEventDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EditConnectedBrokerageDelegate {
    val editBrokerageEvent: Flow<EditBrokerageEventDelegate>
    val editBrokerageState: StateFlow<EditBrokerageStateDelegate>

    fun onProceedIntent(intent: EditBrokerageIntentDelegate)
}
