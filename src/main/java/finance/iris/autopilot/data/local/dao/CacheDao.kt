/*
 * Declares Room queries for a keyed cache whose entries carry an optional expiresAt. A NULL
 * expiresAt never expires, and an entry counts as expired once expiresAt is at or before the given
 * time. Lookups match a key exactly or as a substring, and inserts replace conflicting entries.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry

@Dao
interface CacheDao {

    /**
     * The test is strict, so an entry whose expiresAt equals currentTime already counts as
     * expired, consistent with the <= in deleteExpiredEntries.
     */
    @Query(
        """
    SELECT * 
    FROM RoomCacheEntry 
    WHERE key = :key 
    AND (expiresAt IS NULL OR expiresAt > :currentTime)
"""
    )
    /**
     * currentTime defaults to the clock reading at each call; passing a value checks expiry at
     * that instant.
     */
    suspend fun getNonExpiredCacheEntryByKey(
        key: String, currentTime: Long = System.currentTimeMillis()
    ): RoomCacheEntry?

    @Query("SELECT * FROM RoomCacheEntry WHERE key = :key")
    suspend fun getCacheEntryByKey(key: String): RoomCacheEntry?

    @Query(
        """
    SELECT * 
    FROM RoomCacheEntry 
    WHERE key LIKE ('%' || :subId || '%') 
    AND (expiresAt IS NULL OR expiresAt > :currentTime)
"""
    )
    /**
     * subId is wrapped in % on both sides, so it matches anywhere in the key. A % or _ inside
     * subId acts as a wildcard, and an empty subId matches every key.
     */
    suspend fun getNonExpiredCacheEntriesContaining(
        subId: String, currentTime: Long = System.currentTimeMillis()
    ): List<RoomCacheEntry>

    @Query(
        """
    SELECT key FROM RoomCacheEntry 
    WHERE key LIKE ('%' || :subId || '%') 
    AND (expiresAt IS NULL OR expiresAt > :currentTime)
"""
    )
    suspend fun getKeysContaining(
        subId: String, currentTime: Long = System.currentTimeMillis()
    ): List<String>

    @Query("SELECT * FROM RoomCacheEntry WHERE key LIKE ('%' || :subId || '%')")
    suspend fun getEntriesBySubId(subId: String): List<RoomCacheEntry>

    @Query("DELETE FROM RoomCacheEntry WHERE key = :key")
    suspend fun deleteByKey(key: String)

    @Query("DELETE FROM RoomCacheEntry WHERE key LIKE ('%' || :subId || '%')")
    suspend fun deleteBySubId(subId: String)

    /**
     * Returns the number of rows deleted; entries with a NULL expiresAt are never removed here.
     */
    @Query("DELETE FROM RoomCacheEntry WHERE expiresAt IS NOT NULL AND expiresAt <= :currentTime")
    suspend fun deleteExpiredEntries(currentTime: Long = System.currentTimeMillis()): Int

    @Query("DELETE FROM RoomCacheEntry")
    suspend fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(roomCacheEntry: RoomCacheEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(roomCacheEntry: List<RoomCacheEntry>)
}
