/*
 * Caches allocation history rows per page, where each page is named by an offset id that
 * extractLimitAndOffset splits into a limit and an offset. insertLimitAndOffsetWithAllocations
 * writes each row together with a reference row that links it to its page, inside one transaction.
 * Pages are read back through the LimitAndOffsetWithAllocations relation, and they are invalidated
 * by removeCachedExcludingSpecificId, which compares parsed page ids and deletes the rows linked
 * to them.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import finance.iris.autopilot.common.extractLimitAndOffset
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryAndOffsetRef
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity
import finance.iris.autopilot.data.local.entities.allocationHistory.LimitAndOffsetWithAllocations

@Dao
interface AllocationHistoryDao {
    @Insert
    suspend fun insertAllocationHistory(data: AllocationHistoryEntity)

    @Query("SELECT * FROM AllocationHistory WHERE allocationTemplateKey = :allocationTemplateKey")
    suspend fun getByAllocationTemplateKey(allocationTemplateKey: Int): AllocationHistoryEntity

    /**
     * This is not a suspend function, so the caller has to run it off the main thread for Room to
     * accept the query.
     */
    @Query("SELECT * FROM AllocationHistory")
    fun getAllAllocationHistory(): List<AllocationHistoryEntity>

    @Transaction
    @Query("SELECT * FROM LimitAndOffsetWithAllocations WHERE id = :offsetId")
    suspend fun getLimitAndOffsetWithAllocations(offsetId: String): LimitAndOffsetWithAllocations?


    @Insert
    suspend fun insertOffsetRef(data: AllocationHistoryAndOffsetRef)

    @Query("SELECT * FROM AllocationHistoryAndOffsetRef WHERE offsetId = :offsetId")
    suspend fun findOffsetRefs(offsetId: String): List<AllocationHistoryAndOffsetRef>

    @Query("DELETE FROM AllocationHistory WHERE portfolioKey = :portfolioKey")
    suspend fun deleteByPortfolioKey(portfolioKey: Int)

    /**
     * The rows are matched through their template keys, so a row linked to several pages is
     * removed for all of them.
     */
    @Query("DELETE FROM AllocationHistory WHERE allocationTemplateKey IN (SELECT allocationTemplateKey FROM AllocationHistoryAndOffsetRef WHERE offsetId = :id)")
    suspend fun deleteByOffsetId(id: String)

    // Removes cached pages with the same limit that come after the given offset
    // (and the given page itself when includeCurrentId is set).
    @Transaction
    suspend fun removeCachedExcludingSpecificId(
        targetId: String,
        excludeFromOffsetId: String,
        includeCurrentId: Boolean = true
    ) {
        val (limit, offset) = excludeFromOffsetId.extractLimitAndOffset()

        // The query matches offsetId against targetId, so each ref returned has item.offsetId
        // equal to targetId.
        val offsetRefs = findOffsetRefs(targetId)

        offsetRefs.forEach { item ->
            val (targetLimit, targetOffset) = item.offsetId.extractLimitAndOffset()
            // With boundary "limit 20, offset 40", a ref parsed as 20/60 is deleted and 10/60 is
            // kept. A ref parsed as 20/40 is deleted only when includeCurrentId is true and its id
            // string matches exactly.
            if (targetLimit == limit && (targetOffset > offset || (includeCurrentId && item.offsetId == excludeFromOffsetId))) {
                deleteByOffsetId(item.offsetId)
            }
        }
    }

    @Query("DELETE FROM AllocationHistory")
    suspend fun deleteAll()

    @Transaction
    suspend fun insertLimitAndOffsetWithAllocations(offsetId: String, data: List<AllocationHistoryEntity>) {
        // Room's default abort strategy throws on a duplicate key, which rolls back every insert
        // made in this call. An empty list writes nothing.
        data.forEach {
            insertAllocationHistory(it)
            insertOffsetRef(AllocationHistoryAndOffsetRef(it.allocationTemplateKey, offsetId))
        }
    }
}
