/*
 * Loads one page of trigger history for an autopilot settings key, scoped to the locally stored
 * user session. The user key comes from GetUserSessionFromLocalUseCase. The repository query then
 * receives paging, the settings key and a forceUpdate flag, and its result is turned into a
 * ListResponse of TradeHistory.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTradeHistoryByAutopilotSettingsUseCase @Inject constructor(
    private val tradeHistoryRepository: TradeHistoryRepository,
    private val userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetTradeHistoryByAutopilotSettingsUseCase.Params, ListResponse<TradeHistory>>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<ListResponse<TradeHistory>> {
        // getOrNull folds a failed session lookup into the same path as a missing session or key,
        // so orEmpty supplies the fallback and the query runs either way instead of passing the
        // failure on.
        val userKey = userSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey.orEmpty()
        // The repository result goes through toListResponse to match the
        // ListResponse<TradeHistory> type this use case declares.
        return tradeHistoryRepository.getTriggerHistoryByAutoPilotSettingsKey(
            limit = parameters.limit,
            offset = parameters.offset,
            userKey = userKey,
            autoPilotSettingsKey = parameters.autopilotSettingsKey,
            forceUpdate = parameters.forceUpdate
        ).toListResponse()
    }

    /**
     * offset has no default and must always be given; with only autopilotSettingsKey = 3 and
     * offset = 0 set, the query gets limit 20 and forceUpdate false.
     */
    data class Params(
        val autopilotSettingsKey: Int,
        val limit: Int = 20,
        val offset: Int,
        val forceUpdate: Boolean = false,
    ) : Request
}
