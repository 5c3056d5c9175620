package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.NetworkCapable
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrokerUserAgentResolver

/**
 * A missing network capability and a null agent from it both fall back to the broker-specific
 * agent.
 */
internal class UserAgentFallback(
    private val engine: BrowserEngine,
    private val useCase: InstitutionRefreshUsingWebViewUseCase,
) {
    // Prefers the engine's own user agent and falls back to the broker-specific one.
    fun resolve(): String =
        engine.getCapability(NetworkCapable::class)?.getUserAgent()
            ?: BrokerUserAgentResolver.getUserAgent(useCase.appContext, useCase.broker)
}
