/*
 * Runs the Group A refresh chosen by the RefreshStrategy: CACHE does nothing, REGULAR refreshes
 * recurring investments, performance and portfolios concurrently in the caller's scope, and FORCE
 * calls the coordinator's portfolio-only refresh and logs how long it took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class GroupASlaveRefresh(
    private val strategy: RefreshStrategy,
    private val coordinator: DataRefreshCoordinator,
) {
    /**
     * The branches return Unit or a list of Results, so the inferred return type is Any.
     */
    suspend fun invoke(scope: CoroutineScope) =
        when (strategy) {
            RefreshStrategy.CACHE -> Unit
            // awaitAll suspends until all three tasks complete, and it throws if any of them
            // throws.
            RefreshStrategy.REGULAR -> {
                // Refresh recurring investments, performance, and portfolios in parallel
                awaitAll(
                    scope.async { RecurringInvestmentRefresh(coordinator = coordinator).invoke() },
                    scope.async { PerformanceRefresh(coordinator = coordinator).invoke() },
                    scope.async { PortfoliosRefresh(coordinator = coordinator).invoke() },
                )
            }
            RefreshStrategy.FORCE -> {
                val endTime = System.currentTimeMillis()
                coordinator.refreshPortfoliosOnly()
                ComposeGraphqlHelpers.logLongMessage(
                    "Group A - Portfolio refresh: ",
                    "ms",
                    System.currentTimeMillis() - endTime,
                    "DataRefreshCoordinator",
                )
            }
        }
}
