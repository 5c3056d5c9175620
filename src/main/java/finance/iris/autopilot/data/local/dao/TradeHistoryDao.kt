/*
 * Declares Room queries over trade_history that read by settings key, by a list of history keys,
 * or all rows, plus insert, update and a full clear. Upserting is keyed on triggerHistoryKey, not
 * on the primary key. insertOrUpdateTradeHistory looks for a row with the same trigger and picks
 * insert or update, and setTradeHistory applies that to each entity of a list inside one
 * transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity

@Dao
interface TradeHistoryDao {

  @Query(
      value = """
        SELECT * FROM trade_history 
        WHERE autoPilotSettingsKey = :autoPilotSettingsKey
    """
  )
  suspend fun getTradeHistories(autoPilotSettingsKey: Int): List<TradeHistoryEntity>

  @Query(
      value = """
        SELECT * FROM trade_history 
        WHERE historyKey IN (:keys)
    """
  )
  suspend fun getTradeHistoriesByKeys(keys: List<Int>): List<TradeHistoryEntity>

  @Query(value = "SELECT * FROM trade_history") suspend fun getAllTradeHistories(): List<TradeHistoryEntity>

  @Insert suspend fun insertTradeHistory(tradeHistory: TradeHistoryEntity)

  @Insert suspend fun insertTradeHistories(tradeHistories: List<TradeHistoryEntity>)

  @Update suspend fun updateTradeHistory(tradeHistory: TradeHistoryEntity)

  @Query(value = "SELECT * FROM trade_history WHERE triggerHistoryKey = :triggerKey")
  suspend fun getTradeHistoryByTrigger(triggerKey: Int): TradeHistoryEntity?

  @Transaction
  suspend fun insertOrUpdateTradeHistory(tradeHistory: TradeHistoryEntity) {
    // Because the method is @Transaction, this lookup and the insert or update that follows run in
    // one transaction.
    val existing = getTradeHistoryByTrigger(tradeHistory.triggerHistoryKey)
    if (existing == null) {
      insertTradeHistory(tradeHistory)
    } else {
      updateTradeHistory(tradeHistory)
    }
  }

  @Transaction
  suspend fun setTradeHistory(
      tradeHistories: List<TradeHistoryEntity>
  ) {
    // With three entities where only the second matches an existing trigger, this runs insert,
    // update, insert; if any step throws, Room rolls back the whole batch.
    tradeHistories.forEach {
      insertOrUpdateTradeHistory(it)
    }
  }

  @Query(value = "DELETE FROM trade_history") suspend fun clearTradeHistory()
}
