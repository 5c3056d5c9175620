package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.pilot.CacheKeysEntity

@Dao
interface CacheKeysDao {

    // Insert or Update the keys for a specific cache type
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cacheKeys: CacheKeysEntity)

    // Retrieve all keys for a specific type
    @Query("SELECT * FROM CacheKeysEntity WHERE type = :type")
    suspend fun getByType(type: String): CacheKeysEntity?

    // Delete all cache keys for a specific type
    @Query("DELETE FROM CacheKeysEntity WHERE type = :type")
    suspend fun deleteByType(type: String)

    // Clear all entries in the table
    @Query("DELETE FROM CacheKeysEntity")
    suspend fun clearAll()

    /**
     * keys holds the CSV text of the whole list, so the pattern is matched against that string
     * rather than against single ints. The caller must include % or _, or only an exact match is
     * deleted.
     */
    @Query("DELETE FROM CacheKeysEntity WHERE `keys` LIKE :contains")
    suspend fun deleteKeysContaining(contains: String)
}
