/*
 * Handles add-funds state by keeping the failed portfolio in a private MutableStateFlow and
 * exposing it read-only. Dismissing clears that error first. Then, on the IO dispatcher, it
 * acknowledges the event, removes the deposit's in-progress mark and refreshes slave portfolios,
 * stopping right after the acknowledgment if it fails. Marking deposits calls the set use case
 * once per id, on the caller's context.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PortfolioEventAckUseCase
import finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.local.SetDepositInProgressUseCase
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class AddFundsDelegateImpl @Inject constructor(
    private val portfolioEventAckUseCase: PortfolioEventAckUseCase,
    private val removeDepositInProgressUseCase: RemoveDepositInProgressUseCase,
    private val setDepositInProgressUseCase: SetDepositInProgressUseCase,
    private val homeRepository: HomeRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : AddFundsDelegate {

    /**
     * Starts null. updateErrorAddFunds writes it and dismissAddFundsState resets it.
     */
    private val mutableErrorAddFunds = MutableStateFlow<SlaveAutoPilotPortfolio?>(null)
    override val errorAddFunds = mutableErrorAddFunds.asStateFlow()

    override suspend fun dismissAddFundsState(eventId: Int, depositId: Int) {
        withContext(dispatcher) {
            // Cleared before the acknowledgment, so the error disappears even if the
            // acknowledgment then fails.
            mutableErrorAddFunds.value = null
            // Nothing else is done when the event could not be acknowledged
            portfolioEventAckUseCase(PortfolioEventAckUseCase.Params(eventId))
                .onFailure {
                    // Returns from the whole withContext block, so the deposit keeps its
                    // in-progress mark and no refresh happens.
                    return@withContext
                }
            removeDepositInProgressUseCase(RemoveDepositInProgressUseCase.Params(depositId))
            delay(500)
            homeRepository.refreshSlavePortfolios()
        }
    }

    override suspend fun setDepositInProgress(depositIds: ImmutableWrapper<List<Int>>) {
        // Chunking keeps the order and the count: 7 ids give chunks of 5 and 2, and all 7 are
        // marked one at a time.
        depositIds.value.chunked(5).forEach { ids ->
            ids.forEach {
                setDepositInProgressUseCase.invoke(SetDepositInProgressUseCase.Params(it))
            }
        }
    }

    override fun updateErrorAddFunds(portfolio: SlaveAutoPilotPortfolio?) {
        mutableErrorAddFunds.value = portfolio
    }
}
