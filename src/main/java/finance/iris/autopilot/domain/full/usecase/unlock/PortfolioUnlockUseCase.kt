/*
 * Unlocks a portfolio with a code by forwarding it to TeamsRepository.portfolioUnlock, and passes
 * the IO-qualified dispatcher to the SuspendUseCase base. Callers wrap the code in Params.
 */
package finance.iris.autopilot.domain.full.usecase.unlock

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.pilot.UnlockResponse
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class PortfolioUnlockUseCase @Inject constructor(
    private val teamsRepository: TeamsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<PortfolioUnlockUseCase.Params,UnlockResponse>(dispatcher){

    /**
     * No mapping or error handling happens here: the repository's Result, success or failure, is
     * returned unchanged.
     */
    override suspend fun execute(parameters: Params): Result<UnlockResponse> = teamsRepository.portfolioUnlock(parameters.code)

    /**
     * Request parameters for this use case
     */
    data class Params(val code:String) : Request

}
