package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Group C fetch deferred.
 */
internal suspend fun groupCDeferred(coordinator: DataRefreshCoordinator, strategy: RefreshStrategy) =
    coordinator.getOrFetchGroupC(strategy)
