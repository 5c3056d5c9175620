package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Group B fetch deferred.
 */
internal suspend fun groupBDeferred(coordinator: DataRefreshCoordinator, strategy: RefreshStrategy) =
    coordinator.getOrFetchGroupB(strategy)
