/*
 * Holds a suspending block and runs it with a caller-supplied coroutine scope as receiver.
 */
package com.amplitude

import kotlinx.coroutines.CoroutineScope

internal class ScopedSuspendRunner(private val block: suspend CoroutineScope.() -> Unit) {

    suspend fun run(scope: CoroutineScope) {
        scope.block()
    }
}
