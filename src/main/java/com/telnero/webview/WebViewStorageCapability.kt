package com.telnero.webview

import android.webkit.WebStorage
import android.webkit.WebView
import com.telnero.core.capabilities.StorageCapable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WebView implementation of [com.telnero.core.capabilities.StorageCapable].
 *
 * Clears WebView storage including:
 * - Cache and history
 * - Cookies
 * - Web storage (localStorage, sessionStorage)
 *
 * WebView API calls are switched to the Main dispatcher.
 */
class WebViewStorageCapability(
    private val webView: WebView,
) : StorageCapable {

    /**
     * Steps run in order; an exception from an earlier step propagates and skips the later ones,
     * so cookies are cleared last.
     */
    override suspend fun clearAll() {
        // Clear WebView cache and history
        withContext(Dispatchers.Main) {
            // true also deletes the cache's disk files, not just the in-memory copy.
            webView.clearCache(true)
            webView.clearHistory()
        }

        // Clear web storage (localStorage, sessionStorage)
        withContext(Dispatchers.Main) {
            WebStorage.getInstance().deleteAllData()
        }

        // Clear cookies
        WebViewCookieCleaner.clearAllCookies()
    }
}
