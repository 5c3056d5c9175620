/*
 * Adds a debounce operator that emits a value only after a quiet period, and a suspend helper that
 * waits for a value passing a predicate.
 */
package finance.iris.autopilot.domain.full.utils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> =
  channelFlow {
    (this@debounce).collectLatest { value ->
      delay(timeoutMillis)
      send(value)
    }
  }

/**
 * Suspends until a value of this flow satisfies [condition]. Returns true if an earlier
 * value failed the condition before that.
 */
suspend fun <T> Flow<T>.waitUntilValidateCondition(condition: suspend (T) -> Boolean): Boolean =
  coroutineScope {
    val deferred = CompletableDeferred<Boolean>()
    var wasBlocked = false
    launch {
      ensureActive()
      this@waitUntilValidateCondition.collectLatest {
        if (condition(it)) {
          deferred.complete(wasBlocked)
          // The deferred is completed before cancelling, so await resumes at once after join
          // returns.
          this@launch.cancel()
        } else {
          wasBlocked = true
        }
      }
    }.join()
    deferred.await()
  }
