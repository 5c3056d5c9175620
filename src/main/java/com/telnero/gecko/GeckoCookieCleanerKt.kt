/*
 * Suspends until a GeckoResult settles, resuming with its value or cancelling with its error.
 */
package com.telnero.gecko

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.mozilla.geckoview.GeckoResult

suspend fun GeckoResult<Void?>.await(): Void? = suspendCancellableCoroutine { cont ->
    accept({ v -> if (cont.isActive) cont.resume(v) }, { e -> if (cont.isActive) cont.cancel(e) })
}
