/*
 * Turns a setting key and an on/off flag into a single repository call that switches trade
 * permission, and reports only success or failure as a SuccessResponse rather than any returned
 * data.
 */
package finance.iris.autopilot.domain.full.usecase.approval

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/***
 * Update the trade permission status of the given setting.
 */
class UpdateApprovalPermissionUseCase @Inject constructor(
    private val approvalSettingRepository: ApprovalSettingRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdateApprovalPermissionUseCase.Params, SuccessResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        // settingsKey and isEnable are forwarded in that order without checks, so an unknown key,
        // or a request that repeats the current state, is left to updateStatusPermissionTrade to
        // handle.
        return approvalSettingRepository.updateStatusPermissionTrade(parameters.settingsKey,
            parameters.isEnable).toSuccessResponse()
    }

    data class Params(val settingsKey: Int, val isEnable: Boolean) : Request
}
