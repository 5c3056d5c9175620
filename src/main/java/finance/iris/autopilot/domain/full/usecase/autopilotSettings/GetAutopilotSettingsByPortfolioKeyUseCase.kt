/*
 * Creates autopilot settings from a master portfolio key, then attaches a slave portfolio key to
 * them, and returns the updated settings as a Result. The two repository calls run one after the
 * other inside a single coroutineScope, because the settings key from the first call is needed by
 * the second. A failure from either call ends the work early. A success that carries null is
 * turned into a failure with its own message.
 */
package finance.iris.autopilot.domain.full.usecase.autopilotSettings

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class GetAutopilotSettingsByPortfolioKeyUseCase @Inject constructor(
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetAutopilotSettingsByPortfolioKeyUseCase.Parameters, AutopilotSettings>(dispatcher) {

    override suspend fun execute(parameters: Parameters): Result<AutopilotSettings> {
        return coroutineScope {
            // Only the master portfolio key is sent at this step, and forceUpdate is always false.
            val initialResult = autopilotSettingsRepository.createAutopilotSettingsBySlavePortfolio(
                masterPortfolioKey = parameters.masterPortfolioKey,
                forceUpdate = false,
            )
            // A repository failure is passed on unchanged
            initialResult.exceptionOrNull()?.let { return@coroutineScope Result.failure(it) }
            // A success with no value becomes a failure, so the second call never runs without
            // settings.
            val initialSettings = initialResult.getOrNull() ?: return@coroutineScope Result.failure(
                Exception("Initial settings not found, please try again"),
            )

            // The slave key is attached in a second call, keyed by the settings key returned
            // above.
            val updatedResult = autopilotSettingsRepository.setPortfolioKeyInAutopilotSettings(
                autoPilotSettingsKey = initialSettings.autoPilotSettingsKey.orEmpty(),
                portfolioKey = parameters.slavePortfolioKey,
            )
            updatedResult.exceptionOrNull()?.let { return@coroutineScope Result.failure(it) }
            // This expression is the value of coroutineScope, so callers never get a success that
            // holds null.
            updatedResult.getOrNull()?.let {
                Result.success(it)
            } ?: Result.failure(
                Exception("Something went wrong, please try again, to get the autopilot settings"),
            )
        }
    }

    data class Parameters(
        val slavePortfolioKey: Int,
        val masterPortfolioKey: Int,
    ) : Request
}
