/*
 * Fetches one trade history entry by its trigger key. It passes the key and the forceUpdate flag
 * straight to the trade history repository and returns that Result unchanged, while the injected
 * IO dispatcher goes to the SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTradeHistoryByHistoryKeyUseCase @Inject constructor(
    private val tradeHistoryRepository: TradeHistoryRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetTradeHistoryByHistoryKeyUseCase.Params, TradeHistory?>(dispatcher) {

    /**
     * A successful Result may still carry null, since the return type is TradeHistory?.
     */
    override suspend fun execute(parameters: GetTradeHistoryByHistoryKeyUseCase.Params): Result<TradeHistory?> {
        return tradeHistoryRepository.getTriggerHistoryByTriggerKey(
            triggerKey = parameters.triggerKey,
            forceUpdate = parameters.forceUpdate
        )
    }

    /**
     * forceUpdate defaults to false, so only callers that set it to true pass a forced update to
     * the repository.
     */
    data class Params(
        val triggerKey: Int,
        val forceUpdate: Boolean = false
    ) : Request
}
