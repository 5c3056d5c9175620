/*
 * Contract for deeplink handling: it exposes the pending parent redirection, the current
 * redirection result and a stream of callback states, rewrites incoming deeplink strings, sets a
 * new start route, and listens for deeplink changes while the caller's coroutine runs.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.screens.delegate.state.CallbackDeeplinkState
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface DeeplinkHandler {
    val parentDeeplinkRedirection: StateFlow<DeepLinkRedirection?>
    val redirectionUiState: StateFlow<DeeplinkResult?>
    val callbackUiState: SharedFlow<CallbackDeeplinkState>
    /**
     * Called once the parent redirection has been acted on.
     */
    fun parentDeeplinkConsumed()
    suspend fun setNewStartRoute(route: RouteState)
    fun interceptDeeplink(deeplink: String): String
    suspend fun listenForDeeplinkChanges()
}
