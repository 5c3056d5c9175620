/*
 * Asks AppManagementRepository whether the market is open and returns the answer as a
 * SuccessResponse. The work runs as a SuspendUseCase, which is given the injected IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class IsMarketOpenUseCase @Inject constructor(
    private val appManagementRepository: AppManagementRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> {
        // No further logic is applied here: the repository's answer is converted only by
        // toSuccessResponse and returned as it stands.
        return appManagementRepository.isMarketOpen().toSuccessResponse()
    }
}
