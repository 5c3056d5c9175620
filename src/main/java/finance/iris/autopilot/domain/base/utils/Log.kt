/*
 * Forwards a tag and message to android.util.Log at debug, warning or error level.
 */
@file:JvmName("LogKt")

package finance.iris.autopilot.domain.base.utils

import android.util.Log

fun logD(tag: String, message: String) {
    Log.d(tag, message)
}

fun logW(tag: String, message: String) {
    Log.w(tag, message)
}

fun logE(tag: String, message: String) {
    Log.e(tag, message)
}
