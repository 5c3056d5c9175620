package androidx.camera.compose

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.cancel

/** Cancels the given produce-state scope when run. */
class ProduceStateScopeCanceller(val scope: ProduceStateScope<*>) : Runnable {
    /**
     * Cancelling the scope cancels its job, stopping any coroutine still producing state.
     */
    override fun run() {
        scope.cancel()
    }
}
