/*
 * Collects the AutopilotSettings of every cached slave portfolio whose master portfolio key equals
 * the given PortfolioKey's id, and wraps them in a ListResponse.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetInitiatedSettingsByPortfolioKeyUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<PortfolioKey, ListResponse<AutopilotSettings>>(dispatcher) {

  override suspend fun execute(
      parameters: PortfolioKey,
  ): Result<ListResponse<AutopilotSettings>> {
    // A failed cache read or a null portfolio list leaves this null rather than failing the use
    // case.
    val selectedPortfolios = homeRepository.getCacheSlavePortfolios().getOrNull()?.slaveAutoPilotPortfolios?.filter {
      it.masterPortfolioKey == parameters.id
    }

    // Portfolios without settings are skipped, so the list can be shorter than the number of
    // matches. A null selection becomes an empty ListResponse.
    val autopilotSettings =
      selectedPortfolios?.mapNotNull { it.autoPilotSettingsData.autoPilotSettings }?.toListResponse()
        ?: ListResponse(listOf())

    // Always succeeds: no match yields an empty list, never a failure.
    return Result.success(autopilotSettings)
  }
}
