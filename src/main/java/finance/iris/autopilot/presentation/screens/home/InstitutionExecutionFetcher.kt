/*
 * Fetches institution executions through the view model's use case and returns their data list, or
 * null when the call fails.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.base.base.entities.NoRequest

class InstitutionExecutionFetcher(
    private val model: HomeViewModel,
) {
    suspend fun fetch(): List<ExecutionData>? {
        val out = model.getInstitutionExecutionUseCase(NoRequest()).getOrNull()
        return out?.dataList
    }
}
