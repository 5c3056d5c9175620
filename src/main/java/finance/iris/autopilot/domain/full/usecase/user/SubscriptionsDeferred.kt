/*
 * Fetches the user's subscription list for Group B through the subscriptions use case, mapping the
 * refresh strategy to a force flag and logging elapsed time.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.subscriptionsDeferred(
    strategy: RefreshStrategy,
    coordinator: DataRefreshCoordinator,
): ListResponse<SubscriptionDetail>? {
    val startTime = System.currentTimeMillis()

    val response = when (strategy) {
        // CACHE and REGULAR both pass force = false, so they behave alike here; only FORCE passes
        // force = true.
        RefreshStrategy.CACHE -> coordinator.subscriptionsUseCase.invoke(
            ForceUpdate(
                force = false,
            ),
        )
            .getOrNull()

        RefreshStrategy.REGULAR -> coordinator.subscriptionsUseCase.invoke(
            ForceUpdate(
                force = false,
            ),
        )
            .getOrNull()

        RefreshStrategy.FORCE -> coordinator.subscriptionsUseCase.invoke(
            ForceUpdate(
                force = true,
            ),
        )
            .getOrNull()
    }

    ComposeGraphqlHelpers.logLongMessage(
        "Group B - Subscriptions: ",
        "ms",
        System.currentTimeMillis() - startTime,
        "DataRefreshCoordinator",
    )

    // A failed call comes back as null through getOrNull, with the error dropped, so callers see
    // only missing data.
    return response
}
