/*
 * Declares Room access to NewPositionEntity rows: insert a batch, read every row and delete every
 * row.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.approval.NewPositionEntity

@Dao
interface NewPositionDao {
    @Insert
    suspend fun insertNewPositions(newPositions: List<NewPositionEntity>)

    @Query("SELECT * FROM NewPositionEntity")
    suspend fun getNewPositions(): List<NewPositionEntity>?

    @Query("DELETE FROM NewPositionEntity")
    suspend fun clearNewPositions()
}
