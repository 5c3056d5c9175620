/*
 * Implements UserContactDao over a RoomDatabase by preparing SQLite statements directly. Each
 * method runs its block through performSuspending, read-only for the two SELECTs and as a write
 * transaction for the insert, update and delete. Reads bind parameters, resolve column positions
 * by name, then step the cursor and build UserContactEntity values field by field, mapping SQL
 * NULL to Kotlin null for every column except lastUpdatedAt. Bulk insertion goes through one
 * UserContactEntityInsertAdapter created in init and reused for every call.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.user.UserContactEntity

public class UserContactDao_Impl(
  __db: RoomDatabase,
) : UserContactDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement text and the per-entity binding that insertContacts
   * relies on.
   */
  internal val __insertAdapterOfUserContactEntity: EntityInsertAdapter<UserContactEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfUserContactEntity = UserContactEntityInsertAdapter()
  }

  /**
   * The whole list is inserted inside one write transaction, so a failure partway leaves none of
   * the rows from this call.
   */
  public override suspend fun insertContacts(data: List<UserContactEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserContactEntity.insert(_connection, data)
  }

  public override suspend fun getContactsPage(
    limit: Int,
    offset: Int,
  ): List<UserContactEntity> {
    // The SQL matches the @Query text in UserContactDao, with the named parameters turned into
    // positional placeholders.
    val _sql: String = "SELECT * FROM UserContactEntity \n        ORDER BY \n            lastUpdatedAt DESC,                   \n            firstName ASC,                \n            lastName ASC,                 \n            contactValue ASC              \n        LIMIT ? OFFSET ?"
    // The flags passed here request a read-only connection and no transaction, since the query
    // only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are 1-based and bound in text order, so limit takes slot 1 and offset slot
        // 2; swapping them would page wrongly.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // Indexes are looked up by name because SELECT * fixes no column order; a missing column
        // throws here before any row is read.
        val _columnIndexOfUserContactKey: Int = getColumnIndexOrThrow(_stmt, "userContactKey")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfContactType: Int = getColumnIndexOrThrow(_stmt, "contactType")
        val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
        val _columnIndexOfFriendsCount: Int = getColumnIndexOrThrow(_stmt, "friendsCount")
        val _columnIndexOfSentInviteAt: Int = getColumnIndexOrThrow(_stmt, "sentInviteAt")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: MutableList<UserContactEntity> = mutableListOf()
        // step() advances one row and returns false after the last, so an empty table yields an
        // empty list rather than null.
        while (_stmt.step()) {
          val _item: UserContactEntity
          val _tmpUserContactKey: Int?
          if (_stmt.isNull(_columnIndexOfUserContactKey)) {
            _tmpUserContactKey = null
          } else {
            // Integers come back as Long and are narrowed with toInt, which keeps only the low 32
            // bits of a larger value.
            _tmpUserContactKey = _stmt.getLong(_columnIndexOfUserContactKey).toInt()
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpContactType: String?
          if (_stmt.isNull(_columnIndexOfContactType)) {
            _tmpContactType = null
          } else {
            _tmpContactType = _stmt.getText(_columnIndexOfContactType)
          }
          val _tmpContactValue: String?
          if (_stmt.isNull(_columnIndexOfContactValue)) {
            _tmpContactValue = null
          } else {
            _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
          }
          val _tmpFriendsCount: Int?
          if (_stmt.isNull(_columnIndexOfFriendsCount)) {
            _tmpFriendsCount = null
          } else {
            _tmpFriendsCount = _stmt.getLong(_columnIndexOfFriendsCount).toInt()
          }
          val _tmpSentInviteAt: Long?
          if (_stmt.isNull(_columnIndexOfSentInviteAt)) {
            _tmpSentInviteAt = null
          } else {
            _tmpSentInviteAt = _stmt.getLong(_columnIndexOfSentInviteAt)
          }
          val _tmpLastUpdatedAt: Long
          // lastUpdatedAt is read without a null check, matching its non-null Long field in the
          // entity.
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          // Arguments are passed by position, so their order must follow the UserContactEntity
          // constructor.
          _item = UserContactEntity(_tmpUserContactKey,_tmpFirstName,_tmpLastName,_tmpContactType,_tmpContactValue,_tmpFriendsCount,_tmpSentInviteAt,_tmpLastUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same column mapping as getContactsPage but reads at most one row.
   */
  public override suspend fun getContactByKey(userContactKey: Int): UserContactEntity? {
    val _sql: String = "SELECT * FROM UserContactEntity \n        WHERE userContactKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userContactKey.toLong())
        val _columnIndexOfUserContactKey: Int = getColumnIndexOrThrow(_stmt, "userContactKey")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfContactType: Int = getColumnIndexOrThrow(_stmt, "contactType")
        val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
        val _columnIndexOfFriendsCount: Int = getColumnIndexOrThrow(_stmt, "friendsCount")
        val _columnIndexOfSentInviteAt: Int = getColumnIndexOrThrow(_stmt, "sentInviteAt")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: UserContactEntity?
        if (_stmt.step()) {
          val _tmpUserContactKey: Int?
          if (_stmt.isNull(_columnIndexOfUserContactKey)) {
            _tmpUserContactKey = null
          } else {
            _tmpUserContactKey = _stmt.getLong(_columnIndexOfUserContactKey).toInt()
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpContactType: String?
          if (_stmt.isNull(_columnIndexOfContactType)) {
            _tmpContactType = null
          } else {
            _tmpContactType = _stmt.getText(_columnIndexOfContactType)
          }
          val _tmpContactValue: String?
          if (_stmt.isNull(_columnIndexOfContactValue)) {
            _tmpContactValue = null
          } else {
            _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
          }
          val _tmpFriendsCount: Int?
          if (_stmt.isNull(_columnIndexOfFriendsCount)) {
            _tmpFriendsCount = null
          } else {
            _tmpFriendsCount = _stmt.getLong(_columnIndexOfFriendsCount).toInt()
          }
          val _tmpSentInviteAt: Long?
          if (_stmt.isNull(_columnIndexOfSentInviteAt)) {
            _tmpSentInviteAt = null
          } else {
            _tmpSentInviteAt = _stmt.getLong(_columnIndexOfSentInviteAt)
          }
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = UserContactEntity(_tmpUserContactKey,_tmpFirstName,_tmpLastName,_tmpContactType,_tmpContactValue,_tmpFriendsCount,_tmpSentInviteAt,_tmpLastUpdatedAt)
        } else {
          // No matching key gives null instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs inside a write transaction; a key that matches no row changes nothing and raises no
   * error.
   */
  public override suspend fun updateContactSendInvitation(userContactKey: Int, currentTime: Long): Unit {
    val _sql: String = "\n        UPDATE UserContactEntity \n        SET sentInviteAt = ? \n        WHERE userContactKey = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SET placeholder comes before the WHERE one in the SQL, so currentTime binds to slot
        // 1 and the key to slot 2.
        _stmt.bindLong(_argIndex, currentTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, userContactKey.toLong())
        // A single step() executes the UPDATE; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one write transaction with no filter.
   */
  public override suspend fun deleteAllContacts(): Unit {
    val _sql: String = "DELETE FROM UserContactEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
