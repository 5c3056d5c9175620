/*
 * Installs one handler on one capability of an engine, chosen by an integer kind, and reports
 * which capability class it bound. supportedCapabilities casts the payload to the handler type
 * that the kind requires and looks up that capability on the engine. If found, it sets the handler
 * and returns a one-element set; if not, it logs a skip and returns an empty set. The handler is
 * set as a side effect of this query, so each call installs it again.
 */
package com.telnero.factory

import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.logSkipped
import com.telnero.core.capabilities.HttpAuthCapable
import com.telnero.core.capabilities.HttpAuthRequestHandler
import com.telnero.core.capabilities.NavigationInterceptCapable
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.PermissionCapable
import kotlin.reflect.KClass

/**
 * Installs [payload] as a handler on the capability selected by [kind];
 * any kind other than the named ones installs a permission request handler.
 */
internal class CapabilityHandlerBinding(
    private val payload: Any,
    private val kind: Int,
) : BrowserEngineCapability {
    override fun supportedCapabilities(engine: BrowserEngine): Set<KClass<out BrowserCapability>> {
        return when (kind) {
            KIND_NAVIGATION_INTERCEPTOR -> {
                // The cast runs before the capability lookup, so a payload of the wrong type
                // throws ClassCastException even on an engine that lacks the capability.
                val interceptor = payload as NavigationInterceptor
                val capability = engine.getCapability(NavigationInterceptCapable::class)
                if (capability == null) {
                    logSkipped("CapabilityHandlerBinding", NavigationInterceptCapable::class)
                    emptySet()
                } else {
                    capability.setNavigationInterceptor(interceptor)
                    setOf(NavigationInterceptCapable::class)
                }
            }

            KIND_HTTP_AUTH -> {
                val handler = payload as HttpAuthRequestHandler
                val capability = engine.getCapability(HttpAuthCapable::class)
                if (capability == null) {
                    logSkipped("CapabilityHandlerBinding", HttpAuthCapable::class)
                    emptySet()
                } else {
                    capability.setAuthRequestHandler(handler)
                    setOf(HttpAuthCapable::class)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val handler = payload as ((List<String>, () -> Unit, () -> Unit) -> Unit)
                val capability = engine.getCapability(PermissionCapable::class)
                if (capability == null) {
                    logSkipped("CapabilityHandlerBinding", PermissionCapable::class)
                    emptySet()
                } else {
                    capability.setPermissionRequestHandler(handler)
                    setOf(PermissionCapable::class)
                }
            }
        }
    }

    private companion object {
        const val KIND_NAVIGATION_INTERCEPTOR = 0
        const val KIND_HTTP_AUTH = 1
    }
}
