/*
 * Stores an investment portfolio as the repository's selected recurring investment. This is the
 * counterpart of the removeSelectedRecurringInvestment call made when an investment is deleted.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SetSelectedRecurringInvestmentUseCase @Inject constructor(
  private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
  @IoDispatcher dispatcher: CoroutineDispatcher
) :
  SuspendUseCase<InvestmentPortfolio, NoResponse>(dispatcher) {

  /**
   * The repository call's return value is wrapped directly in a successful Result, with no
   * validation of the given portfolio.
   */
  override suspend fun execute(parameters: InvestmentPortfolio): Result<NoResponse> {
    return Result.success(recurringInvestmentsRepository.setSelectedRecurringInvestment(parameters))
  }
}
