/*
 * Forwards the navigation interceptor to the shared delegate hub; each call replaces the stored
 * interceptor, and passing null clears it.
 */
package com.telnero.webview

import com.telnero.core.capabilities.NavigationInterceptCapable
import com.telnero.core.capabilities.NavigationInterceptor

internal class WebViewNavigationInterceptCapability(
    val delegates: WebViewDelegateHub,
) : NavigationInterceptCapable {

    override fun setNavigationInterceptor(interceptor: NavigationInterceptor?) {
        delegates.navigationInterceptor = interceptor
    }
}
