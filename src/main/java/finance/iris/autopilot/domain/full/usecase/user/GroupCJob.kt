/*
 * Runs six fetches through the coordinator at the same time as child coroutines of the receiver
 * scope, waits for all of them, and packs the results into one GroupCData while logging the
 * elapsed time. Only the position-to-approve fetch is given the refresh strategy; the other five
 * are called without it.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.groupCJob(
    coordinator: DataRefreshCoordinator,
    strategy: RefreshStrategy
): DataRefreshCoordinator.GroupCData {
    val startTime = System.currentTimeMillis()
    logD("DataRefreshCoordinator", "Group C - START fetching")

    val warnings = async { coordinator.warningsDeferred() }
    val investmentsFinancial = async { coordinator.financialDeferred() }
    val institutions = async { coordinator.institutionsDeferred() }
    val notificationCount = async { coordinator.notificationDeferred() }
    val credit = async { creditsDeferred(coordinator) }
    val positionToApprove = async { coordinator.positionToApproveDeferred(strategy) }

    // awaitAll suspends until all six finish and throws as soon as any one fails, so GroupCData is
    // never built from partial results; the await calls below then return values that are already
    // complete.
    awaitAll(warnings, investmentsFinancial, institutions, notificationCount, credit, positionToApprove)
    val warningsData = warnings.await()
    val investmentsFinancialData = investmentsFinancial.await()
    val institutionsData = institutions.await()
    val notificationCountData = notificationCount.await()
    val creditData = credit.await()
    val positionToApproveData = positionToApprove.await()

    val data = DataRefreshCoordinator.GroupCData(
        warnings = warningsData,
        positionToApprove = positionToApproveData,
        financialPortfolios = investmentsFinancialData,
        enabledInstitutions = institutionsData,
        notificationPermission = notificationCountData,
        credits = creditData,
    )

    // Because the fetches overlap, this logged time is close to the slowest single fetch rather
    // than the sum of all six.
    val endTime = System.currentTimeMillis()
    logD(
        "DataRefreshCoordinator",
        "Group C - COMPLETE - Total time: ${endTime - startTime}ms",
    )

    return data
}
