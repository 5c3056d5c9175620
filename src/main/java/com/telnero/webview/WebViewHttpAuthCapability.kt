/*
 * Exposes HTTP auth handling by storing the given handler on the shared delegate hub; passing null
 * clears it.
 */
package com.telnero.webview

import com.telnero.core.capabilities.HttpAuthCapable
import com.telnero.core.capabilities.HttpAuthRequestHandler

internal class WebViewHttpAuthCapability(
    private val delegates: WebViewDelegateHub,
) : HttpAuthCapable {
    override fun setAuthRequestHandler(handler: HttpAuthRequestHandler?) {
        delegates.httpAuthRequestHandler = handler
    }
}
