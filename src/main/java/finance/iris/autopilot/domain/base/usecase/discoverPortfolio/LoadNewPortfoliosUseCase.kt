/*
 * Builds a paging request from the caller's offset and limit, passes it to the repository's
 * loadNewPortfolios call and returns its output converted by toListResponse. The injected
 * dispatcher is not used here; it is handed to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverPortfolioRequest
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadNewPortfoliosUseCase @Inject constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<LoadNewPortfoliosUseCase.Parameters, ListResponse<MainPortfolio>>(dispatcher) {

    /**
     * With no arguments, both defaults give a request for 6 items starting at offset 6.
     */
    data class Parameters(
        val offset: Int = 6,
        val limit: Int = 6
    ) : Request

    override suspend fun execute(parameters: Parameters): Result<ListResponse<MainPortfolio>> {
        // Named arguments keep limit and offset matched despite their order. The values are copied
        // unchanged with no range check, so zero or negative numbers reach the repository as
        // given.
        val portfolioRequest = DiscoverPortfolioRequest(
            limit = parameters.limit,
            offset = parameters.offset
        )
        return discoverPortfoliosRepository.loadNewPortfolios(portfolioRequest).toListResponse()
    }
}
