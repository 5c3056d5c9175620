/*
 * Forwards the data of each incoming port message to the bridge's handler; a null message, null
 * data or an unset handler causes nothing to happen.
 */
package com.amplitude

import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat

internal class WebMessageListener(
    private val bridge: WebBridge,
) : WebMessagePortCompat.WebMessageCallbackCompat() {
    override fun onMessage(port: WebMessagePortCompat, message: WebMessageCompat?) {
        message?.data?.let { bridge.messageHandler?.invoke(it) }
    }
}
