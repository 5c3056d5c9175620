/*
 * Binds a UserContactEntity to an INSERT OR REPLACE statement for its table, so a row that
 * conflicts on a key or unique constraint replaces the stored one instead of failing the insert.
 * Room calls createQuery for the statement text and bind once per entity.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.user.UserContactEntity

class UserContactEntityInsertAdapter : EntityInsertAdapter<UserContactEntity>() {
  /**
   * The column order here fixes the placeholder indexes 1 to 8 used in bind; adding or moving a
   * column means changing both.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserContactEntity` (`userContactKey`,`firstName`,`lastName`,`contactType`,`contactValue`,`friendsCount`,`sentInviteAt`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UserContactEntity) {
    // Each nullable field binds SQL NULL when it is absent, so a null is stored rather than
    // skipped.
    val _tmpUserContactKey: Int? = entity.userContactKey
    if (_tmpUserContactKey == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpUserContactKey.toLong())
    }
    val _tmpFirstName: String? = entity.firstName
    if (_tmpFirstName == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFirstName)
    }
    val _tmpLastName: String? = entity.lastName
    if (_tmpLastName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLastName)
    }
    val _tmpContactType: String? = entity.contactType
    if (_tmpContactType == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpContactType)
    }
    val _tmpContactValue: String? = entity.contactValue
    if (_tmpContactValue == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpContactValue)
    }
    val _tmpFriendsCount: Int? = entity.friendsCount
    if (_tmpFriendsCount == null) {
      statement.bindNull(6)
    } else {
      // friendsCount is widened to Long because the statement binds integers only as Long.
      statement.bindLong(6, _tmpFriendsCount.toLong())
    }
    val _tmpSentInviteAt: Long? = entity.sentInviteAt
    if (_tmpSentInviteAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpSentInviteAt)
    }
    // lastUpdatedAt is non-null in the entity and is always bound as a number.
    statement.bindLong(8, entity.lastUpdatedAt)
  }
}
