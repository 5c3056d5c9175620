/*
 * Fetches WebView cookies for a URL on the main thread and parses the name=value string into
 * BrowserCookie objects tagged with the URL's host.
 */
package com.telnero.webview

import android.webkit.CookieManager
import com.telnero.core.capabilities.BrowserCookie
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebViewCookieRuntime {
    suspend fun getCookiesForUrl(url: String): List<BrowserCookie> =
        withContext(Dispatchers.Main) {
            val raw = CookieManager.getInstance().getCookie(url) ?: return@withContext emptyList()
            // A malformed URL gives an empty domain instead of throwing.
            val domain = runCatching { URL(url).host }.getOrNull().orEmpty()
            raw.split(";").mapNotNull {
                // Limit 2 keeps any later '=' in the value, so "a=b=c" gives name a and value b=c.
                val parts = it.trim().split("=", limit = 2)
                val name = parts.getOrNull(0)?.takeIf { p -> p.isNotBlank() } ?: return@mapNotNull null
                BrowserCookie(name, parts.getOrNull(1).orEmpty(), domain, "/", false, false, null)
            }
        }
}
