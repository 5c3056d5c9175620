/*
 * Declares the Room contract for the support contact table: insert a record, fetch the row with
 * the highest id (or null when empty), or delete every row.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity

@Dao
interface SupportDao {
    @Insert
    suspend fun insertSupport(data: CustomerSupportAdminEntity)

    @Query("SELECT * FROM CustomerSupportAdminEntity ORDER BY id DESC LIMIT 1")
    suspend fun getSupport(): CustomerSupportAdminEntity?

    @Query("DELETE FROM CustomerSupportAdminEntity")
    suspend fun deleteAllSupport()
}
