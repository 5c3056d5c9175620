/*
 * Immutable state for the OAuth institution-connect screen: flow mode, web view state, token,
 * errors, flags, user key, navigation args and callback status, plus a broker name that is derived
 * from the navigation args.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute

data class OAuthInstitutionConnectState(
    val flowMode: OAuthFlowMode,
    val webViewState: WebViewState,
    val oAuthToken: String,
    val oauthState: String?,
    val error: AppError?,
    val errorInRegisterInstitution: Boolean,
    val isE2ETesting: Boolean,
    val userKey: Int?,
    val args: OAuthNavRoute?,
    val isIntercomEnabled: Boolean,
    val connectState: OAuthState,
    val brokerHost: String?,
    val callbackTriggered: Boolean,
) {
    /**
     * Computed in the class body from args, so every copy() derives it again from the copy's args;
     * null args or a null brokerName yields BrokerName.UNKNOWN__.
     */
    val brokerName: BrokerName = args?.brokerName?.let { BrokerName.fromString(it) } ?: BrokerName.UNKNOWN__
}
