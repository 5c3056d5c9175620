/*
 * Reports the WebView's current user-agent string for the network capability; extraHeaders is a
 * fixed empty map.
 */
package com.telnero.webview

import android.webkit.WebView

import com.telnero.core.capabilities.NetworkCapable

internal class WebViewNetworkCapability(
    val webView: WebView,
    delegates: WebViewDelegateHub,
) : NetworkCapable {
    val extraHeaders: Map<String, String> = emptyMap()

    override fun getUserAgent(): String = webView.settings.userAgentString
}
