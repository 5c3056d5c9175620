/*
 * Stops capture on a ReplayNodeDepths while holding startMutex, the mutex that startNorlaVo also
 * takes, so start and stop never interleave. A repeated stop returns early while isStarted is
 * false.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun ReplayNodeDepths.stopNorlaVo() {
    startMutex.withLock {
        if (!isStarted.get()) {
            return // Already stopped, skip
        }

        norlaVoLogger.logger?.debug("stopping...")

        // Stop capture processing first
        stopCapture()

        // Pending work is cleared asynchronously on each manager's main dispatcher, so the clears
        // may finish after this function returns.
        webViewManager.scope.launch(webViewManager.mainDispatcher) {
            webViewManager.clearPending()
        }

        flutterViewManager.scope.launch(flutterViewManager.mainDispatcher) {
            flutterViewManager.clearPending()
        }

        flush()

        // Mark as stopped atomically
        isStarted.set(false)
    }
}
