/*
 * Runs queue.events items in order, pausing 100 ms after each success; a failing item is logged
 * and the next one runs immediately.
 */
package com.amplitude

import kotlinx.coroutines.delay

class QueueDrainLoop(private val queue: ReplayEventQueue) {
    suspend fun run() {
        for (item in queue.events) {
            try {
                item.invoke()
                delay(100L)
            } catch (t: Throwable) {
                queue.logger.error(t, Temple)
            }
        }
    }
}
