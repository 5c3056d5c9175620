/*
 * Reports total assets under management as a use case with no input: execute reads the total from
 * the portfolio repository and wraps it in a TotalAUM response. It runs with the default-qualified
 * dispatcher passed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.general

import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTotalInvestedUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, GetTotalInvestedUseCase.TotalAUM>(dispatcher) {

    companion object {
        const val DEFAULT_INVESTMENT = 498528782.03
    }

    data class TotalAUM(val aum: Double) : Response

    /**
     * Result.map converts only a success value, so a repository total of 1500 becomes
     * TotalAUM(1500.0), while a failure passes through unchanged.
     */
    override suspend fun execute(parameters: NoRequest): Result<TotalAUM> =
        portfolioRepository.getTotalAum().map { TotalAUM(it.toDouble()) }
}
