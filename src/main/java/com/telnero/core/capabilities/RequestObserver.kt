package com.telnero.core.capabilities

/**
 * Observer interface for intercepted requests.
 */
interface RequestObserver {
    /**
     * Called with an intercepted request.
     * 
     * @param request The intercepted request details
     */
    fun onRequestIntercepted(request: InterceptedRequestEvent)
}
