/*
 * Binds a WebView to its recording channel, and load activates the channel with that view.
 */
package com.amplitude

import android.webkit.WebView

internal class WebViewLoader(private val webViewState: WebViewRecordingChannel, private val view: WebView) {
    suspend fun load() {
        webViewState.activate(view)
    }
}
