/*
 * Fetches one portfolio by key from the teams repository, optionally forcing an update. When the
 * repository reports that it refreshed the portfolio from the network successfully, the stored
 * performance for that portfolio is expired before the portfolio is returned. The repository
 * returns a ResultDomain, which is converted to a standard Result with toResult.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.utils.ResultDomain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class FetchPortfolioUseCase
@Inject
constructor(
    private val baseTeamsRepository: BaseTeamsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<FetchPortfolioUseCase.Parameters, MainPortfolio>(dispatcher) {
    // coroutineScope lets the expiry call suspend inside the same scope before the result is
    // returned.
    override suspend fun execute(parameters: Parameters): Result<MainPortfolio> = coroutineScope {
        val result: ResultDomain<MainPortfolio> =
            baseTeamsRepository.getPortfolioByKey(parameters.portfolioKey, parameters.forceUpdate)
        // A fresh network load invalidates the cached performance of that portfolio
        if (result.isRefreshedFromNetworkSuccess()) {
            // The key comes from the loaded portfolio, not from the parameters. If the portfolio
            // or its key is null, nothing is expired.
            result.toResult().getOrNull()?.portfolioKey?.let {
                baseTeamsRepository.expirePerformanceByPortfolioKey(it.toInt())
            }
        }
        // The same result is returned whether or not expiry ran.
        result.toResult()
    }

    // forceUpdate defaults to false and is passed straight to getPortfolioByKey.
    data class Parameters(val portfolioKey: Int, val forceUpdate: Boolean = false) : Request
}
