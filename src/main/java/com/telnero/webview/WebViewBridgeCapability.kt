/*
 * Maps the JS and messaging capability interfaces onto WebViewMessagingController, sending each
 * script call to its evaluateScript and storing listeners on it.
 */
package com.telnero.webview

import com.telnero.core.capabilities.JsCapable
import com.telnero.core.capabilities.MessagingBridgeCapable

internal class WebViewBridgeCapability(
    private val messaging: WebViewMessagingController,
) : JsCapable, MessagingBridgeCapable {

    override suspend fun executeScript(script: String): Result<Unit> {
        // map drops the script's string result, keeping only success or failure.
        return messaging.evaluateScript(script).map { }
    }

    override fun setMessageListener(listener: ((String) -> Unit)?) {
        messaging.onReadJsonListener = listener
    }

    override suspend fun installPersistentScript(script: String, id: String): Result<Unit> {
        messaging.evaluateScript(script)
        // Returns success whatever evaluateScript returned; id is not passed on.
        return Result.success(Unit)
    }

    override suspend fun evaluateScript(script: String): Result<String?> =
        messaging.evaluateScript(script)

    override fun setMessageHandler(handler: ((String) -> Unit)?) {
        messaging.onErrorListener = handler
    }
}
