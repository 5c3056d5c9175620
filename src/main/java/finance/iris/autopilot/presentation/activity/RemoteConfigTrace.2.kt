package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceServices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun MainViewModel.remoteConfigTrace(scope: CoroutineScope, screen: PerformanceTraceScreen) {
    // Only the remote config fetch is traced; later steps run untimed.
    screen.traceServiceFromScreen(PerformanceTraceServices.REMOTE_CONFIG_FETCH) {
        initializeRemoteConfig()
    }
    logoutAutomatedSupportUseCase(NoRequest())
    // Throws if scope was cancelled, skipping cache load and session validation.
    scope.ensureActive()
    loadCacheUseCase(NoRequest())
    validateUserSession()
}
