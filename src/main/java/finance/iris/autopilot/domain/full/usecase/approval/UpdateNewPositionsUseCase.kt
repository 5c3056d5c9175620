/*
 * Submits accept and deny decisions on new positions and, only if that update succeeds, clears the
 * repository's new positions and then expires trade history. Because both follow-up steps sit
 * inside onSuccess, a failed update skips them and leaves the stored positions and the history as
 * they were.
 */
package finance.iris.autopilot.domain.full.usecase.approval

import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UpdateNewPositionsUseCase @Inject constructor(
    private val approvalSettingRepository: ApprovalSettingRepository,
    private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
    private val userEngagementRepository: UserEngagementRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @ApplicationScope private val scope: CoroutineScope,
) : SuspendUseCase<UpdateNewPositionsUseCase.Params, SuccessResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SuccessResponse> {
        return approvalSettingRepository.updateNewPositions(parameters.accept, parameters.denied)
            .toSuccessResponse()
            .onSuccess {
                approvalSettingRepository.clearNewPositions() // Clean the new positions
                // The Result of this invoke is discarded, and onSuccess returns the original
                // Result, so a failure here does not change what execute returns.
                expireTradeHistoryUseCase.invoke(NoRequest())
            }
    }

    /**
     * accept and denied are passed as given, and nothing here checks for empty lists or for a key
     * that appears in both.
     */
    data class Params(val accept: List<Int>, val denied: List<Int>) : Request
}
