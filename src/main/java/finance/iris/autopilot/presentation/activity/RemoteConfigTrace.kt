package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

/**
 * Unlike traceRemoteConfigFetch, this traces remote config alone, with no timeout or automated
 * support.
 */
private suspend fun MainViewModel.traceRemoteConfigInit(activityScreen: PerformanceTraceScreen) {
    traceServiceFromScreen(activityScreen, PerformanceTraceServices.REMOTE_CONFIG_FETCH) {
        initializeRemoteConfigSafely()
    }
}
