package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability for engines that can respond to HTTP authentication challenges.
 *
 * Use [setAuthRequestHandler] to register a handler.
 */
internal interface HttpAuthCapable : BrowserCapability {

    /**
     * Register a handler to be called when the server issues an HTTP
     * authentication challenge.
     *
     * Pass `null` to remove the handler.
     */
    fun setAuthRequestHandler(handler: HttpAuthRequestHandler?)
}
