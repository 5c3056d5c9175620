/*
 * Writes each intercepted request as one JSON line, holding a UTC timestamp, URL, method and
 * request headers, to a file named after the session. The shared lock guards both the timestamp
 * formatting, since SimpleDateFormat is not thread-safe, and the file append, so lines from
 * concurrent callers never interleave.
 */
package com.telnero.core

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Persists network interception events (Gecko) as JSON Lines into a file.
 */
class RequestLogManager(dir: File, sessionId: String) {
    internal val logFile = File(dir, "browser-network-intercept-$sessionId.jsonl")
    private val lock = Any()
    private val closed = AtomicBoolean(false)
    /** Raised by [com.telnero.core.capabilities.RequestLogCapability.requestFlush]; records are written at once. */
    internal val flushRequested = AtomicBoolean(false)
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    init {
        // Makes sure the directory exists before the first append; a failure here is not checked.
        dir.mkdirs()
    }

    fun append(url: String, method: String, requestHeaders: Map<String, String>) {
        if (closed.get()) return
        // Any JSON or I/O failure is swallowed, so the record is dropped instead of throwing to
        // the caller.
        runCatching {
            writeEngineLog(
                engineType = "GECKO",
                target = this,
                event = "RequestLogManager.append",
                details = "url=$url method=$method requestHeaders=${requestHeaders.keys.joinToString()}",
            )
            val record = JSONObject()
            synchronized(lock) {
                record.put("timestamp", timestampFormat.format(Date()))
            }
            record.put("url", url)
            record.put("method", method)
            record.put("requestHeaders", JSONObject(requestHeaders))

            synchronized(lock) {
                logFile.appendText(record.toString() + "\n")
            }
        }
    }

}
