/*
 * Loads the traded review for one auto-pilot setting through the approval repository and returns
 * the repository's Result as it is. The IO-annotated dispatcher goes to SuspendUseCase, and
 * execute only forwards the key.
 */
package finance.iris.autopilot.domain.full.usecase.traded

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class PilotTradedReviewUseCase @Inject constructor(
    private val approvalSettingRepository: ApprovalSettingRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<PilotTradedReviewUseCase.Parameters, PilotTradedReview>(dispatcher) {

    /**
     * Fetches the traded review for [Parameters.autoPilotSettingsKey]. See
     * [PilotTradedReviewAckUseCase] for acknowledging one.
     */
    override suspend fun execute(parameters: Parameters): Result<PilotTradedReview> {
        // The second argument is always false here. Its meaning lies in the repository, and this
        // use case gives callers no way to pass true.
        return approvalSettingRepository.pilotTradedReview(
            parameters.autoPilotSettingsKey,
            false
        )
    }

    /**
     * Only the settings key is needed. Unlike the acknowledgement parameters, there is no trigger
     * history key.
     */
    data class Parameters(
        val autoPilotSettingsKey: Int
    ) : Request
}
