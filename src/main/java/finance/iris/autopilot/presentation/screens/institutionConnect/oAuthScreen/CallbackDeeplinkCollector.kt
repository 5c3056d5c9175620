/*
 * Turns each callback deeplink state into a register-institution intent on the view model, but
 * only when the deeplink targets the broker currently shown and carries an authorization code.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.delegate.state.CallbackDeeplinkState
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent.OAuthInstitutionConnectIntent

import kotlinx.coroutines.flow.FlowCollector

internal class CallbackDeeplinkCollector(private val model: OAuthInstitutionConnectViewModel) : FlowCollector<CallbackDeeplinkState> {

    override suspend fun emit(value: CallbackDeeplinkState) {
        // The broker is read from the view model's current state each time a value arrives.
        // Deeplinks for another broker, or with a null or empty code, are dropped without any
        // signal.
        if (value.broker == model.oAuthState.value.brokerName && !value.code.isNullOrEmpty()) {
            model.onProceedIntent(
                OAuthInstitutionConnectIntent.OnRegisterInstitution(
                    oAuth = value.code.orEmpty(),
                    oAuthState = value.oAuthState
                )
            )
        }
    }
}
