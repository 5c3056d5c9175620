package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrokerUserAgentResolver
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineBuildSpec

/** Builds the [BrowserEngine] used by the refresh flow, with the broker's user agent. */
internal fun InstitutionRefreshUsingWebViewUseCase.buildBrowserEngine(
    bridge: InstitutionRefreshUsingWebViewUseCase.StateEventBridge
): BrowserEngine {
    // Error text from the page goes to the bridge's onError, state JSON to its onReadJson.
    val spec = BrowserEngineBuildSpec(
        engineType = browserEngineProvider.defaultType(),
        config = BrowserConfig(
            userAgent = BrokerUserAgentResolver.getUserAgent(appContext, broker)
        ),
        onError = bridge::onError,
        onReadJson = bridge::onReadJson
    )
    // The engine is built from the app context, not from a screen.
    return browserEngineProvider.build(appContext, spec)
}
