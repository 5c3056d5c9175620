package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Work of the group A deferred in [DataRefreshCoordinator.refreshForPrompts].
 */
internal suspend fun groupADeferredForPrompts(
    coordinator: DataRefreshCoordinator,
    strategy: RefreshStrategy,
) = coordinator.getOrFetchGroupA(strategy)
