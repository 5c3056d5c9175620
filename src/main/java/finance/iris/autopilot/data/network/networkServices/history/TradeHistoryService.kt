/*
 * Declares suspend lookups of trigger history, of the orders behind one history entry and of a
 * count of filled orders. Each returns a Result that holds either the data or the failure.
 */
package finance.iris.autopilot.data.network.networkServices.history

import com.jalbeVo.TriggerHistoryGetQuery
import com.jalbeVo.TriggerHistoryOrdersQuery
import com.jalbeVo.type.TRIGGER_TYPE

interface TradeHistoryService {
    suspend fun getOrdersByTriggerHistoryKey(
        triggerHistoryKey: Int,
        autoPilotSettingsKey:Int
    ): Result<List<TriggerHistoryOrdersQuery.TriggerHistoryOrdersGet>>

    suspend fun getTriggerHistoryByAutoPilotSettingsKey(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int
    ): Result<List<TriggerHistoryGetQuery.TriggerHistoryGet>>

    suspend fun getTriggerHistory(
        limit: Int,
        offset: Int,
        userKey: Int
    ): Result<List<TriggerHistoryGetQuery.TriggerHistoryGet>>

    /**
     * states picks which trigger types are counted, while limit and offset page the histories that
     * get counted, as in the list lookups.
     */
    suspend fun countTriggerHistoryByState(
        limit: Int,
        offset: Int,
        userKey: Int,
        autoPilotSettingsKey: Int,
        states: List<TRIGGER_TYPE>
    ): Result<Int>
}
