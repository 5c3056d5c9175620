/*
 * Creates autopilot settings through a single repository call, run as a suspend use case on the
 * injected IO dispatcher. Callers fill in Parameters, and the repository's Result comes back to
 * them unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CreateAutopilotSettingUseCase @Inject constructor(
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<CreateAutopilotSettingUseCase.Parameters, AutopilotSettings>(dispatcher) {
    data class Parameters(
        val masterPortfolioKey:Int,
        val slaveUserKey:Int,
        val forceUpdate: Boolean = false
    ): Request

    /**
     * Passes masterPortfolioKey and forceUpdate to the repository and returns its Result as is, so
     * any failure stays inside the Result.
     */
    override suspend fun execute(parameters: Parameters): Result<AutopilotSettings> = autopilotSettingsRepository.createAutopilotSettingsBySlavePortfolio(parameters.masterPortfolioKey, parameters.forceUpdate)
}
