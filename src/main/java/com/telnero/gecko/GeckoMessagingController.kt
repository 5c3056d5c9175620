/*
 * Connects Kotlin callers to a GeckoView web extension over message ports, sending each request as
 * a JSON message tagged with a fresh UUID requestId and suspending the caller until a reply
 * carrying that id arrives. enqueueOrSend posts to every connected port, or holds the payload in
 * pendingMessages until onConnect in createMessageDelegate flushes it. Each waiting coroutine sits
 * in one of five requestId-keyed maps, chosen by the reply it expects. onPortMessage looks the id
 * up and resumes the matching continuation, while messages without an id go to onBridgeMessage for
 * the callbacks, request log and observers; failAllPending empties every map with one error.
 */
package com.telnero.gecko

import com.telnero.core.RequestLogManager
import com.telnero.core.capabilities.InterceptedRequestEvent
import com.telnero.core.capabilities.RequestObserverCapability
import com.telnero.core.writeEngineLogDefault
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

class GeckoMessagingController(
    val session: GeckoSession,
    val runtime: GeckoRuntime
) {
    companion object {
        /**
         * Posts [payload] to every connected port, or queues it when no port is
         * connected yet or posting fails.
         */
        @JvmStatic
        fun enqueueOrSend(
            messagingController: GeckoMessagingController,
            payload: JSONObject
        ): Result<Unit> {
            val messageQueue = messagingController.pendingMessages
            val messagePort = messagingController.ports
            // With no port connected the payload is queued and success is returned, so the
            // caller's continuation stays in its map until a port connects and a reply arrives;
            // nothing here bounds that wait.
            return if (messagePort.isEmpty()) {
                val msg = payload.toString()
                // Only the first 100 characters of the serialized payload are logged.
                writeEngineLogDefault(
                    engineType = "GECKO",
                    event = "enqueueOrSend",
                    details = "port is empty -> payload=${msg.take(100)}",
                    1,
                    "GeckoMessagingController"
                )
                messageQueue.add(payload)
                Result.success(Unit)
            } else {
                try {
                    val msg = payload.toString()
                    writeEngineLogDefault(
                        engineType = "GECKO",
                        event = "enqueueOrSend",
                        details = "payload=${msg.take(100)}",
                        1,
                        "GeckoMessagingController"
                    )
                    // The same payload goes to every port, so with two ports connected a request
                    // is sent twice. The first reply removes the continuation, and later replies
                    // with that id find no entry and are dropped.
                    messagePort.forEach { port ->
                        port.postMessage(payload)
                    }
                    Result.success(Unit)
                } catch (e: Throwable) {
                    writeEngineLogDefault(
                        engineType = "GECKO",
                        event = "enqueueOrSend",
                        details = "failed running queue $e",
                        1,
                        "GeckoMessagingController"
                    )
                    // If a post throws partway, ports earlier in the list have already been posted
                    // to. The payload is also queued, so it is sent again on the next connect, and
                    // the failure lets callers remove their pending entry and resume with the
                    // error.
                    messageQueue.add(payload)
                    Result.failure(e)
                }
            }
        }

        /**
         * Resolves an evaluateScript or getPublicIp request. "ok" defaults to true and "text"
         * defaults to the string "null"; for example {"requestId":"a","text":"42"} resumes with
         * success("42"), and {"requestId":"a","ok":false,"text":"boom"} resumes with
         * IllegalStateException("boom").
         */
        @JvmStatic
        fun onScriptResponse(messagingController: GeckoMessagingController, message: JSONObject) {
            val requestId = message.optString("requestId")
            if (requestId.isBlank()) {
                return
            }
            // Removing before resuming means a continuation is resumed at most once; a duplicate
            // or late reply finds no entry and returns.
            val continuation = messagingController.pendingEvalRequests.remove(requestId) ?: return
            val resultText = message.optString("text", "null")
            val isOk = message.optBoolean("ok", true)
            if (isOk) {
                continuation.resume(Result.success(resultText))
            } else {
                continuation.resume(Result.failure(IllegalStateException(resultText)))
            }
        }

        @JvmStatic
        fun onAckResponse(messagingController: GeckoMessagingController, message: JSONObject) {
            val requestId = message.optString("requestId")
            if (requestId.isBlank()) {
                return
            }
            val continuation = messagingController.pendingAckRequests.remove(requestId) ?: return
            val ok = message.optBoolean("ok", true)
            val text = message.optString("text", "")
            // A continuation that is no longer active, such as one already cancelled, is dropped
            // without resuming.
            if (!continuation.isActive) {
                return
            }
            if (ok) {
                continuation.resume(Result.success(Unit))
            } else {
                continuation.resume(Result.failure(IllegalStateException(text)))
            }
        }
    }

    var onMessageCallback: ((String) -> Unit)? = null
    var onErrorCallback: ((String) -> Unit)? = null
    var sendingPaused: Boolean = false
    /**
     * Ports currently connected: onConnect adds them and onDisconnect removes them, and emptiness
     * decides whether enqueueOrSend queues or posts.
     */
    val ports = ArrayList<WebExtension.Port>()
    /**
     * Payloads waiting for a port, kept in send order.
     */
    val pendingMessages = ArrayList<JSONObject>()
    /**
     * Shared by evaluateScript and getPublicIp; replies to both are resolved by onScriptResponse.
     */
    val pendingEvalRequests = ConcurrentHashMap<String, CancellableContinuation<Result<String?>>>()
    /**
     * Shared by executeScript and installPersistentScript; resolved by onAckResponse.
     */
    val pendingAckRequests = ConcurrentHashMap<String, CancellableContinuation<Result<Unit>>>()
    val pendingCookieRequests = ConcurrentHashMap<String, CancellableContinuation<Result<String?>>>()
    /**
     * Filled by setCookies; the reply's "count" resolves it.
     */
    val pendingCountRequests = ConcurrentHashMap<String, CancellableContinuation<Result<Int>>>()
    val pendingHtmlRequests = ConcurrentHashMap<String, CancellableContinuation<Result<String?>>>()
    var requestLogManager: RequestLogManager? = null
    var requestObserver: RequestObserverCapability? = null

    /**
     * The continuation is registered before sending so an immediate reply finds it, and
     * cancellation removes the entry. On send failure it resumes only if remove still finds the
     * entry, so a reply that already resumed it is not resumed twice.
     */
    suspend fun evaluateScript(script: String): Result<String?> = withContext(Dispatchers.Main) {
        val requestId = UUID.randomUUID().toString()
        suspendCancellableCoroutine<Result<String?>> { continuation ->
            pendingEvalRequests[requestId] = continuation
            continuation.invokeOnCancellation { pendingEvalRequests.remove(requestId) }
            enqueueOrSend(
                this@GeckoMessagingController,
                JSONObject()
                    .put("type", "evaluate")
                    .put("requestId", requestId)
                    .put("script", script)
            ).onFailure { e ->
                if (pendingEvalRequests.remove(requestId) != null) continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * Same register-send-wait pattern as evaluateScript, but the reply only signals success or
     * failure, through onAckResponse.
     */
    suspend fun executeScript(script: String): Result<Unit> = withContext(Dispatchers.Main) {
        val requestId = UUID.randomUUID().toString()
        suspendCancellableCoroutine<Result<Unit>> { continuation ->
            pendingAckRequests[requestId] = continuation
            continuation.invokeOnCancellation { pendingAckRequests.remove(requestId) }
            enqueueOrSend(
                this@GeckoMessagingController,
                JSONObject()
                    .put("type", "execute")
                    .put("requestId", requestId)
                    .put("script", script)
            ).onFailure { e ->
                if (pendingAckRequests.remove(requestId) != null) continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * Keys are copied with toList before removing, so the live key views are not walked while
     * entries leave. Inactive entries are removed without resuming. Queued messages and ports are
     * left as they are.
     */
    fun failAllPending(exception: IllegalStateException) {
        pendingEvalRequests.keys.toList().forEach { key ->
            val pending = pendingEvalRequests.remove(key)
            if (pending != null && pending.isActive) pending.resume(Result.failure(exception))
        }
        pendingAckRequests.keys.toList().forEach { key ->
            val pending = pendingAckRequests.remove(key)
            if (pending != null && pending.isActive) pending.resume(Result.failure(exception))
        }
        pendingCookieRequests.keys.toList().forEach { key ->
            val pending = pendingCookieRequests.remove(key)
            if (pending != null && pending.isActive) pending.resume(Result.failure(exception))
        }
        pendingCountRequests.keys.toList().forEach { key ->
            val pending = pendingCountRequests.remove(key)
            if (pending != null && pending.isActive) pending.resume(Result.failure(exception))
        }
        pendingHtmlRequests.keys.toList().forEach { key ->
            val pending = pendingHtmlRequests.remove(key)
            if (pending != null && pending.isActive) pending.resume(Result.failure(exception))
        }
    }

    /**
     * Delegate for the messaging extension: each connecting port is kept in [ports], gets the
     * queued messages, and has its replies routed to the waiting request or to the callbacks.
     */
    fun createMessageDelegate(): WebExtension.MessageDelegate = object : WebExtension.MessageDelegate {
        override fun onConnect(port: WebExtension.Port) {
            // The count adds one because this port joins ports only after its delegate is set.
            writeEngineLogDefault("GECKO", "onConnect", "ports=${ports.size + 1} pendingMsgs=${pendingMessages.size}", 1, "GeckoMessagingController")
            port.delegate = object : WebExtension.PortDelegate {
                override fun onPortMessage(message: Any, port: WebExtension.Port) {
                    onPortMessage(message)
                }

                override fun onDisconnect(port: WebExtension.Port) {
                    // Once the last port disconnects, later sends are queued again.
                    ports.remove(port)
                }
            }
            ports.add(port)
            // Messages queued while no port was connected go out now, in their original order.
            val queued = pendingMessages.toList()
            // The queue is cleared before re-sending because, with this port now in ports,
            // enqueueOrSend posts rather than queues. A post that fails is added back to
            // pendingMessages, and clearing first keeps those re-added entries.
            pendingMessages.clear()
            // Results are ignored here; callers of re-sent requests keep waiting for their
            // replies.
            queued.forEach { enqueueOrSend(this@GeckoMessagingController, it) }
        }
    }

    /** Routes a reply to the request waiting for its requestId; other messages go to the callbacks. */
    private fun onPortMessage(message: Any) {
        // Accepts a JSONObject or a JSON string; any other type, or a string that does not parse,
        // is dropped.
        val json = when (message) {
            is JSONObject -> message
            is String -> runCatching { JSONObject(message) }.getOrNull()
            else -> null
        } ?: return
        val requestId = json.optString("requestId")
        // A reply without "ok" counts as success.
        val ok = json.optBoolean("ok", true)
        when {
            // A missing or empty requestId marks a page message rather than a reply.
            requestId.isBlank() -> onBridgeMessage(json)
            // Ids are random UUIDs, so each lives in one map. A reply whose id is in no map
            // matches no branch and is dropped.
            pendingEvalRequests.containsKey(requestId) -> onScriptResponse(this, json)
            pendingAckRequests.containsKey(requestId) -> onAckResponse(this, json)
            // A cookie reply without "text" resolves to the string "[]".
            pendingCookieRequests.containsKey(requestId) -> pendingCookieRequests.remove(requestId)?.resume(
                if (ok) Result.success(json.optString("text", "[]")) else Result.failure(IllegalStateException(json.optString("text"))),
            )
            pendingHtmlRequests.containsKey(requestId) -> pendingHtmlRequests.remove(requestId)?.resume(
                if (ok) Result.success(json.optString("text")) else Result.failure(IllegalStateException(json.optString("text"))),
            )
            // optInt yields 0 when "count" is missing or not numeric, so {"requestId":id} resolves
            // to success(0).
            pendingCountRequests.containsKey(requestId) -> pendingCountRequests.remove(requestId)?.resume(
                if (ok) Result.success(json.optInt("count")) else Result.failure(IllegalStateException(json.optString("text"))),
            )
        }
    }

    /** Page messages: bridge payloads for the callbacks, and observed requests for the log and observers. */
    private fun onBridgeMessage(json: JSONObject) {
        // Types other than the three handled are ignored.
        when (json.optString("type")) {
            "onReadJson" -> onMessageCallback?.invoke(json.optString("message"))
            "onError" -> onErrorCallback?.invoke(json.optString("message"))
            "request" -> {
                val url = json.optString("url")
                val headers = json.optJSONObject("requestHeaders")
                // Each header name maps to its string value; a missing "requestHeaders" object
                // gives an empty map.
                val headerMap = headers?.keys()?.asSequence()?.associateWith { headers.optString(it) }.orEmpty()
                // The method defaults to "GET" when absent.
                requestLogManager?.append(url, json.optString("method", "GET"), headerMap)
                requestObserver?.notifyObservers(
                    InterceptedRequestEvent(url, json.optString("referrer").ifBlank { null }) {
                        headerMap["Cookie"] ?: headerMap["cookie"].orEmpty()
                    },
                )
            }
        }
    }

    /**
     * A null url asks for the current page's cookies.
     */
    suspend fun getCookies(): Result<String?> = sendCookieRequest(null)

    /**
     * Resolved in onPortMessage with the reply's "text", which is an empty string when absent.
     */
    suspend fun getFullPageHtml(): Result<String?> = withContext(Dispatchers.Main) {
        val requestId = UUID.randomUUID().toString()
        suspendCancellableCoroutine<Result<String?>> { continuation ->
            pendingHtmlRequests[requestId] = continuation
            continuation.invokeOnCancellation { pendingHtmlRequests.remove(requestId) }
            enqueueOrSend(
                this@GeckoMessagingController,
                JSONObject()
                    .put("type", "getFullPageHtml")
                    .put("requestId", requestId)
            ).onFailure { e ->
                if (pendingHtmlRequests.remove(requestId) != null) continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * Uses the eval map, so the reply goes through onScriptResponse and a reply without "text"
     * yields the string "null".
     */
    suspend fun getPublicIp(): Result<String?> = withContext(Dispatchers.Main) {
        val requestId = UUID.randomUUID().toString()
        suspendCancellableCoroutine<Result<String?>> { continuation ->
            pendingEvalRequests[requestId] = continuation
            continuation.invokeOnCancellation { pendingEvalRequests.remove(requestId) }
            enqueueOrSend(
                this@GeckoMessagingController,
                JSONObject()
                    .put("type", "getPublicIp")
                    .put("requestId", requestId)
            ).onFailure { e ->
                if (pendingEvalRequests.remove(requestId) != null) continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * Sends the script under scriptId and resolves through onAckResponse to Unit, or to a failure
     * carrying the reply's "text".
     */
    suspend fun installPersistentScript(scriptId: String, script: String): Result<Unit> =
        withContext(Dispatchers.Main) {
            val requestId = UUID.randomUUID().toString()
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                pendingAckRequests[requestId] = continuation
                continuation.invokeOnCancellation { pendingAckRequests.remove(requestId) }
                enqueueOrSend(
                    this@GeckoMessagingController,
                    JSONObject()
                        .put("type", "installPersistentScript")
                        .put("requestId", requestId)
                        .put("id", scriptId)
                        .put("script", script)
                )
            }
        }

    /** Requests the cookies for [url], or for the current page when [url] is null. */
    private suspend fun sendCookieRequest(url: String?): Result<String?> = withContext(Dispatchers.Main) {
        val requestId = UUID.randomUUID().toString()
        suspendCancellableCoroutine<Result<String?>> { continuation ->
            pendingCookieRequests[requestId] = continuation
            continuation.invokeOnCancellation { pendingCookieRequests.remove(requestId) }
            // When url is null, org.json's put removes the key, so the message carries no "url"
            // field.
            enqueueOrSend(
                this@GeckoMessagingController,
                JSONObject()
                    .put("type", "getCookies")
                    .put("requestId", requestId)
                    .put("url", url)
            ).onFailure { e ->
                if (pendingCookieRequests.remove(requestId) != null) continuation.resume(Result.failure(e))
            }
        }
    }

    /**
     * The cookie objects are wrapped in a JSONArray, and the reply's "count" becomes the result.
     */
    suspend fun setCookies(cookies: ArrayList<JSONObject>): Result<Int> = withContext(Dispatchers.Main) {
        val requestId = UUID.randomUUID().toString()
        suspendCancellableCoroutine<Result<Int>> { continuation ->
            pendingCountRequests[requestId] = continuation
            continuation.invokeOnCancellation { pendingCountRequests.remove(requestId) }
            enqueueOrSend(
                this@GeckoMessagingController,
                JSONObject()
                    .put("type", "setCookies")
                    .put("requestId", requestId)
                    .put("cookies", JSONArray(cookies))
            )
        }
    }
}
