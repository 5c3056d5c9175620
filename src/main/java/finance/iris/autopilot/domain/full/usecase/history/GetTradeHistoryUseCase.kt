/*
 * Loads a page of trade history for the user stored locally. Execute reads that user from the user
 * repository, then sends its userKey, the limit, offset and forceUpdate to the trade history
 * repository, and wraps the outcome with toListResponse.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTradeHistoryUseCase @Inject constructor(
    private val tradeHistoryRepository: TradeHistoryRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : SuspendUseCase<GetTradeHistoryUseCase.Params, ListResponse<TradeHistory>>(dispatcher) {

    override suspend fun execute(parameters: GetTradeHistoryUseCase.Params): Result<ListResponse<TradeHistory>> {
        // A missing local user does not stop the call, because orEmpty supplies a fallback
        // userKey.
        val userFromLocal = userRepository.getUserFromLocal()
        return tradeHistoryRepository.getTriggerHistory(
            limit = parameters.limit,
            offset = parameters.offset,
            userKey = userFromLocal?.userKey.orEmpty(),
            forceUpdate = parameters.forceUpdate
        ).toListResponse()
    }

    companion object {
        const val LIMIT_TRADE_HISTORY = 20
    }

    /**
     * Without arguments, Params asks for LIMIT_TRADE_HISTORY items (20) at offset 0 and does not
     * force an update.
     */
    data class Params(
        val limit: Int = LIMIT_TRADE_HISTORY,
        val offset: Int = 0,
        val forceUpdate: Boolean = false
    ) : Request
}
