/*
 * Runs remote config initialization inside a REMOTE_CONFIG_FETCH performance trace. It then logs
 * out automated support, checks the scope, loads the cache and validates the session, strictly in
 * that order.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun MainViewModel.traceRemoteConfigInit(activityScreen: PerformanceTraceScreen) {
    activityScreen.traceServiceFromScreen(PerformanceTraceServices.REMOTE_CONFIG_FETCH) {
        initializeRemoteConfigSafely()
    }
}

internal suspend fun MainViewModel.remoteConfigTrace(scope: CoroutineScope, screen: PerformanceTraceScreen) {
    screen.traceServiceFromScreen(PerformanceTraceServices.REMOTE_CONFIG_FETCH) {
        initializeRemoteConfig()
    }
    logoutAutomatedSupportUseCase(NoRequest())
    // If the scope was cancelled, ensureActive throws CancellationException, so the cache load and
    // session validation are skipped.
    scope.ensureActive()
    loadCacheUseCase(NoRequest())
    validateUserSession()
}
