package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.utils.ImmutableWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

private suspend fun HomeViewModel.loadApprovalFlowTask(
    data: HomeUiCombinedData,
    deferred: Deferred<List<ExecutionData>>
) {
    try {
        approvalFlowDelegate.loadApprovalFlowData(
            warnings = ImmutableWrapper(data.warnings),
            deferredCurrentEx = deferred
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        com.nimbusds.jose.shaded.gson.internal.b_2.r(e, "Error in loadApprovalFlow ", "HomeViewModel")
    }
}
