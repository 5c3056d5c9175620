package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceScreen
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult
import kotlinx.coroutines.coroutineScope

// The loaders of loadInitialDataBlock, each made of the start's existing steps.

// Every branch: the disclaimer cache and the stored alarms' migration.
internal suspend fun MainViewModel.restoreSession() {
    cacheDisclaimer()
    migrateAlarms()
}

// No local user: remote config, support logout, cache and the session route.
internal suspend fun MainViewModel.fetchLocalUser(screen: PerformanceTraceScreen) = coroutineScope {
    remoteConfigTrace(this, screen)
}

internal suspend fun MainViewModel.loadAppData(screen: PerformanceTraceScreen) = preloadTotalAumTrace(screen)

// A local user: total AUM and cache, then remote config and support login.
internal suspend fun MainViewModel.loadUserData(screen: PerformanceTraceScreen) {
    preloadTotalAumTrace(screen)
    loadCacheTrace(screen)
}

internal suspend fun MainViewModel.loadProfile(screen: PerformanceTraceScreen) = traceRemoteConfigFetch(screen)

// Failed connection: remote config still decides maintenance (the first start route is kept), and the cache loads.
internal suspend fun MainViewModel.checkBlockedRoute(screen: PerformanceTraceScreen) = traceRemoteConfigFetch(screen)

internal suspend fun MainViewModel.loadFallbackConfig() = loadCacheUseCase(NoRequest())

internal fun MainViewModel.redirectionValidateCondition(): suspend (DeeplinkResult?) -> Boolean =
    { it != null && hasStartRoute(it) }
