/*
 * Reads the slave autopilot portfolio list once from the home repository and returns it as a list
 * response. Only the first value of the repository flow is used, so later updates are not seen.
 * The injected IO dispatcher is passed to the suspend use case base.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class GetSlavePortfoliosUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, ListResponse<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>>(dispatcher) {
    /**
     * If the flow ends without emitting, or the emitted data has no portfolio list, this returns
     * an empty list that is still wrapped as a success. Exceptions thrown by the flow are not
     * caught here.
     */
    override suspend fun execute(parameters: NoRequest): Result<ListResponse<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> =
        Result.success(
            homeRepository
                .getSlaveAutopilotPortfolioData()
                .firstOrNull()?.slaveAutoPilotPortfolios.orEmpty()
                .toListResponse()
        )
}
