// Stand-in for com.google.firebase:firebase-functions (Cloud Functions; not served by any registry here): one callable
// function; call() posts the data and decodes the answer.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Posts the argument to <base>/<name> on a pool thread and decodes the "result" (or "data") field
 * of the answer into plain Kotlin data.
 */
class HttpsCallableReference internal constructor(
    private val functions: FirebaseFunctions,
    val name: String,
    val options: HttpsCallableOptions,
) {
    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> {
        val source = TaskCompletionSource<HttpsCallableResult>()
        functions.executor.execute {
            try {
                source.setResult(HttpsCallableResult(post(data)))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    private fun post(data: Any?): Any? {
        val base = functions.baseUrl
        if (base.isBlank()) throw FirebaseFunctionsException("No cloud functions URL is set", "INTERNAL", null)
        val connection = URL("$base/$name").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = options.timeoutMillis.toInt()
            connection.readTimeout = options.timeoutMillis.toInt()
            // Only Content-Type is set. Unlike the SDK, no Authorization or App Check header is
            // sent, so options.limitedUseAppCheckTokens has no effect here.
            connection.setRequestProperty("Content-Type", "application/json")
            val body = JSONObject().put("data", encode(data)).toString()
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            val answer = runCatching { JSONTokener(text).nextValue() as? JSONObject }.getOrNull()
            answer?.optJSONObject("error")?.let { error ->
                throw FirebaseFunctionsException(
                    error.optString("message", "Call of $name failed"),
                    error.optString("status", "UNKNOWN"),
                    decode(error.opt("details")),
                )
            }
            if (code !in 200..299) throw FirebaseFunctionsException("Call of $name failed with HTTP $code", "INTERNAL", null)
            if (answer == null || !(answer.has("result") || answer.has("data"))) {
                throw FirebaseFunctionsException("Response is missing data field.", "INTERNAL", null)
            }
            return decode(if (answer.has("result")) answer.get("result") else answer.get("data"))
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Numbers go out as plain JSON numbers. The SDK wraps a Long as a typed Int64Value object.
     */
    private fun encode(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), encode(v)) } }
        is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(encode(it)) } }
        is Array<*> -> JSONArray().also { json -> value.forEach { json.put(encode(it)) } }
        is Number, is Boolean, is String -> value
        else -> value.toString()
    }

    private fun decode(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> value.keys().asSequence().associateWith { decode(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { decode(value.get(it)) }
        is Int -> value.toLong()
        else -> value
    }
}
