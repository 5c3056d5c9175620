/*
 * Holds a single-slot event channel and starts drainLoop on the main dispatcher as soon as the
 * queue is built.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ReplayEventQueue(coroutineScope: ReplayNodeDepths, val logger: AmpLogger2) {
    /**
     * With capacity one and DROP_LATEST, sends never suspend; while one element waits, newer ones
     * are discarded.
     */
    val events: Channel<Any> = Channel(capacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    init {
        coroutineScope.launch(Dispatchers.Main) {
            drainLoop()
        }
    }

}
