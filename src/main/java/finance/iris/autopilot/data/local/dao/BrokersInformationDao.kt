/*
 * Declares the Room queries for stored broker information: an insert that replaces a conflicting
 * row, reads of all rows or of one row by key, and deletes of one row or of all rows. Every method
 * suspends, so callers must invoke them from a coroutine.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.broker.BrokersInformationEntity

@Dao
interface BrokersInformationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBroker(data: BrokersInformationEntity)

    @Query("SELECT * FROM BrokersInformationEntity ORDER BY key DESC")
    suspend fun getAllBrokers(): List<BrokersInformationEntity>

    @Query("SELECT * FROM BrokersInformationEntity WHERE key = :key LIMIT 1")
    suspend fun getBrokerByKey(key: String): BrokersInformationEntity?

    @Query("DELETE FROM BrokersInformationEntity WHERE key = :key")
    suspend fun deleteBroker(key: String)

    @Query("DELETE FROM BrokersInformationEntity")
    suspend fun deleteAllBrokers()
}
