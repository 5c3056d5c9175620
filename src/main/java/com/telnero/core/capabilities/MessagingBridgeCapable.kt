package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability for engines that can receive web-to-native messages.
 */
interface MessagingBridgeCapable : BrowserCapability {
    interface MessageListener

    fun setMessageListener(listener: ((String) -> Unit)?)

    /**
     * Alternative handler setter.
     */
    fun setMessageHandler(handler: ((String) -> Unit)?)

    /**
     * Defaults to a no-op, so implementers need not override it.
     */
    fun reset() = Unit
}
