/*
 * Reads locally stored portfolios for a list of integer keys and wraps the repository output as a
 * list-response result, all inside withContext on the injected IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPortfoliosByKeysUseCase @Inject constructor(
    private val repository: TeamsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ListRequest<Int>, ListResponse<MainPortfolio>>(dispatcher) {

    override suspend fun execute(parameters: ListRequest<Int>): Result<ListResponse<MainPortfolio>> = withContext(dispatcher) {
        // The request's dataList goes to the repository as it is, with no filtering or
        // de-duplication here, and allowPartialResults is set to true.
        repository.getPortfoliosKeyFromLocal(
            portfolioKeys = parameters.dataList,
            allowPartialResults = true
        )
            .toListResponse()
    }

}
