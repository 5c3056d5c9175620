package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths
import kotlinx.coroutines.sync.withLock

internal suspend fun ReplayNodeDepths.startNorlaVo() {
    // Holding startMutex keeps start and stop from interleaving; a repeated start returns without
    // attaching listeners again.
    startMutex.withLock {
        if (isStarted.get()) {
            return // Already started, skip
        }

        norlaVoLogger.logger?.debug("starting...")

        // Attach all listeners
        attachAllListeners()

        // Mark as started atomically
        isStarted.set(true)

        // Send diagnostics only once
        if (diagnosticsSent.compareAndSet(false, true)) {
            sendDiagnostics()
        }

        startCapture()
    }
}
