/*
 * Builds a single cookie string for the institution refresh, choosing its source by the provider's
 * default engine type rather than by the engine passed in; on other engines the name=value pairs
 * are joined with "; ".
 */
package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.CookieCapable
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.utils.WebViewCookieResolver

internal class ManagerCookieLoader(
    private val useCase: InstitutionRefreshUsingWebViewUseCase,
    private val engine: BrowserEngine,
    private val info: InstitutionScriptInfo,
) {
    // WebView engines read cookies from the cookie manager, other engines expose them directly.
    suspend fun load(): String {
        val broker = useCase.broker
        return if (useCase.browserEngineProvider.defaultType() == EngineType.WEBVIEW) {
            val currentUrl = engine.state.value.url.takeIf { it.isNotBlank() }
            // The set drops duplicate URLs, such as a login URL equal to the current page; when
            // all three are null the set is empty, so null is passed on instead.
            val urls =
                listOfNotNull(info.loginURL, broker.urlAPI, currentUrl).toSet().ifEmpty { null }
            WebViewCookieResolver.getCookieFromManager(urls, broker)
        } else {
            (engine.getCapability(CookieCapable::class)?.loadCookies() ?: emptyList()).joinToString("; ") { "${it.name}=${it.value}" }.orEmpty()
        }
    }
}
