/*
 * Room DAO for cached paging entries keyed by offsetId. insertOrUpdate performs a lookup and then
 * a write inside one transaction. removeCachedExcludingSpecificId loads every entry whose id
 * starts with a target prefix, splits each id with extractLimitAndOffset and deletes the matching
 * ones one at a time.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import finance.iris.autopilot.common.extractLimitAndOffset
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

/**
 * DAO for the LimitAndOffsetEntity, providing CRUD operations.
 */


@Dao
interface LimitAndOffsetDao {

    /**
     * COLLATE BINARY makes the match byte-exact and case-sensitive.
     */
    @Query("SELECT * FROM LimitAndOffsetEntity WHERE offsetId = :offsetId COLLATE BINARY")
    suspend fun getByOffsetId(offsetId: String): LimitAndOffsetEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(limitAndOffsetEntity: LimitAndOffsetEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(limitAndOffsetEntity: LimitAndOffsetEntity)

    @Transaction
    suspend fun insertOrUpdate(limitAndOffsetEntity: LimitAndOffsetEntity) {
        // The read and the write run in the same transaction, so no other write can land between
        // the lookup and the chosen insert or update.
        val existing = getByOffsetId(limitAndOffsetEntity.offsetId)
        if (existing == null) {
            insert(limitAndOffsetEntity)
        } else {
            update(limitAndOffsetEntity)
        }
    }

    /**
     * The argument is used as a LIKE pattern as given, so the caller must supply any % or _
     * wildcards.
     */
    @Query("DELETE FROM LimitAndOffsetEntity WHERE offsetId LIKE :contains")
    suspend fun deleteContaining(contains: String)

    /**
     * Deletes the caches of the same segment whose offset lies after the given offset id,
     * and the cache with that id itself when [includeCurrentId] is set.
     */
    @Transaction
    suspend fun removeCachedExcludingSpecificId(
        targetId: String,
        excludeFromOffsetId: String,
        includeCurrentId: Boolean = true
    ) {
        // The pair's first part is compared as the segment and its second part as the offset.
        val segmentForPostRequest = excludeFromOffsetId.extractLimitAndOffset()
        val caches = getAllByTargetId(targetId)

        caches.forEach { cache ->
            val (segmentForCache, offsetForCache) = cache.offsetId.extractLimitAndOffset()

            // Example: the given id has offset 20 in segment S, and the cached entries in S have
            // offsets 10, 20 and 40. Offset 40 is deleted, 20 is deleted only when
            // includeCurrentId is true, and 10 is kept. Entries in other segments are never
            // touched.
            if (segmentForCache == segmentForPostRequest.first) {
                if (cache.offsetId == excludeFromOffsetId) {
                    if (includeCurrentId) {
                        deleteByOffsetId(cache.offsetId)
                    }
                } else if (offsetForCache > segmentForPostRequest.second) {
                    deleteByOffsetId(cache.offsetId)
                }
            }
        }
    }

    /**
     * This is a prefix match, and any % or _ inside id also acts as a wildcard.
     */
    @Query("SELECT * FROM LimitAndOffsetEntity WHERE offsetId LIKE :id || '%'")
    suspend fun getAllByTargetId(id: String): List<LimitAndOffsetEntity>

    @Query("DELETE FROM LimitAndOffsetEntity WHERE offsetId = :id COLLATE BINARY")
    suspend fun deleteByOffsetId(id: String)

}
