/*
 * Adapts GeckoResult callbacks to suspending calls and readies a GeckoView for display. await
 * resumes with a non-null value but cancels the coroutine with an IllegalStateException when the
 * result is null, while awaitNullable resumes with null as it is; both cancel with the failure's
 * throwable.
 */
package com.telnero.gecko

import android.view.ViewGroup
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoView

suspend fun <T> GeckoResult<T>.await(): T = suspendCancellableCoroutine { continuation ->
    accept(
        { value ->
            if (value != null) {
                continuation.resume(value)
            } else {
                continuation.cancel(IllegalStateException("GeckoResult completed with null"))
            }
        },
        { throwable ->
            continuation.cancel(throwable)
        },
    )
}

suspend fun <T> GeckoResult<T>.awaitNullable(): T? = suspendCancellableCoroutine { continuation ->
    accept(
        { value ->
            continuation.resume(value)
        },
        { throwable ->
            continuation.cancel(throwable)
        },
    )
}

fun prepareView(view: GeckoView) {
    // Existing layout params are kept; MATCH_PARENT in both directions is set only when the view
    // has none.
    view.layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestLayout()
    view.invalidate()
}
