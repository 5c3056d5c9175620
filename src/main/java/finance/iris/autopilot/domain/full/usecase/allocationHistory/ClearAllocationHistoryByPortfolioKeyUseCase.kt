/*
 * Clears a portfolio's allocation history through the teams repository and turns the outcome into
 * a Result of NoResponse. Params carries only the portfolio key. execute makes one repository
 * call, passes any failure through and replaces any success value with a new NoResponse.
 */
package finance.iris.autopilot.domain.full.usecase.allocationHistory

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case responsible for deleting allocations of a portfolio
 *
 */
class ClearAllocationHistoryByPortfolioKeyUseCase @Inject constructor(
        private val teamsRepository: TeamsRepository,
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
        SuspendUseCase<ClearAllocationHistoryByPortfolioKeyUseCase.Params, NoResponse?>(
                dispatcher
        ) {

    data class Params(val portfolioKey: Int) : Request

    override suspend fun execute(parameters: Params): Result<NoResponse?> {
        // The repository's result decides whether the use case succeeds.
        val result = teamsRepository.cleanAllocationHistoryByPortfolioKey(parameters.portfolioKey)
        // Result.map drops whatever the repository returned on success and leaves a failure's
        // exception untouched, so this path never produces a null NoResponse even though the type
        // allows it.
        return result.map { NoResponse() }
    }
}
