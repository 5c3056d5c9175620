package com.telnero.webview

import android.view.View
import android.webkit.WebView
import com.telnero.core.capabilities.AndroidViewCapable

/** Exposes the underlying [WebView] to consumers that need the raw view. */
internal class WebViewAndroidViewCapability(
    private val webView: WebView,
) : AndroidViewCapable {
    /**
     * Returns the same WebView instance on every read; nothing is wrapped.
     */
    override val view: View get() = webView
}
