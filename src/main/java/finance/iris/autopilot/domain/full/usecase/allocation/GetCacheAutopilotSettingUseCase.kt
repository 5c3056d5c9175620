/*
 * Reads autopilot settings through the repository as a suspend use case on the injected IO
 * dispatcher, and hands the repository's Result straight back to the caller.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetCacheAutopilotSettingUseCase @Inject constructor(
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetCacheAutopilotSettingUseCase.Parameters, AutopilotSettings>(dispatcher) {
    /**
     * autopilotSettingUseCase is the integer passed first to getAutopilotSettings. forceUpdate
     * defaults to false and is forwarded unchanged.
     */
    data class Parameters(
        val autopilotSettingUseCase:Int,
        val forceUpdate: Boolean = false
    ): Request

    /**
     * No mapping or error handling is done here, so a failure reaches the caller inside the
     * Result.
     */
    override suspend fun execute(parameters: Parameters): Result<AutopilotSettings> = autopilotSettingsRepository.getAutopilotSettings(parameters.autopilotSettingUseCase, parameters.forceUpdate)
}
