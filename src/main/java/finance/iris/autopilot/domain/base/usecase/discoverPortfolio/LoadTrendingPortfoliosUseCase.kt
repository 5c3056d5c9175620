/*
 * Loads a page of trending portfolios from the discover-portfolios repository. Parameters are
 * repacked into a DiscoverPortfolioRequest, and the repository result is turned into a
 * ListResponse of MainPortfolio by toListResponse. The injected IO dispatcher is passed to the
 * SuspendUseCase base, which calls execute.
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

class LoadTrendingPortfoliosUseCase
@Inject
constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<LoadTrendingPortfoliosUseCase.Parameters,
        ListResponse<MainPortfolio>>(dispatcher) {
    override suspend fun execute(parameters: Parameters): Result<ListResponse<MainPortfolio>> {
        // DiscoverPortfolioRequest takes limit first and offset second. With Parameters(offset =
        // 12, limit = 6) the request is built as DiscoverPortfolioRequest(6, 12).
        return discoverPortfoliosRepository
            .loadTrendingPortfolios(
                DiscoverPortfolioRequest(parameters.limit, parameters.offset)
            )
            .toListResponse()
    }

    // Both values default to 6, so Parameters() builds DiscoverPortfolioRequest(6, 6).
    data class Parameters(val offset: Int = 6, val limit: Int = 6) : Request
}
