/*
 * Builds the Group A snapshot for one refresh pass. The user lookup, a slave-user refresh and a
 * dismissed-banner fetch run as concurrent coroutines in the caller's scope. The portfolio and
 * performance fetches receive the slave-user Deferred rather than its value. When the four
 * result-producing tasks finish, their values are packed into GroupAData and the total time is
 * logged.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Group A fetch.
 * User, slave user and dismissed messages load concurrently; portfolios and performance
 * are loaded from the slave user lookup.
 */
internal class GroupAFetchJob(
    private val strategy: RefreshStrategy,
    private val coordinator: DataRefreshCoordinator
) {
    suspend operator fun invoke(scope: CoroutineScope): DataRefreshCoordinator.GroupAData {
        val groupAStart = System.currentTimeMillis()
        logD("DataRefreshCoordinator", "Group A - START fetching")

        val userStart = System.currentTimeMillis()
        // CACHE reads only the local copy, while REGULAR and FORCE both call getUser(true); a
        // failed Result becomes a null user instead of an exception.
        val userDeferred = scope.async {
            when (strategy) {
                RefreshStrategy.CACHE -> coordinator.userRepository.getUserFromLocal()
                RefreshStrategy.REGULAR -> coordinator.userRepository.getUser(true).getOrNull()
                RefreshStrategy.FORCE -> coordinator.userRepository.getUser(true).getOrNull()
            }
        }

        val slaveUserDeferred = scope.async {
            GroupASlaveRefresh(strategy, coordinator).invoke(scope)
        }

        // Handing over the Deferred lets both fetches launch at once, without this method awaiting
        // the slave lookup first.
        val portfoliosDeferred = scope.async {
            PortfoliosCacheFetch(slaveUserDeferred, coordinator).invoke()
        }
        val mlaPerformanceDeferred = scope.async {
            PerformanceCacheFetch(slaveUserDeferred, coordinator).invoke()
        }
        val dismissedMessagesDeferred = scope.async {
            DismissedBannersFetch(coordinator).invoke()
        }

        // The slave-user Deferred is not listed here. If any listed task fails, awaitAll throws
        // and no GroupAData is built.
        awaitAll(userDeferred, portfoliosDeferred, dismissedMessagesDeferred, mlaPerformanceDeferred)

        // The user timing ends here, after awaitAll, so it includes the wait for all four tasks
        // and not just the user call.
        val user = userDeferred.await()
        ComposeGraphqlHelpers.logLongMessage(
            "Group A - User fetch: ",
            "ms",
            System.currentTimeMillis() - userStart,
            "DataRefreshCoordinator"
        )
        val groupAData = DataRefreshCoordinator.GroupAData(
            user = user,
            slavePortfolios = portfoliosDeferred.await(),
            performance = mlaPerformanceDeferred.await(),
            dismissedBannerIds = dismissedMessagesDeferred.await()
        )

        ComposeGraphqlHelpers.logLongMessage("Group A - COMPLETE - Total time: ", "ms", System.currentTimeMillis() - groupAStart, "DataRefreshCoordinator")
        return groupAData
    }
}
