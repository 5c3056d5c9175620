/*
 * Sends an acknowledgement for one trigger history entry's traded review under an auto-pilot
 * setting, and reports only success or failure to the caller. The caller fills Parameters with
 * both keys. The injected IO dispatcher is handed to SuspendUseCase. execute forwards the keys to
 * the approval repository and turns its result into a SuccessResponse, so no repository payload
 * reaches callers.
 */
package finance.iris.autopilot.domain.full.usecase.traded

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class PilotTradedReviewAckUseCase @Inject constructor(
    private val approvalSettingRepository: ApprovalSettingRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<PilotTradedReviewAckUseCase.Parameters, SuccessResponse>(dispatcher) {

    /**
     * Acknowledges the traded review of the given trigger history entry for this pilot setting.
     */
    override suspend fun execute(parameters: Parameters): Result<SuccessResponse> {
        // Argument order matters: settings key first, trigger history key second. Both are plain
        // Ints, so swapped values would still compile.
        return approvalSettingRepository.pilotTradedReviewAck(
            parameters.autoPilotSettingsKey,
            parameters.triggerHistoryKey
        ).toSuccessResponse()
    }

    /**
     * Both keys are required and have no defaults.
     */
    data class Parameters(
        val autoPilotSettingsKey: Int,
        val triggerHistoryKey: Int
    ) : Request
}
