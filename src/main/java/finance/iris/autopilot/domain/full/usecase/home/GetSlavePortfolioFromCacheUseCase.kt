/*
 * Reads the cached slave portfolios from the home repository without any input. It passes the
 * injected IO dispatcher to the SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetSlavePortfolioFromCacheUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, SlaveAutoPilotPortfoliosGet?>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<SlaveAutoPilotPortfoliosGet?> {
        // The repository's Result is passed back unchanged, so a failure or a null payload reaches
        // the caller as it is.
        return homeRepository.getCacheSlavePortfolios()
    }
}
