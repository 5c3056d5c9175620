/*
 * Resolves AutopilotSettings for a settings key, routing by whether the cached slave portfolios
 * contain one with that key. A match goes to a server fetch through the settings repository;
 * otherwise the cached-setting use case answers.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetCurrentSettingKeyByPortfolioKeyUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val autopilotSettingsRepository: AutopilotSettingsRepository,
    private val getAutopilotSettingUseCase: GetCacheAutopilotSettingUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetCurrentSettingKeyByPortfolioKeyUseCase.Params, AutopilotSettings>(dispatcher) {

  override suspend fun execute(
      parameters: Params,
  ): Result<AutopilotSettings> {

    // Matching is on autoPilotSettingsKey rather than a portfolio key, and find returns the first
    // hit, so duplicate keys in the cache resolve to the earliest portfolio. getOrNull turns a
    // failed cache read into null, which sends control down the fallback path.
    val selectedPortfolio = homeRepository.getCacheSlavePortfolios().getOrNull()?.slaveAutoPilotPortfolios?.find { it.autoPilotSettingsKey == parameters.autopilotSettingsKey }

    // Without a matching cached portfolio, fall back to the cached setting
    if (selectedPortfolio == null) {
      return getAutopilotSettingUseCase(GetCacheAutopilotSettingUseCase.Parameters(parameters.autopilotSettingsKey))
    } else {
      // The key passed here equals parameters.autopilotSettingsKey, since the find predicate
      // required it. The repository's Result, success or failure, is returned unchanged.
      return autopilotSettingsRepository.getExistingAutopilotSettingsFromServer(selectedPortfolio.autoPilotSettingsKey)
    }


  }

  data class Params(
      val autopilotSettingsKey: Int,
  ) : Request
}
