/*
 * Installs one of three capability sets, chosen by an integer kind. Kind 0 starts loading the
 * built-in messaging extension and registers one bridge capability under two keys. Kind 1
 * registers request logging only when a log manager exists. Every other kind, including negatives,
 * registers a request observer that the messaging object also keeps. All of them write into the
 * scope's registry.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.JsCapable
import com.telnero.core.writeEngineLogDefault
import com.telnero.core.capabilities.MessagingBridgeCapable
import com.telnero.core.capabilities.RequestLogCapability
import com.telnero.core.capabilities.RequestLogCapable
import com.telnero.core.capabilities.RequestObserverCapability
import com.telnero.core.capabilities.RequestObserverCapable

internal class IndexedGeckoCapabilityInstaller(
    private val kind: Int,
) : GeckoCapabilityInstaller {
    override fun install(scope: GeckoCapabilityScope) {
        when (kind) {
            0 -> {
                val messaging = scope.messaging
                val registry = scope.registry
                // The built-in messaging extension is installed only once per controller.
                if (!messaging.sendingPaused) {
                    // The flag is set before the asynchronous call, so a second install that runs
                    // while loading is still pending skips the setup.
                    messaging.sendingPaused = true
                    // ensureBuiltIn returns a result whose accept callbacks run later. Either
                    // success or failure is reported there, never here.
                    messaging.runtime.webExtensionController
                        .ensureBuiltIn(
                            "resource://android/assets/messaging/",
                            "messaging@bautopilot.bridge.com",
                        )
                        .accept(
                            { extension ->
                                if (extension == null) {
                                    // With no extension, no message delegate is attached, and the
                                    // bridge below stays registered anyway.
                                    writeEngineLogDefault("GECKO", "accept", "extension is null", 1, "ensureBuiltIn")
                                } else {
                                    // Routes the extension's messages addressed to "browser" into
                                    // the delegate built by messaging.
                                    messaging.runtime.webExtensionController
                                        .setMessageDelegate(extension, messaging.createMessageDelegate(), "browser")
                                }
                            },
                            { error ->
                                writeEngineLogDefault("GECKO", "ensureBuiltIn(failed)", "error=${error?.message}", 1, messaging)
                            },
                        )
                }
                // The capability is registered whether extension loading succeeds, fails or is
                // still pending.
                val capability = GeckoBridgeCapability(messaging, scope.components.session)
                // The same instance serves both keys, so JsCapable and MessagingBridgeCapable
                // lookups return one object.
                registry.register(JsCapable::class, capability)
                registry.register(MessagingBridgeCapable::class, capability)
            }

            1 -> {
                // A null log manager leaves RequestLogCapable unregistered.
                scope.components.logManager?.let { manager ->
                    scope.registry.register(RequestLogCapable::class, RequestLogCapability(manager))
                }
            }

            else -> {
                val capability = RequestObserverCapability()
                // Stored on messaging before registration, so messaging and registry lookups share
                // this one observer.
                scope.messaging.requestObserver = capability
                scope.registry.register(RequestObserverCapable::class, capability)
            }
        }
    }
}
