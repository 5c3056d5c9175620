/*
 * Waits ten seconds, then posts one FLUSH message; flushPending keeps at most one such wait per
 * worker.
 */
package com.amplitude

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun periodicFlush(coroutineScope: CoroutineScope, worker: StateMachineHost) {
    if (!coroutineScope.isActive || !worker.isRunning || worker.flushPending) return

    worker.flushPending = true
    delay(10000L)
    // trySend never suspends; on a full or closed channel the message is dropped.
    worker.messageChannel.trySend(ChannelMessage(MessageType.FLUSH, null))
    worker.flushPending = false
}
