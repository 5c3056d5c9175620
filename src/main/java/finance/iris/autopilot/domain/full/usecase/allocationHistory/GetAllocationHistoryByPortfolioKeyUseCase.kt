/*
 * Loads a page of allocation history for a portfolio from the teams repository and converts it
 * into a ListResponse. Params holds the portfolio key, the paging values and a force flag. execute
 * forwards these four values, then toListResponse adapts the repository's result to the declared
 * Result type.
 */
package finance.iris.autopilot.domain.full.usecase.allocationHistory

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case responsible for retrieving allocation history for a specific portfolio.
 */
class GetAllocationHistoryByPortfolioKeyUseCase @Inject constructor(
        private val teamsRepository: TeamsRepository,
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
        SuspendUseCase<GetAllocationHistoryByPortfolioKeyUseCase.Params, ListResponse<AllocationHistory>?>(
                dispatcher
        ) {

    /**
     * With the defaults, Params(portfolioKey = 5) sends limit 10, offset 0 and forceUpdate false,
     * so callers need to set only the key for a first page.
     */
    data class Params(
        val portfolioKey: Int,
        val limit: Int = 10,
        val offset: Int = 0,
        val forceUpdate: Boolean = false
    ) : Request

    override suspend fun execute(parameters: Params): Result<ListResponse<AllocationHistory>?> {
        // The arguments are positional, so their order must match the repository's signature: key,
        // limit, offset, then forceUpdate. Limit and offset are both Int, so swapping them would
        // still compile.
        val history = teamsRepository.getAllocationHistoryByPortfolioKey(
                parameters.portfolioKey,
                parameters.limit,
                parameters.offset,
                parameters.forceUpdate
        )
        return history.toListResponse()
    }
}
