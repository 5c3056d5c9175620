package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.net.Uri
import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.CookieCapable
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrowserCookieInjector

/**
 * [BrowserCookieInjector] that writes cookies into the [BrowserEngine]
 * through its [CookieCapable] capability.
 *
 * Scope is derived from [targetLoadUrl] (`scheme://host[:port]/`); if the URL
 * has no host or cannot be parsed, [targetLoadUrl] itself is used.
 */
class EngineBrowserCookieInjector(
    private val engine: BrowserEngine,
    targetLoadUrl: String,
) : BrowserCookieInjector {

    private val scope = runCatching {
        val uri = Uri.parse(targetLoadUrl)
        val scheme = uri.scheme ?: "https"
        // Without a host, for example a relative path, the raw URL becomes the scope.
        val host = uri.host ?: return@runCatching targetLoadUrl
        val port = if (uri.port != -1) ":${uri.port}" else ""
        "$scheme://$host$port/"
    }.getOrDefault(targetLoadUrl)

    /**
     * Only the header length is logged, not its value. Fails if the engine lacks CookieCapable;
     * otherwise holds the count from setCookieHeader.
     */
    override suspend fun inject(headerValue: String): Result<Int> = runCatching {
        logD(CATEGORY, "inject headerLen=${headerValue.length} scope=$scope")
        val cookies = engine.getCapability(CookieCapable::class)
            ?: error("Engine does not expose CookieCapable")
        val written = cookies.setCookieHeader(scope, headerValue)
        logD(CATEGORY, "inject → written=$written")
        written
    }.onFailure { logE(CATEGORY, "inject failed: ${it.message}") }

    private companion object {
        const val CATEGORY = "CookieInject/Engine"
    }
}
