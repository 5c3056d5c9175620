/*
 * Loads new positions from ApprovalSettingRepository, with a flag to force an update and an
 * optional PendingPositionType, and returns them as a ListResponse of NewPosition inside a Result.
 */
package finance.iris.autopilot.domain.full.usecase.approval

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetNewPositionsUseCase @Inject constructor(
    private val approvalSettingRepository: ApprovalSettingRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetNewPositionsUseCase.Parameters, ListResponse<NewPosition>>(dispatcher) {

    /**
     * Both fields are forwarded unchanged, so a null positionType reaches the repository as null
     * and is not replaced by a default here.
     */
    data class Parameters(val forceUpdate: Boolean, val positionType: PendingPositionType?) : Request

    override suspend fun execute(parameters: Parameters): Result<ListResponse<NewPosition>> {
        // No retry or fallback happens here, so the caller gets whatever Result toListResponse
        // derives from the repository call, including any failure.
        return approvalSettingRepository.getNewPositions(parameters.forceUpdate, parameters.positionType).toListResponse()
    }
}
