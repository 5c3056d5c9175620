/*
 * Declares the Room queries for the portfolio_performance_history table: insert or update whole
 * entities, read one row by portfolioKey, clear the table, or prune one key's stale rows.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity

@Dao
interface PortfolioPerformanceHistoryDao {
    @Insert
    suspend fun insert(entity: PortfolioPerformanceHistoryEntity)

    @Update
    suspend fun update(entity: PortfolioPerformanceHistoryEntity)

    @Query("SELECT * FROM portfolio_performance_history WHERE portfolioKey = :key LIMIT 1")
    suspend fun getByKey(key: Int): PortfolioPerformanceHistoryEntity?

    @Query("DELETE FROM portfolio_performance_history")
    suspend fun deleteAll()

    /**
     * The comparison is strict: with cutoffTime 1000, a row stamped 999 is deleted and one stamped
     * 1000 is kept.
     */
    @Query("DELETE FROM portfolio_performance_history WHERE portfolioKey = :key AND lastUpdatedAt < :cutoffTime")
    suspend fun deleteOlderThan(key: Int, cutoffTime: Long)
}
