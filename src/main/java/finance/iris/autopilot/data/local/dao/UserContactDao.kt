/*
 * Declares Room access to the UserContactEntity table: bulk insert, a paged read in a fixed order,
 * lookup by key, stamping the invite time, and a full wipe. UserContactDao_Impl supplies the
 * bodies.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import finance.iris.autopilot.data.local.entities.user.UserContactEntity

import kotlin.time.Clock

@Dao
interface UserContactDao {

  @Insert suspend fun insertContacts(data: List<UserContactEntity>)

  /**
   * Names and contactValue break ties on lastUpdatedAt so LIMIT/OFFSET pages keep a fixed order;
   * limit 20 with offset 40 returns the third page.
   */
  @Query(
    value = """
        SELECT * FROM UserContactEntity 
        ORDER BY 
            lastUpdatedAt DESC,                   
            firstName ASC,                
            lastName ASC,                 
            contactValue ASC              
        LIMIT :limit OFFSET :offset
    """
  )
  suspend fun getContactsPage(
    limit: Int,
    offset: Int
  ): List<UserContactEntity>

  @Query(
    value = """
        SELECT * FROM UserContactEntity 
        WHERE userContactKey = :userContactKey
    """
  )
  suspend fun getContactByKey(userContactKey: Int): UserContactEntity?

  @Query(
    value = """
        UPDATE UserContactEntity 
        SET sentInviteAt = :currentTime 
        WHERE userContactKey = :userContactKey
    """
  )
  /**
   * currentTime defaults to the current epoch milliseconds, evaluated on each call.
   */
  suspend fun updateContactSendInvitation(
    userContactKey: Int,
    currentTime: Long = Clock.System.now().toEpochMilliseconds()
  )

  @Query(value = "DELETE FROM UserContactEntity") suspend fun deleteAllContacts()
}
