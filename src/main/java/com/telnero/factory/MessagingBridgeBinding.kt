/*
 * Installs a message handler and a reply listener on an engine's messaging bridge capability.
 * Returns that capability class once they are bound, or logs and returns an empty set when the
 * engine lacks it.
 */
package com.telnero.factory

import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.logSkipped
import com.telnero.core.capabilities.MessagingBridgeCapable
import kotlin.reflect.KClass

internal class MessagingBridgeBinding(
    private val messageHandler: ((String) -> Unit)?,
    private val replyHandler: ((String) -> Unit)?,
) : BrowserEngineCapability {
    override fun supportedCapabilities(
        engine: BrowserEngine,
    ): Set<KClass<out BrowserCapability>> {
        val capability = engine.getCapability(MessagingBridgeCapable::class)
        if (capability == null) {
            logSkipped("MessagingBridgeBinding", MessagingBridgeCapable::class)
            return emptySet()
        }
        // Null handlers are passed through as they are.
        capability.setMessageHandler(messageHandler)
        capability.setMessageListener(replyHandler)
        return setOf(MessagingBridgeCapable::class)
    }
}
