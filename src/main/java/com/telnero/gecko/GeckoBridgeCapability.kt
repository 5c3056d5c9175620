/*
 * Adapts a GeckoMessagingController and a GeckoSession to the JsCapable and MessagingBridgeCapable
 * interfaces, forwarding script calls and callbacks straight to the controller. reset cycles the
 * session inactive then active, logs the controller's pending counts, fails pending requests, then
 * drops queued messages and disconnects every known port.
 */
package com.telnero.gecko

import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.core.capabilities.JsCapable
import com.telnero.core.capabilities.MessagingBridgeCapable
import org.mozilla.geckoview.GeckoSession

internal class GeckoBridgeCapability(
    private val messaging: GeckoMessagingController,
    private val session: GeckoSession,
) : JsCapable, MessagingBridgeCapable {
    override suspend fun executeScript(script: String): Result<Unit> = messaging.executeScript(script)

    /**
     * The handler becomes the controller's error callback, not its message callback; passing null
     * clears it.
     */
    override fun setMessageHandler(handler: ((String) -> Unit)?) {
        messaging.onErrorCallback = handler
    }

    override fun setMessageListener(listener: ((String) -> Unit)?) {
        messaging.onMessageCallback = listener
    }

    /**
     * The controller takes the id first, so the arguments are swapped when forwarded.
     */
    override suspend fun installPersistentScript(script: String, id: String): Result<Unit> =
        messaging.installPersistentScript(id, script)

    override suspend fun evaluateScript(script: String): Result<String?> =
        messaging.evaluateScript(script)

    override fun reset() {
        writeEngineLogDefault(
            "GECKO",
            "reconnect.cycleSession",
            "session=${session.identityLabel()}",
            1,
            "GeckoBridgeCapability",
        )
        // Setting the session inactive and then active again cycles it in place.
        session.setActive(false)
        session.setActive(true)

        writeEngineLogDefault(
            "GECKO",
            "reconnect.start",
            "ports=${messaging.ports.size} pendingMsgs=${messaging.pendingMessages.size} pendingEvals=${messaging.pendingEvalRequests.size} pendingPersistent=${messaging.pendingAckRequests.size}",
            1,
            "GeckoMessagingController",
        )

        val error = IllegalStateException("Gecko bridge reconnecting after app resume")
        // Pending requests are failed with this error before the message queue and ports are
        // cleared.
        messaging.failAllPending(error)
        messaging.pendingMessages.clear()
        // Ports are copied before the list is cleared, and runCatching lets one failing disconnect
        // not stop the rest.
        val ports = messaging.ports.toList()
        messaging.ports.clear()
        ports.forEach { port ->
            runCatching { port.disconnect() }
        }
    }
}
