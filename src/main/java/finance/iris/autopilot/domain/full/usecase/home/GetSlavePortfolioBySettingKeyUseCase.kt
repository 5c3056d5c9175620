/*
 * Looks up a single slave autopilot portfolio by setting key through the home repository. It hands
 * the injected IO dispatcher to the SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.home

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetSlavePortfolioBySettingKeyUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetSlavePortfolioBySettingKeyUseCase.Params, SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?> {
        // The repository returns a plain value rather than a Result, so this method always wraps
        // it as a success. A null from the repository becomes a successful null.
        return Result.success(homeRepository.getSlaveAutopilotPortfolioByKey(parameters.settingKey))
    }

    /**
     * settingKey is nullable and reaches the repository unchanged.
     */
    data class Params(
        val settingKey: Int?
    ) : Request
}
