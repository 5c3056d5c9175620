/*
 * Wraps a suspending block and runs it with the given coroutine scope as its receiver.
 */
package com.amplitude

import kotlinx.coroutines.CoroutineScope

internal class ScopedSuspendWrapper(private val block: suspend CoroutineScope.() -> Unit) {

    suspend fun run(scope: CoroutineScope) {
        scope.block()
    }
}
