/*
 * Fetches one page of unlocked portfolios from the teams repository and returns them as a
 * ListResponse of MainPortfolio. Callers choose the page through limit and offset in Parameters.
 * execute passes these two values and forceUpdate straight through, then wraps the result.
 */
package finance.iris.autopilot.domain.full.usecase.unlock

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the unlocked portfolios page by page, 6 per page by default.
 * [Parameters.forceUpdate] is passed on to the repository.
 */
class GetUnlockedPortfoliosUseCase @Inject constructor(
    private val teamsRepository: TeamsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetUnlockedPortfoliosUseCase.Parameters, ListResponse<MainPortfolio>>(dispatcher) {

    override suspend fun execute(parameters: Parameters): Result<ListResponse<MainPortfolio>> {
        // Arguments are positional, in the order limit, offset, forceUpdate. toListResponse turns
        // the repository's result into the ListResponse type this use case declares.
        return teamsRepository.getUnlockedPortfolios(
            parameters.limit,
            parameters.offset,
            parameters.forceUpdate
        ).toListResponse()
    }

    /**
     * Parameters() asks for limit 6 at offset 0 without forcing an update. Nothing here rejects
     * zero or negative values, so they reach the repository as given.
     */
    data class Parameters(
        val limit: Int = 6,
        val offset: Int = 0,
        val forceUpdate: Boolean = false
    ) : Request
}
