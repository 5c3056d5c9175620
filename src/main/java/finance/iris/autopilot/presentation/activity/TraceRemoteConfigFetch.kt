/*
 * Wraps the time-limited service initialization in a REMOTE_CONFIG_FETCH trace. The traced block
 * also starts automated support, not only remote config.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

internal suspend fun MainViewModel.traceRemoteConfigFetch(activityScreen: PerformanceTraceScreen) =
    activityScreen.traceServiceFromScreen(PerformanceTraceServices.REMOTE_CONFIG_FETCH) {
        initializeServicesWithTimeout()
    }
