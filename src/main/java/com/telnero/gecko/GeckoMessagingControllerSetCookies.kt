package com.telnero.gecko

import com.telnero.core.writeEngineLogDefault
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Sends [cookies] to the extension via the messaging port and suspends until the matching
 * reply for the request arrives or a 7-second timeout fires.
 *
 * @return The result delivered for the request, `0` for an empty list, or a failure when the
 * message could not be sent or the timeout fired.
 */
internal suspend fun GeckoMessagingController.setCookies(cookies: List<JSONObject>): Result<Int> =
    if (cookies.isEmpty()) Result.success(0) else
    withTimeoutOrNull(7_000L) {
        suspendCancellableCoroutine<Result<Int>> { continuation ->
            val requestId = UUID.randomUUID().toString()
            // Registered before the message is sent, so the entry already exists whenever a reply
            // for this requestId comes back.
            pendingCountRequests[requestId] = continuation
            // Cancellation, including the 7-second timeout, drops the entry so no stale
            // continuation stays in the map.
            continuation.invokeOnCancellation { pendingCountRequests.remove(requestId) }
            writeEngineLogDefault("GECKO", "CookieInject/Msg.sendSetCookies",
                "requestId=$requestId count=${cookies.size}", 1, this@setCookies,
            )
            GeckoMessagingController.enqueueOrSend(
                this@setCookies,
                JSONObject().apply {
                    put("action", "setCookies")
                    put("requestId", requestId)
                    put("cookies", JSONArray(cookies))
                },
            ).onFailure { e ->
                writeEngineLogDefault("GECKO", "CookieInject/Msg.sendSetCookies(sendFailed)",
                    "requestId=$requestId error=${e.message}", 1, this@setCookies,
                )
                // A failed send resumes right away with the error instead of waiting out the
                // timeout.
                pendingCountRequests.remove(requestId)
                continuation.resume(Result.failure(e))
            }
        }
    } ?: Result.failure(IllegalStateException("setCookies timed out after 7000ms — port not connected"))
