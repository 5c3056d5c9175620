/*
 * Boolean provider whose meaning is chosen by index. Index 0 is true while the cookie state or the
 * login state is loading. Any other index is true when credentials are present, the login URL has
 * loaded and the IBKR check below passes. Both providers are called on every invocation, so the
 * result follows current state rather than state at construction.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.LoginState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewState

class CombinedStateFlag(
    private val loginStateProvider: () -> LoginState,
    private val sourceProvider: () -> Any,
    private val index: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (index) {
            0 -> {
                val loginState = loginStateProvider()
                (sourceProvider() as WebBackendCookieState).isLoading || loginState.isLoading
            }
            else -> {
                val loginState = loginStateProvider()
                // For non-zero indexes the source must be a WebViewState; for index 0 it must be a
                // WebBackendCookieState.
                val broker = (sourceProvider() as WebViewState).currentInstitution.value
                // Only IBKR with an unconfirmed error blocks the flag. For example, IBKR with
                // credentials, a loaded URL and an unconfirmed error gives false, while any other
                // broker in the same state gives true.
                val isIbkrUnconfirmed = broker == BrokerName.IBKR && loginState.hasUnconfirmedError
                loginState.hasCredentials.orEmpty() && loginState.loginUrlLoaded && !isIbkrUnconfirmed
            }
        }
    }
}
