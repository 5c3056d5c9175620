/*
 * Deletes a recurring investment and then resyncs the related data. The deletion result is kept
 * aside while the stored selection is cleared, the coroutine waits one second, and then user
 * information, recurring investments, trade history and portfolios are refreshed in turn. The
 * caller gets the deletion result only after all of these steps have finished.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class DeleteRecurringInvestmentUseCase @Inject constructor(
  private val homeRepository: HomeRepository,
  private val recurringInvestmentsRepository: RecurringInvestmentsRepository,

  private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
  private val refreshUserInformationUseCase: RefreshUserInformationUseCase,
  @IoDispatcher dispatcher: CoroutineDispatcher
) :
  SuspendUseCase<DeleteRecurringInvestmentUseCase.Params, InvestmentPortfolio.RecurringInvestment>(dispatcher) {
  /**
   * The key is nullable here; execute passes it through orEmpty before handing it to the
   * repository.
   */
  data class Params(val autoPilotSettingsKey: Int?) : Request

  override suspend fun execute(parameters: Params): Result<InvestmentPortfolio.RecurringInvestment> {
    // This Result is what execute returns. The cleanup and refresh steps below run whether it
    // holds a success or a failure.
    val result =
      recurringInvestmentsRepository.deleteRecurringInvestment(
        parameters.autoPilotSettingsKey.orEmpty()
      )

    recurringInvestmentsRepository.removeSelectedRecurringInvestment()
    // Suspends for 1000 ms. None of the refreshes below start until this pause ends.
    delay(1000)

    // ForceUpdate(true) is passed so that this refresh is forced rather than left to any cached
    // state.
    refreshUserInformationUseCase.invoke(ForceUpdate(true))
    homeRepository.refreshRecurringInvestment()
    expireTradeHistoryUseCase.invoke(NoRequest())
    // The portfolios are re-fetched only for their side effect, since the return value is
    // discarded.
    homeRepository.getPortfolios()
    return result
  }
}
