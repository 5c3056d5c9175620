package com.telnero.webview

import android.webkit.WebView

object WebViewPendingPopupRegistry {
    /**
     * Lives in an object, so one list is shared by every caller in the process.
     */
    val pendingPopups: ArrayList<WebView> = ArrayList()

    /** Adds [webView] as the newest pending popup, under the registry lock. */
    fun push(webView: WebView) {
        synchronized(this) { pendingPopups.add(webView) }
    }

    /** Removes [webView] if it is still pending, under the registry lock. */
    fun discard(webView: WebView) {
        synchronized(this) { pendingPopups.remove(webView) }
    }
}
