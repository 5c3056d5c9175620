/*
 * Runs preloadTotalAUM with a NoRequest argument inside the given screen's trace for the
 * PRELOAD_TOTAL_AUM service, returning whatever traceServiceFromScreen yields.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

internal suspend fun MainViewModel.preloadTotalAumTrace(screen: PerformanceTraceScreen) =
    screen.traceServiceFromScreen(PerformanceTraceServices.PRELOAD_TOTAL_AUM) {
        preloadTotalAUM(NoRequest())
    }
