/*
 * Carries a callback deeplink's broker, code, OAuth state and URI. Each is nullable and has no
 * default.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName

data class CallbackDeeplinkState(
    val broker: BrokerName?,
    val code: String?,
    val oAuthState: String?,
    val uri: String?,
)
