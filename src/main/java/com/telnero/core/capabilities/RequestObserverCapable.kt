package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability for observing intercepted requests.
 */
interface RequestObserverCapable : BrowserCapability {
    /**
     * Register a request observer.
     * Multiple observers can be registered simultaneously.
     */
    fun addObserver(observer: RequestObserver)
    
    /**
     * Unregister a request observer.
     */
    fun removeObserver(observer: RequestObserver)
}
