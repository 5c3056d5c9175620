/*
 * Reports, for one numeric id, whether the local repository says a deposit is in progress, and
 * returns that answer as a SuccessResponse result. Nothing is written or cached.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

class IsDepositInProgressUseCase @Inject constructor(
    private val localRepository: LocalRepository
) : UseCase<IsDepositInProgressUseCase.Params, SuccessResponse>() {
    override fun execute(parameters: Params): Result<SuccessResponse> {
        // The repository's answer goes to toSuccessResponse with no extra condition applied.
        val result = localRepository.isDepositInProgress(parameters.id)
        return result.toSuccessResponse()
    }

    /**
     * Wraps the id as a Request so it fits the UseCase parameter type.
     */
    data class Params(val id: Int) : Request
}
