package com.telnero.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.telnero.core.capabilities.UICapable

/**
 * WebView implementation of [com.telnero.core.capabilities.UICapable].
 *
 * Renders web content using Android WebView via AndroidView bridge.
 */
class WebViewUiCapability(
    private val webView: WebView,
) : UICapable {

    @Composable
    override fun renderContent(modifier: Modifier) {
        // The factory hands back the existing WebView instead of creating one, so it can be hosted
        // in only one place at a time.
        AndroidView(
            factory = { webView },
            modifier = modifier,
            update = { }
        )
    }
}
