/*
 * Passes the home warnings, wrapped in ImmutableWrapper, and a possibly still-pending Deferred of
 * execution data to the approval flow delegate, logging any failure other than cancellation.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.utils.ImmutableWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal suspend fun HomeViewModel.loadApprovalFlowTask(
    data: HomeUiCombinedData,
    deferred: Deferred<List<ExecutionData>>
) {
    try {
        approvalFlowDelegate.loadApprovalFlowData(
            userBanners = ImmutableWrapper(data.warnings),
            executionData = deferred
        )
    } catch (e: CancellationException) {
        // Rethrown so the generic catch below does not swallow cancellation.
        throw e
    } catch (e: Exception) {
        logE("HomeViewModel", "Error in loadApprovalFlow ${e.message}")
    }
}
