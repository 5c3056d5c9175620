/*
 * Starts the splash-time loading work for one user type as concurrent async jobs on the caller's
 * scope, then waits for all of them. Six common jobs start for every type, a `when` adds the
 * type-specific ones, and the results come back in start order, common ones first.
 */
package finance.iris.autopilot.presentation.background.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun executeTasksForUserScope(
    scope: CoroutineScope,
    type: SplashBackgroundTaskManager.UserType,
    manager: SplashBackgroundTaskManager,
): List<Any?> {
    val commonTasks = listOf(
        scope.async { manager.scheduleTokenRefresh() },
        scope.async { manager.recordAppUsage() },
        scope.async {
            manager.cloudDatabaseRepository.getPortfolioSunsetCopy(
                manager.remoteConfigService.portfoliosSunsetTestGroup(),
                0,
            )
        },
        scope.async { manager.disclaimerRepository.getAllBrokerDisclaimers() },
        scope.async { manager.loadTeamsBySlavePortfolio() },
        scope.async {
            // KYC loading is skipped only for DUMMY users, and tracing is always on.
            manager.loadCredentialsAndScripts(
                type != SplashBackgroundTaskManager.UserType.DUMMY,
                true,
                manager.shouldPreloadAddFunds(),
            )
        },
    )

    // Result counts: ONBOARDING_COMPLETE gives 10, ONBOARDING_INCOMPLETE gives 7, and DUMMY gives
    // 6.
    val userSpecificTasks = when (type) {
        SplashBackgroundTaskManager.UserType.ONBOARDING_COMPLETE -> listOf(
            scope.async { manager.cloudDatabaseRepository.getHoodModeCopy() },
            scope.async { manager.loadUserInfo() },
            scope.async { manager.loadInstitutionsNeedingRefresh() },
            scope.async { manager.triggerManualLPOA() },
        )

        SplashBackgroundTaskManager.UserType.ONBOARDING_INCOMPLETE -> listOf(
            scope.async { manager.loadUserInfo() },
        )

        SplashBackgroundTaskManager.UserType.DUMMY -> emptyList()
    }

    // awaitAll throws as soon as any job fails.
    return (commonTasks + userSpecificTasks).awaitAll()
}
