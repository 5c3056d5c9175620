/*
 * Reads a portfolio by key from the repository's cache and wraps it in a successful Result.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPortfolioFromCacheUseCase @Inject constructor(
    private val baseTeamsRepository: BaseTeamsRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetPortfolioFromCacheUseCase.Params, MainPortfolio>(dispatcher) {

    /**
     * This holds only the key and, unlike the performance use case, has no forceUpdate flag to
     * forward.
     */
    data class Params(
        val portfolioKey: Int,
    ) : Request

    /**
     * The Result is built here with success, so it is never a failure value, and an exception from
     * getPortfolioFromCache is not caught by this method.
     */
    override suspend fun execute(parameters: Params): Result<MainPortfolio> =
        Result.success(baseTeamsRepository.getPortfolioFromCache(parameters.portfolioKey))
}
