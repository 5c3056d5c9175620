/*
 * Log message for clearing web view recording, showing the last URL, which may be null.
 */
package com.amplitude

internal class ClearWebViewLog(private val webViewData: WebViewRecordingChannel) :
    () -> String by {
        "[Webview] Clearing WebViewData for URL: ${webViewData.lastUrl}"
    }
