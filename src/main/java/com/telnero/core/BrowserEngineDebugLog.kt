package com.telnero.core

import android.util.Log

/** Utility that formats identity labels for BrowserEngine debug logs. */
internal fun identityLabel(target: Any?): String =
    target?.let { "${it.javaClass.simpleName}@${System.identityHashCode(it).toString(16)}" } ?: "null"

/** Utility that formats normalized URLs for BrowserEngine debug logs. */
internal fun urlLabel(url: String?): String =
    if (url.isNullOrBlank()) "url=null"
    else if (url.length > 180) "url=${url.take(180)}..."
    else "url=$url"

/** Formats engine diagnostics for manual debugging with the WEBVIEW_ENGINE_CODE tag. */
internal fun writeEngineLog(
    enabled: Boolean = false,
    engineType: String,
    target: Any?,
    event: String,
    details: String? = null,
) {
    // All BrowserEngine diagnostic logs share the WEBVIEW_ENGINE_CODE tag.
    val identity = identityLabel(target)
    // Null or blank details add nothing, so the message then ends right after the event with no
    // trailing space.
    val suffix = details?.takeIf { it.isNotBlank() }?.let { " $it" } ?: ""
    // Only calls with [enabled] set reach Log.e; [enabled] is also printed inside the bracketed prefix.
    if (!enabled) return
    Log.e(
        "WEBVIEW_ENGINE_CODE",
        "[$engineType][$enabled][$identity] $event$suffix",
    )
}

/**
 * [writeEngineLog] with [enabled] left at its default; [mask] is the default-argument bit mask of
 * the call and is not used.
 */
internal fun writeEngineLogDefault(
    engineType: String,
    event: String,
    details: String? = null,
    mask: Int = 1,
    target: Any? = null,
) = writeEngineLog(engineType = engineType, target = target, event = event, details = details)

/** Receiver form of [identityLabel]. */
@JvmName("identityLabelOf")
internal fun Any?.identityLabel(): String = identityLabel(this)

/** Receiver form of [urlLabel]. */
@JvmName("urlLabelOf")
internal fun String?.urlLabel(): String = urlLabel(this)

/** [writeEngineLogDefault] called with the log [target] as its fourth argument. */
internal fun writeEngineLogDefault(
    engineType: String,
    event: String,
    details: String?,
    target: Any?,
) = writeEngineLog(engineType = engineType, target = target, event = event, details = details)
