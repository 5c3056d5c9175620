/*
 * Sends an authorization code and its state string, already received, to the view model as a
 * register-institution intent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent.OAuthInstitutionConnectIntent

internal class HandleAuthCodeReceivedAction(
    private val model: OAuthInstitutionConnectViewModel,
    private val oAuth: String,
    private val oAuthState: String
) {
    /**
     * Each call sends a new intent. Neither string is checked here.
     */
    fun run() {
        model.onProceedIntent(
            OAuthInstitutionConnectIntent.OnRegisterInstitution(
                oAuth = oAuth,
                oAuthState = oAuthState
            )
        )
    }
}
