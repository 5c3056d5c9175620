package com.telnero.webview

import android.webkit.CookieManager
import com.telnero.core.capabilities.BrowserCookie
import com.telnero.core.capabilities.CookieCapable
import com.telnero.core.writeEngineLogDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WebView-specific cookie implementation via CookieManager.
 * Can add and clear cookies for any URL.
 */
internal class WebViewCookieCapability : CookieCapable {

    override suspend fun clearCookies() {
        WebViewCookieCleaner.clearAllCookies()
    }

    override suspend fun removeCookies(url: String) {
        WebViewCookieCleaner.clearCookiesFor(url)
    }

    override suspend fun loadCookies(): List<BrowserCookie> {
        // CookieManager is per-URL; bulk listing isn't supported
        return emptyList()
    }

    override suspend fun addCookie(url: String, cookie: BrowserCookie) {
        withContext(Dispatchers.Main) {
            CookieManager.getInstance()
                .setCookie(url, "${cookie.name}=${cookie.value}")
        }
    }

    /**
     * Parses a raw Cookie header string ("name=value; name2=value2") and writes each
     * pair into CookieManager for [url]. Returns the number of cookies written.
     */
    override suspend fun setCookieHeader(url: String, header: String): Int {
        return withContext(Dispatchers.Main) {
            // A blank header returns 0 without touching CookieManager or flushing.
            if (header.isBlank()) return@withContext 0
            val manager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            var written = 0
            header.split(";").forEach { segment ->
                val parts = segment.trim().split("=", limit = 2)
                if (parts.size == 2 && parts[0].isNotBlank()) {
                    try {
                        // Path=/ applies each pair to every path on the host. A pair whose
                        // setCookie throws is skipped and not counted.
                        manager.setCookie(url, "${parts[0].trim()}=${parts[1].trim()}; Path=/")
                        written++
                    } catch (_: Throwable) {}
                }
            }
            // One flush after the loop persists all writes together.
            manager.flush()
            writeEngineLogDefault("WEBVIEW", "CookieInject/WebView.setCookieHeader", "written=$written url=$url")
            written
        }
    }
}
