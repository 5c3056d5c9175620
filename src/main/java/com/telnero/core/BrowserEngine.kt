package com.telnero.core

import android.util.Log
import kotlin.reflect.KClass

/** Logs the skipped [feature] and returns a failure naming the missing capability [type]. */
fun requirementFailure(feature: String, type: KClass<out BrowserCapability>): Result<Nothing> {
    // The skip warning is written before the failure is returned.
    logSkipped(feature, type)
    // The result is always a failure carrying an IllegalStateException.
    return Result.failure(IllegalStateException("$feature requires ${type.y()}"))
}

/** Warns that [feature] was skipped because capability [type] is not enabled. */
fun logSkipped(feature: String, type: KClass<out BrowserCapability>) {
    Log.w("BrowserEngine", "$feature skipped because ${type.y()} is not enabled for this engine")
}
