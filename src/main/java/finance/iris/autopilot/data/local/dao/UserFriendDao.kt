/*
 * Room DAO for the user_friend table, offering lookup by id, bulk insert, clearing, and paged
 * reads.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.user.UserFriendEntity

@Dao
interface UserFriendDao {
    @Query("SELECT * FROM user_friend WHERE id = :id LIMIT 1")
    suspend fun getFriendById(id: String): UserFriendEntity?

    @Insert
    suspend fun insertFriends(data: List<UserFriendEntity>)

    @Query("DELETE FROM user_friend")
    suspend fun clearFriends()

    /**
     * Offset counts skipped rows: limit 20 with offset 40 returns rows 41 to 60.
     */
    @Query("SELECT * FROM user_friend LIMIT :limit OFFSET :offset")
    suspend fun getFriendsPage(limit: Int, offset: Int): List<UserFriendEntity>?
}
