/*
 * Declares Room access to MobileAppEntity rows: bulk insert, read every row and delete every row,
 * with no filtering by key.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity

@Dao
interface MobileAppDao {
    @Insert
    suspend fun insertMobileApps(data: List<MobileAppEntity>)

    @Query("DELETE FROM MobileAppEntity")
    suspend fun clearMobileApps()

    @Query("SELECT * FROM MobileAppEntity")
    suspend fun getMobileApps(): List<MobileAppEntity>?
}
