/*
 * Declares paged access to trade history by user, by autopilot settings key or by trigger key,
 * plus counting by state, expiry, and most-recent lookups. Paging uses limit and offset Int pairs.
 * Every query takes forceUpdate except the count, expiry and most-recent calls.
 */
package finance.iris.autopilot.domain.full.repositories.history

import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerType

interface TradeHistoryRepository {
    suspend fun getTriggerHistory(limit: Int, offset: Int, userKey: Int, forceUpdate: Boolean): Result<List<TradeHistory>>
    suspend fun getTriggerHistoryByAutoPilotSettingsKey(limit: Int, offset: Int, userKey: Int, autoPilotSettingsKey: Int, forceUpdate: Boolean): Result<List<TradeHistory>>
    /**
     * Returns a count rather than items while still taking limit and offset. The state filter is a
     * list of TriggerType values.
     */
    suspend fun countTriggerHistoryByState(limit: Int,
                                           offset: Int,
                                           userKey: Int,
                                           autoPilotSettingsKey: Int,
                                           state: List<TriggerType>): Result<Int>
    suspend fun getTriggerHistoryByTriggerKey(triggerKey: Int, forceUpdate: Boolean = false): Result<TradeHistory?>
    suspend fun expireTradeHistory()
    /**
     * The two most-recent lookups differ only by the FromLocal suffix, and both can hold null
     * inside a successful Result.
     */
    suspend fun getMostRecentTradeByAutoPilotSettingsKey(autoPilotSettingsKey: Int): Result<TradeHistory?>
    suspend fun getMostRecentTradeByAutoPilotSettingsKeyFromLocal(autoPilotSettingsKey: Int): Result<TradeHistory?>
}
