package finance.iris.autopilot.presentation.common.image

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow

class ReflectiveIconController(canReflect: Boolean, initialSweepAlpha: Float) {
    private val _sweepCount = MutableStateFlow<Int?>(null)
    private val _sweepAlpha = MutableStateFlow(0f)
    val sweepCount = _sweepCount
    val sweepAlpha = _sweepAlpha

    init {
        // Without canReflect, alpha stays 0 until the first sweep runs.
        if (canReflect) {
            sweepAlpha.value = initialSweepAlpha
        }
    }

    /**
     * Waits delayMillis, then shows the sweep at sweepAlpha (full alpha if null) and adds one to the count;
     * cancellation during the wait changes neither.
     */
    suspend fun triggerSweepAnimation(delayMillis: Long = 1000L, sweepAlpha: Float? = null) {
        coroutineScope {
            delay(delayMillis)
            ensureActive()
            _sweepAlpha.value = sweepAlpha ?: 1f
            // The count starts null, so the first sweep sets it to 1.
            _sweepCount.value = (_sweepCount.value ?: 0) + 1
        }
    }
}
