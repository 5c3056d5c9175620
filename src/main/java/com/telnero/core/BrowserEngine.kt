package com.telnero.core

import android.util.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A rendering engine (WebView or Gecko) seen through one API; extra features come as capabilities. */
interface BrowserEngine {
    val state: StateFlow<BrowserState>
    val events: Flow<BrowserEvent>

    fun loadUrl(url: String, headers: Map<String, String> = emptyMap())

    fun reload()

    /** Returns the capability registered under [type], or null when the engine has none. */
    fun <T : BrowserCapability> getCapability(type: KClass<T>): T?

    fun destroy()
}

/** Logs the skipped [feature] and returns a failure naming the missing capability [type]. */
fun requirementFailure(feature: String, type: KClass<out BrowserCapability>): Result<Nothing> {
    // The skip warning is written before the failure is returned.
    logSkipped(feature, type)
    // The result is always a failure carrying an IllegalStateException.
    return Result.failure(IllegalStateException("$feature requires ${type.simpleName}"))
}

/** Warns that [feature] was skipped because capability [type] is not enabled. */
fun logSkipped(feature: String, type: KClass<out BrowserCapability>) {
    Log.w("BrowserEngine", "$feature skipped because ${type.simpleName} is not enabled for this engine")
}
