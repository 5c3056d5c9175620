package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Group A fetch deferred.
 */
internal suspend fun groupADeferred(coordinator: DataRefreshCoordinator, strategy: RefreshStrategy) =
    coordinator.getOrFetchGroupA(strategy)
