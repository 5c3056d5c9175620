/*
 * Forwards the navigation interceptor to the shared GeckoDelegateHub; null clears it, and the last
 * call wins.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.NavigationInterceptCapable
import com.telnero.core.capabilities.NavigationInterceptor

internal class GeckoNavigationInterceptCapability(
    private val delegates: GeckoDelegateHub,
) : NavigationInterceptCapable {
    override fun setNavigationInterceptor(interceptor: NavigationInterceptor?) {
        delegates.navigationInterceptor = interceptor
    }
}
