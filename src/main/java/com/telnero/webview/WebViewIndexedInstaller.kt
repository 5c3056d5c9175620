/*
 * Registers one group of built-in capabilities in the scope's registry, chosen by an integer kind,
 * and for some kinds also writes shared scope state. The request observer also goes into
 * scope.delegates. The messaging branch sets a shared ready flag on scope.messaging, so repeated
 * installs register a new bridge capability each time but attach the JavaScript interface only
 * once.
 */
package com.telnero.webview

import com.telnero.core.capabilities.JsCapable
import com.telnero.core.capabilities.MessagingBridgeCapable
import com.telnero.core.capabilities.RequestLogCapability
import com.telnero.core.capabilities.RequestLogCapable
import com.telnero.core.capabilities.RequestObserverCapability
import com.telnero.core.capabilities.RequestObserverCapable

/**
 * Installer for the built-in WebView capabilities, selected by [kind]:
 * 0 -> RequestObserver, 1 -> RequestLog, otherwise -> Messaging (JS + MessagingBridge).
 */
internal class WebViewIndexedInstaller(
    private val kind: Int,
) : WebViewCapabilityInstaller {

    override fun install(scope: WebViewCapabilityScope) {
        when (kind) {
            0 -> {
                val capability = RequestObserverCapability()
                // The same instance goes into delegates and the registry, so both see one
                // observer.
                scope.delegates.requestObserver = capability
                scope.registry.register(RequestObserverCapable::class, capability)
            }
            1 -> {
                val requestLogManager = scope.components.requestLogManager
                // Without a request log manager nothing is registered, so RequestLogCapable stays
                // absent.
                if (requestLogManager != null) {
                    scope.registry.register(RequestLogCapable::class, RequestLogCapability(requestLogManager))
                }
            }
            else -> {
                val messaging = scope.messaging
                val registry = scope.registry
                // Expose the JS interface to pages only once
                if (!messaging.ready) {
                    messaging.ready = true
                    messaging.webView.addJavascriptInterface(messaging.bridge, "Android")
                }
                // One bridge instance answers both JsCapable and MessagingBridgeCapable lookups.
                val capability = WebViewBridgeCapability(messaging)
                registry.register(JsCapable::class, capability)
                registry.register(MessagingBridgeCapable::class, capability)
            }
        }
    }
}
