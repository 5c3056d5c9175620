/*
 * Declares Room access to ReferralFriendsEntity: insert a record, read the record with id 1, or
 * delete all rows.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity

@Dao
interface ReferralFriendsDao {

    @Insert
    suspend fun insert(data: ReferralFriendsEntity)

    @Query("SELECT * FROM ReferralFriendsEntity WHERE id = 1")
    suspend fun getReferralFriends(): ReferralFriendsEntity?

    @Query("DELETE FROM ReferralFriendsEntity")
    suspend fun deleteAll()

}
