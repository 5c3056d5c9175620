/*
 * Reads the cached slave portfolios from the home repository and keeps only those linked to one
 * master portfolio key. The matches are returned as a ListResponse, always wrapped in a success.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetSlavePortfoliosByPortfolioKeyUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetSlavePortfoliosByPortfolioKeyUseCase.Params, ListResponse<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>>(dispatcher) {
    
    override suspend fun execute(parameters: Params): Result<ListResponse<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> {
        // A failed cache read is treated as an empty list
        val portfolios = homeRepository.getCacheSlavePortfolios().getOrNull()?.slaveAutoPilotPortfolios.orEmpty()
        // The match is plain equality on the master key. For example, cached master keys 5, 7 and
        // 5 with portfolioKey 5 give two entries, and no match gives an empty list.
        return Result.success(portfolios.filter { it.masterPortfolioKey == parameters.portfolioKey }.toListResponse())
    }
    
    /**
     * Unlike the setting key lookup, portfolioKey cannot be null here.
     */
    data class Params(
        val portfolioKey: Int
    ) : Request
}
