/*
 * Looks up one recurring investment by its settings key in the data the home repository already
 * holds. Only the first emission of that flow is read, so the lookup reflects a single snapshot
 * and does not keep observing later changes.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

class GetRecurringInvestmentBySettingKeyUseCase @Inject constructor(
  private val homeRepository: HomeRepository,
  @IoDispatcher dispatcher: CoroutineDispatcher
) :
  SuspendUseCase<GetRecurringInvestmentBySettingKeyUseCase.Params, InvestmentPortfolio.RecurringInvestment?>(dispatcher) {
  data class Params(val autoPilotSettingsKey: Int) : Request

  /**
   * The result is always a success. A flow that emits nothing, a null list, or a list with no
   * matching key all yield null, and when several entries share the key the first one wins.
   */
  override suspend fun execute(parameters: Params): Result<InvestmentPortfolio.RecurringInvestment?> {
    return Result.success(
      homeRepository.getRecurringInvestmentsData().firstOrNull()
        .orEmpty()
        .firstOrNull { it.autoPilotSettingsKey == parameters.autoPilotSettingsKey }
    )
  }
}
