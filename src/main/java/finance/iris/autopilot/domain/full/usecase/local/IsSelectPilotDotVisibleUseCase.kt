/*
 * Reads from the local repository whether the select-pilot dot should be visible and returns that
 * as a SuccessResponse result. It is a suspend use case, and the injected IO dispatcher is passed
 * to its base.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IsSelectPilotDotVisibleUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> {
        val result = localRepository.isSelectPilotDotVisible()
        // Unlike the permission check, this answer is not combined with any other state.
        return result.toSuccessResponse()
    }
}
