package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Work of the group B deferred in [DataRefreshCoordinator.refreshForPrompts].
 */
internal suspend fun groupBDeferredForPrompts(
    coordinator: DataRefreshCoordinator,
    strategy: RefreshStrategy,
) = coordinator.getOrFetchGroupB(strategy)
