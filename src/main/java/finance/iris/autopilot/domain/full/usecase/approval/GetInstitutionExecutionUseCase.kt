/*
 * Fetches the institution execution list from ApprovalSettingRepository and wraps it as a
 * ListResponse of ExecutionData inside a Result, taking no input beyond a NoRequest.
 */
package finance.iris.autopilot.domain.full.usecase.approval

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetInstitutionExecutionUseCase @Inject constructor(
    private val approvalSettingRepository: ApprovalSettingRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, ListResponse<ExecutionData>>(dispatcher) {

    /**
     * The NoRequest argument is ignored, and every call goes straight to getInstitutionExecution,
     * so nothing is cached or deduplicated in this class.
     */
    override suspend fun execute(parameters: NoRequest): Result<ListResponse<ExecutionData>> {
        return approvalSettingRepository.getInstitutionExecution().toListResponse()
    }
}
