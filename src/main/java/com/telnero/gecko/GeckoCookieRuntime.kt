/*
 * Fetches browser cookies for a URL by exchanging JSON messages with a GeckoView built-in web
 * extension over its ports. ensureInstalled installs the extension, or reuses it, and registers
 * one message delegate. That delegate tracks background ports, flushes queued payloads when a port
 * connects, and resumes the waiting request when a result arrives. requestCookiesJson parks a
 * continuation under a random request id, then posts a getCookies payload to every connected port
 * or queues it if none is connected. getCookiesForUrl derives the host and hands the JSON reply to
 * parseCookies.
 */
package com.telnero.gecko

import android.content.Context
import android.util.Log
import com.telnero.core.BrowserConfig
import com.telnero.core.capabilities.BrowserCookie
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

internal object GeckoCookieRuntime {

    /**
     * Written inside the install callback on the main thread and read by later calls, so a second
     * call skips installation and only re-registers the delegate.
     */
    @Volatile
    internal var installedExtension: WebExtension? = null

    /**
     * Every add, remove and snapshot of this list happens inside synchronized(ports), because
     * ports connect and disconnect through callbacks.
     */
    internal val ports = ArrayList<WebExtension.Port>()

    // Payloads sent while no port was connected; flushed on the next connect.
    internal val pendingPayloads = ArrayList<JSONObject>()
    /**
     * Each entry is removed by whichever path finishes first: a result message, the last port
     * disconnecting, cancellation, or a send failure. remove returns the continuation only once,
     * so it is resumed at most once.
     */
    private val pendingRequests = ConcurrentHashMap<String, CancellableContinuation<Result<String>>>()
    private val runtimeMessageDelegate = object : WebExtension.MessageDelegate {
        override fun onConnect(port: WebExtension.Port) {
            // Only background (non-session) ports carry cookie traffic.
            if (port.sender.session != null) {
                writeEngineLog(
                    engineType = "GECKO",
                    target = GeckoCookieRuntime,
                    event = "GeckoCookieRuntime.onConnect(skipSessionPort)",
                    details = "port=${identityLabel(port)} sender=${identityLabel(port.sender.session)}"
                )
                return
            }
            // The port delegate is attached before the port joins the list, so no reply on this
            // port can arrive without a handler.
            port.delegate = object : WebExtension.PortDelegate {
                override fun onDisconnect(port: WebExtension.Port) {
                    synchronized(ports) { ports.remove(port) }
                    writeEngineLog(
                        engineType = "GECKO",
                        target = GeckoCookieRuntime,
                        event = "GeckoCookieRuntime.onDisconnect",
                        details = "port=${identityLabel(port)} remainingPorts=${ports.size}"
                    )
                    // Requests fail only once no port is left, because any remaining port could
                    // still answer them.
                    if (ports.isEmpty()) {
                        failPendingRequests(IllegalStateException("Gecko runtime cookie port disconnected"))
                    }
                }

                override fun onPortMessage(message: Any, port: WebExtension.Port) {
                    // Messages may arrive as a JSONObject or as a JSON string; anything
                    // unparseable is dropped without logging.
                    val json = when (message) {
                        is JSONObject -> message
                        is String -> runCatching { JSONObject(message) }.getOrNull()
                        else -> null
                    } ?: return

                    if (json.optString("method") == "__browserEngineCookieResult") {
                        val requestId = json.optString("requestId")
                        if (requestId.isBlank()) return
                        // A reply whose id is unknown, or whose request already finished, finds no
                        // entry and is ignored. A reply with no cookies field is treated as an
                        // empty array "[]".
                        pendingRequests.remove(requestId)?.resume(Result.success(json.optString("cookies", "[]")))
                        return
                    }

                    writeEngineLog(
                        engineType = "GECKO",
                        target = GeckoCookieRuntime,
                        event = "GeckoCookieRuntime.onPortMessage(ignore)",
                        details = "message=${json.toString().take(160)}"
                    )
                }
            }
            synchronized(ports) { ports.add(port) }
            writeEngineLog(
                engineType = "GECKO",
                target = GeckoCookieRuntime,
                event = "GeckoCookieRuntime.onConnect",
                details = "port=${identityLabel(port)}"
            )
            // The snapshot is taken after the add, so queued payloads go to the new port and to
            // every port that was already connected.
            val snapshot = synchronized(ports) { ports.toList() }
            if (snapshot.isNotEmpty()) {
                // A payload leaves the queue only after all ports accept it. On the first throw
                // the loop stops, so that payload and the ones after it stay queued in order for
                // the next connect, even if some ports already received it.
                val iterator = pendingPayloads.iterator()
                while (iterator.hasNext()) {
                    val queued = iterator.next()
                    try {
                        snapshot.forEach { activePort -> activePort.postMessage(queued) }
                        iterator.remove()
                    } catch (error: Throwable) {
                        Log.w("GeckoCookieRuntime", "Failed to flush queued cookie payload", error)
                        break
                    }
                }
            }
        }

        // One-shot messages carry no cookie results; they are only logged and answered with an
        // empty JSON object.
        override fun onMessage(nativeApp: String, message: Any, sender: WebExtension.MessageSender): GeckoResult<Any> {
            writeEngineLog(
                engineType = "GECKO",
                target = GeckoCookieRuntime,
                event = "GeckoCookieRuntime.onMessage",
                details = "nativeApp=$nativeApp senderSession=${identityLabel(sender.session)} message=${message.toString().take(160)}"
            )
            return GeckoResult.fromValue(JSONObject())
        }
    }

    private suspend fun ensureInstalled(context: Context): Result<Unit> {
        // Runtime acquisition and the extension controller callbacks run on the main thread, and
        // the coroutine resumes from those callbacks.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                val runtime = GeckoRuntimeManager.acquire(context.applicationContext, BrowserConfig())
                val existing = installedExtension
                if (existing != null) {
                    registerRuntimeDelegate(existing)
                    continuation.resume(Result.success(Unit))
                    return@suspendCancellableCoroutine
                }
                // The extension is installed from the app's messaging assets under a fixed id. A
                // success callback with a null extension counts as a failure.
                runtime.webExtensionController
                    .ensureBuiltIn(
                        "resource://android/assets/messaging/",
                        "messaging@bautopilot.bridge.com"
                    )
                    .accept({ extension ->
                        val installed = extension
                        if (installed == null) {
                            continuation.resume(Result.failure(IllegalStateException("Gecko cookie extension was not installed")))
                            return@accept
                        }
                        installedExtension = installed
                        registerRuntimeDelegate(installed)
                        continuation.resume(Result.success(Unit))
                    }, { error ->
                        continuation.resume(Result.failure(error ?: IllegalStateException("Gecko cookie extension install failed")))
                    })
            }
        }
    }

    private fun registerRuntimeDelegate(extension: WebExtension) {
        // The delegate receives only messages sent to the native app name "browser", so the
        // extension scripts must use that same name.
        extension.setMessageDelegate(
            runtimeMessageDelegate,
            "browser"
        )
        writeEngineLog(
            engineType = "GECKO",
            target = this,
            event = "GeckoCookieRuntime.registerRuntimeDelegate",
            details = "extension=${identityLabel(extension)}"
        )
    }

    /**
     * The keys are copied first, so entries can be removed while the loop runs. Continuations that
     * are already cancelled are dropped without being resumed.
     */
    internal fun failPendingRequests(error: Throwable) {
        pendingRequests.keys.toList().forEach { requestId ->
            pendingRequests.remove(requestId)?.let { continuation ->
                if (continuation.isActive) {
                    continuation.resume(Result.failure(error))
                }
            }
        }
    }

    suspend fun getCookiesForUrl(context: Context, url: String): List<BrowserCookie> {
        if (url.isBlank()) return emptyList()
        val domain = runCatching { URL(url).host }.getOrNull()?.takeIf { it.isNotBlank() } ?: return emptyList()
        val payload = requestCookiesJson(context, domain).getOrNull() ?: return emptyList()
        return parseCookies(payload, domain)
    }

    private suspend fun requestCookiesJson(
        context: Context,
        domain: String?
    ): Result<String> {
        return withContext(Dispatchers.Main) {
            // If installation fails, the method returns before any request id is registered.
            ensureInstalled(context).getOrElse { error -> return@withContext Result.failure(error) }
            suspendCancellableCoroutine<Result<String>> { continuation ->
                val requestId = UUID.randomUUID().toString()
                // The continuation is registered before anything is posted, so even an immediate
                // reply finds its entry. On cancellation the entry is removed, and any late reply
                // is ignored.
                pendingRequests[requestId] = continuation
                continuation.invokeOnCancellation { pendingRequests.remove(requestId) }

                // The domain key is left out when the domain is null or blank.
                val payload = JSONObject().apply {
                    put("action", "getCookies")
                    put("requestId", requestId)
                    if (!domain.isNullOrBlank()) {
                        put("domain", domain)
                    }
                }

                val snapshot = synchronized(ports) { ports.toList() }
                // With no ports connected, the payload is queued and the caller stays suspended.
                // It resumes when a later connect flushes the payload and a reply comes back, or
                // when the caller is cancelled.
                if (snapshot.isEmpty()) {
                    writeEngineLog(
                        engineType = "GECKO",
                        target = GeckoCookieRuntime,
                        event = "GeckoCookieRuntime.enqueue",
                        details = "payload=${payload.toString().take(160)}"
                    )
                    pendingPayloads.add(payload)
                    return@suspendCancellableCoroutine
                }
                try {
                    snapshot.forEach { port ->
                        port.postMessage(payload)
                    }
                    writeEngineLog(
                        engineType = "GECKO",
                        target = GeckoCookieRuntime,
                        event = "GeckoCookieRuntime.send",
                        details = "ports=${snapshot.size} payload=${payload.toString().take(160)}"
                    )
                } catch (error: Throwable) {
                    writeEngineLog(
                        engineType = "GECKO",
                        target = GeckoCookieRuntime,
                        event = "GeckoCookieRuntime.send(failed)",
                        details = error.toString()
                    )
                    // After a send failure the payload is queued again, but the request entry is
                    // removed and the caller fails at once. Any reply to the resent payload will
                    // therefore find no entry.
                    pendingPayloads.add(payload)
                    pendingRequests.remove(requestId)
                    continuation.resume(Result.failure(error))
                }
            }
        }
    }
}
