/*
 * Gets a portfolio's cumulative performance by passing the key and refresh flag from Params
 * straight to the teams repository. The repository's Result is returned unchanged.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCumulativePerformanceByPortfolioKeyUseCase @Inject constructor(
    private val baseTeamsRepository: BaseTeamsRepository,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetCumulativePerformanceByPortfolioKeyUseCase.Params, PortfolioPerformance>(dispatcher) {

    /**
     * forceUpdate defaults to false. It is only forwarded, so its effect depends on the
     * repository.
     */
    data class Params(
        val portfolioKey: Int,
        val forceUpdate: Boolean = false
    ) : Request


    /**
     * There is no mapping or error handling here, so any failure reaches the caller inside the
     * repository's Result.
     */
    override suspend fun execute(parameters: Params): Result<PortfolioPerformance> =
        baseTeamsRepository.getCumulativePerformanceByPortfolioKey(
            parameters.portfolioKey,
            parameters.forceUpdate
        )
}
