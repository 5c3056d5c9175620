package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Work of the group C deferred in [DataRefreshCoordinator.refreshForBanners].
 */
internal suspend fun groupCDeferredForBanners(
    coordinator: DataRefreshCoordinator,
    strategy: RefreshStrategy,
) = coordinator.getOrFetchGroupC(strategy)
