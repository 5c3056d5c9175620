/*
 * Picks the autopilot settings that belong to one master portfolio out of the cached slave
 * portfolios, and wraps them in a ListResponse.
 */
package finance.iris.autopilot.domain.full.usecase.autopilotSettings

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetInitiatedAutopilotSettingsUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<PortfolioKey, ListResponse<AutopilotSettings>>(dispatcher) {

    override suspend fun execute(parameters: PortfolioKey): Result<ListResponse<AutopilotSettings>> {
        // getOrNull turns a cache failure into null, which ends up as an empty list rather than a
        // failure.
        val slavePortfolios = homeRepository.getCacheSlavePortfolios().getOrNull()
        val autoPilotSettings = slavePortfolios?.slaveAutoPilotPortfolios?.mapNotNull {
            if (parameters.id == it.masterPortfolioKey) {
                it.autoPilotSettingsData.autoPilotSettings
            } else {
                null
            }
        } ?: emptyList()

        // The result is always a success. For example, it holds an empty list when no entry's
        // masterPortfolioKey equals parameters.id.
        return Result.success(ListResponse(autoPilotSettings))
    }
}
