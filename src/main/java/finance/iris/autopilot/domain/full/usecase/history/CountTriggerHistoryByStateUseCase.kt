/*
 * Counts the current user's trade-history triggers for one autopilot settings key, limited to the
 * given list of TriggerType states. The local user's key is read first, then the repository's
 * count is wrapped in TotalTrades.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CountTriggerHistoryByStateUseCase @Inject constructor(
    private val tradeHistoryRepository: TradeHistoryRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : SuspendUseCase<CountTriggerHistoryByStateUseCase.Params, CountTriggerHistoryByStateUseCase.TotalTrades>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<TotalTrades> {
        // The user is read from local storage only; when no user or key is stored, orEmpty
        // supplies the fallback and the count still runs rather than failing.
        val userKey = userRepository.getUserFromLocal()?.userKey.orEmpty()
        // Kotlin's Result.map wraps only a successful Int count in TotalTrades; a failure from the
        // repository is returned unchanged.
        return tradeHistoryRepository.countTriggerHistoryByState(
            limit = parameters.limit,
            offset = parameters.offset,
            userKey = userKey,
            autoPilotSettingsKey = parameters.autoPilotSettingsKey,
            state = parameters.state
        ).map { TotalTrades(total = it) }
    }

    companion object {
        private const val LIMIT_TRADE_HISTORY = 100
    }

    /**
     * limit and offset default to 100 and 0, so Params(autoPilotSettingsKey = 7, state =
     * listOf(...)) forwards limit 100 and offset 0 to the count as given.
     */
    data class Params(val limit: Int = LIMIT_TRADE_HISTORY, val offset: Int = 0, val autoPilotSettingsKey: Int, val state: List<TriggerType>) : Request
    data class TotalTrades(val total: Int) : Response
}
