/*
 * Declares the Room queries for the disclaimers table, where insert replaces a clashing row and
 * lookups go by sourceType.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity

@Dao
interface DisclaimerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: DisclaimerEntity)

    /**
     * LIMIT 1 returns one row even if several match; no match gives null.
     */
    @Query("SELECT * FROM disclaimers WHERE sourceType = :sourceType LIMIT 1")
    suspend fun getBySourceType(sourceType: String): DisclaimerEntity?

    @Query("DELETE FROM disclaimers")
    suspend fun clearAll()
}
