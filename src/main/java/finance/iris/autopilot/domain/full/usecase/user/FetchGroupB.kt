/*
 * Runs the four Group B requests as concurrent children of the caller's coroutine scope, hands
 * each the same refresh strategy and coordinator, and packs their results into one GroupBData.
 * Elapsed time is logged only after all four have finished, so it reflects the slowest request.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches Group B data (SLOW priority).
 * Returns all Group B data.
 * Runs the four Group B requests in parallel.
 */
internal suspend fun CoroutineScope.fetchGroupB(
    strategy: RefreshStrategy,
    coordinator: DataRefreshCoordinator,
): DataRefreshCoordinator.GroupBData {
    val startTime = System.currentTimeMillis()
    logD("DataRefreshCoordinator", "Group B - START fetching (slow)")

    // All async calls start in parallel immediately
    val subscriptionsDeferred = async { subscriptionsDeferred(strategy, coordinator) }
    // Each KYC helper is constructed with the strategy and coordinator and invoked at once inside
    // its own async child.
    val kycDeferred = async { GroupBKyc(strategy, coordinator)() }
    val universityKycDeferred = async { GroupBInstitutionKyc(strategy, coordinator)() }
    val riskToleranceDeferred = async { riskToleranceDeferred(strategy, coordinator) }

    // Single await for all
    awaitAll(subscriptionsDeferred, kycDeferred, universityKycDeferred, riskToleranceDeferred)

    // awaitAll already waited for all four, so these awaits return immediately; a failure in any
    // child makes awaitAll throw before this point.
    val subscriptions = subscriptionsDeferred.await()
    val kyc = kycDeferred.await()
    val universityKyc = universityKycDeferred.await()
    val riskTolerance = riskToleranceDeferred.await()

    val result = DataRefreshCoordinator.GroupBData(
        subscriptions = subscriptions,
        kycStatus = kyc,
        institutionWithKyc = universityKyc,
        riskToleranceMismatch = riskTolerance,
    )

    ComposeGraphqlHelpers.logLongMessage(
        "Group B - COMPLETE - Total time: ",
        "ms",
        System.currentTimeMillis() - startTime,
        "DataRefreshCoordinator",
    )

    return result
}
