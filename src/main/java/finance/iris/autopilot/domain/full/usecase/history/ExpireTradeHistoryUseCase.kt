/*
 * Asks the trade-history repository to expire its history and reports an empty success; it takes
 * no input, and the injected IO dispatcher is handed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ExpireTradeHistoryUseCase @Inject constructor(
    private val tradeHistoryRepository: TradeHistoryRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // Success is returned whenever expireTradeHistory comes back; any value it returns is not
        // inspected, so only a thrown exception keeps NoResponse from being returned.
        tradeHistoryRepository.expireTradeHistory()
        return Result.success(NoResponse())
    }
}
