package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability for engines that intercept navigation requests.
 *
 * Callers use [setNavigationInterceptor] to decide whether navigation should continue.
 */
interface NavigationInterceptCapable : BrowserCapability {
    /**
     * Register a [NavigationInterceptor] to control whether navigation requests
     * should proceed.
     *
     * The interceptor receives a [NavigationRequest] and returns a [NavigationResult].
     *
     * @param interceptor The interceptor, or null to remove
     */
    fun setNavigationInterceptor(interceptor: NavigationInterceptor?)
}
