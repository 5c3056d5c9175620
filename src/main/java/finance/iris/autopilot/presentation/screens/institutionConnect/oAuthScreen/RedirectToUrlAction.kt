/*
 * Moves the user from the in-app web view to an external URL. It resets the web view state to
 * Idle, then emits a LaunchExternalUrl event for the screen to act on.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.event.OAuthInstitutionConnectEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.WebViewState

import kotlinx.coroutines.flow.update

internal class RedirectToUrlAction(
    private val url: String,
    private val model: OAuthInstitutionConnectViewModel,
    private val openLikeDeeplink: Boolean
) {
    suspend fun run() {
        logE("OAuthInstitutionConnectViewModel", "redirectToUrl: $url")
        // This message is built before the update below, so it logs the previous web view state
        // next to Idle.
        logE(
            "OAuthInstitutionConnectViewModel",
            "redirectUrl: ${model.oAuthState.value.brokerName.name} from state ${model.oAuthState.value.webViewState} to ${WebViewState.Idle}"
        )
        // The update replaces only webViewState in a copy and leaves every other field of the
        // OAuth state unchanged.
        model._oAuthState.update {
            it.copy(
                webViewState = WebViewState.Idle
            )
        }
        // Sending is a suspending call, which is why run suspends. The openLikeDeeplink flag is
        // passed through unchanged.
        model._oAuthEvent.send(
            OAuthInstitutionConnectEvent.LaunchExternalUrl(
                url = url,
                openLikeDeeplink = openLikeDeeplink
            )
        )
    }
}
