/*
 * Loads the initial cache inside the given screen's trace for the LOAD_INITIAL_CACHE_USE_CASE
 * service, timing the load with a monotonic clock and logging the elapsed seconds.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

import kotlin.time.DurationUnit
import kotlin.time.TimeSource

internal suspend fun MainViewModel.loadCacheTrace(screen: PerformanceTraceScreen) =
    screen.traceServiceFromScreen(PerformanceTraceServices.LOAD_INITIAL_CACHE_USE_CASE) {
        val startTime = TimeSource.Monotonic.markNow()
        loadCacheUseCase(NoRequest())
        val duration = startTime.elapsedNow()
        logD(
            "MainViewModel",
            "loadInitialData in seconds: ${
                duration.toString(DurationUnit.SECONDS)
            }"
        )
        // The duration is the lambda's last expression, so it is the value handed back through
        // traceServiceFromScreen.
        duration
    }
