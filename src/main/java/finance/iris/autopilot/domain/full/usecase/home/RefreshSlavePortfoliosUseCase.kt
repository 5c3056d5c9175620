/*
 * Asks the home repository to refresh the slave portfolios, forwarding the force flag from a
 * ForceUpdate and returning the repository's Result without changing it. The IO-qualified
 * dispatcher is handed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RefreshSlavePortfoliosUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, SlaveAutoPilotPortfoliosGet>(dispatcher) {

    override suspend fun execute(parameters: ForceUpdate): Result<SlaveAutoPilotPortfoliosGet> {
        // parameters.force is forwarded as is, and nothing is caught here, so any failure the
        // repository reports reaches callers inside the returned Result.
        return homeRepository.refreshSlavePortfolios(parameters.force)
    }
}
