package com.telnero.gecko

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.mozilla.geckoview.GeckoResult

/** Suspends until the GeckoResult completes; an exceptional completion cancels the coroutine. */
internal suspend fun <T> GeckoResult<T>.awaitResult(): T? = suspendCancellableCoroutine { cont ->
    accept(
        { value -> if (cont.isActive) cont.resume(value) },
        { throwable -> if (cont.isActive) cont.cancel(throwable) },
    )
}
