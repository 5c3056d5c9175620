/*
 * Exposes WebView history navigation as a suspendable capability, running each call on the main
 * dispatcher because WebView methods must be called on the UI thread.
 */
package com.telnero.webview

import android.webkit.WebView

import com.telnero.core.capabilities.NavigationCapable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WebViewNavigationCapability(
    val webView: WebView,
    delegates: WebViewDelegateHub,
) : NavigationCapable {
    override suspend fun goBack() = withContext(Dispatchers.Main) { webView.goBack() }

    suspend fun goForward() = withContext(Dispatchers.Main) { webView.goForward() }

    /** Moves to the first entry of the back/forward history. */
    suspend fun goTo() = withContext(Dispatchers.Main) {
        // The offset is the negative of the current index, so from index 3 it steps -3 and lands
        // on index 0; at index 0 the offset is 0.
        webView.goBackOrForward(0 - webView.copyBackForwardList().currentIndex)
    }
}
