/*
 * Asks the home repository to fetch portfolios, then returns success with an empty response; the
 * caller receives no portfolio data from this use case.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RefreshPortfoliosUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // Whatever this call returns is ignored, so a failure it reports as a value still ends in
        // success; only a thrown exception stops the method.
        homeRepository.getPortfolios()

        return Result.success(NoResponse())
    }
}
