/*
 * Stores and reads UserFriendEntity rows through Room. One insert adapter writes whole lists, two
 * queries read a single friend or a page ordered by lastUpdatedAt, and a delete empties the table.
 * Writes run through performSuspending as non-read-only transactions, and reads run as read-only
 * calls without a transaction. The master portfolio keys are kept in one text column:
 * IntListConverter.toCsv writes them and toIntList reads them back, so one shared converter
 * instance links the insert path and the query paths.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.user.UserFriendEntity
import finance.iris.autopilot.data.local.serializers.IntListConverter

/**
 * Takes the database in the constructor and keeps it for every performSuspending call below.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class UserFriendDao_Impl(
  __db: RoomDatabase,
) : UserFriendDao {
  /**
   * Assigned in init; every DAO method passes it to performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertFriends for every batch.
   */
  internal val __insertAdapterOfUserFriendEntity: EntityInsertAdapter<UserFriendEntity>

  /**
   * Shared by the insert binder and both readers, so the text format written to
   * masterPortfolioKeys is the same format parsed back.
   */
  internal val __intListConverter: IntListConverter = IntListConverter()

  init {
    this.__db = __db
    __insertAdapterOfUserFriendEntity = object : EntityInsertAdapter<UserFriendEntity>() {
      // OR REPLACE makes a row that conflicts with an existing row on a uniqueness constraint
      // replace that row, instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserFriendEntity` (`id`,`firstName`,`lastName`,`contactValue`,`pilotsCount`,`lastUpdatedAt`,`masterPortfolioKeys`) VALUES (?,?,?,?,?,?,?)"

      // Bind positions 1 to 7 follow the column order in createQuery, so reordering one side
      // without the other stores values in the wrong columns. Nullable fields get bindNull; id,
      // lastUpdatedAt and the key list are always bound as values.
      protected override fun bind(statement: SQLiteStatement, entity: UserFriendEntity) {
        statement.bindText(1, entity.id)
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
        val _tmpContactValue: String? = entity.contactValue
        if (_tmpContactValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpContactValue)
        }
        val _tmpPilotsCount: Int? = entity.pilotsCount
        if (_tmpPilotsCount == null) {
          statement.bindNull(5)
        } else {
          // The Int count is widened to Long for bindLong, the integer binder of SQLiteStatement.
          statement.bindLong(5, _tmpPilotsCount.toLong())
        }
        statement.bindLong(6, entity.lastUpdatedAt)
        statement.bindText(7, __intListConverter.toCsv(entity.masterPortfolioKeys))
      }
    }
  }

  /**
   * The adapter runs its insert statement for each list element inside the transaction opened by
   * performSuspending, and an empty list inserts nothing.
   */
  public override suspend fun insertFriends(friends: List<UserFriendEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserFriendEntity.insert(_connection, friends)
  }

  public override suspend fun getFriendById(friendId: String): UserFriendEntity? {
    // LIMIT 1 stops after the first match, and an id with no match yields null rather than an
    // exception.
    val _sql: String = "SELECT * FROM UserFriendEntity WHERE id = ? LIMIT 1"
    // The flags ask for a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, friendId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
        val _columnIndexOfPilotsCount: Int = getColumnIndexOrThrow(_stmt, "pilotsCount")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        // The lookup throws if the result set lacks any named column.
        val _columnIndexOfMasterPortfolioKeys: Int = getColumnIndexOrThrow(_stmt,
            "masterPortfolioKeys")
        val _result: UserFriendEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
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
          val _tmpContactValue: String?
          if (_stmt.isNull(_columnIndexOfContactValue)) {
            _tmpContactValue = null
          } else {
            _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
          }
          val _tmpPilotsCount: Int?
          if (_stmt.isNull(_columnIndexOfPilotsCount)) {
            _tmpPilotsCount = null
          } else {
            _tmpPilotsCount = _stmt.getLong(_columnIndexOfPilotsCount).toInt()
          }
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          val _tmpMasterPortfolioKeys: String
          _tmpMasterPortfolioKeys = _stmt.getText(_columnIndexOfMasterPortfolioKeys)
          // The stored text becomes the key list again through the same converter that wrote it.
          _result = UserFriendEntity(id = _tmpId, firstName = _tmpFirstName, lastName =
              _tmpLastName, contactValue = _tmpContactValue, pilotsCount = _tmpPilotsCount,
              lastUpdatedAt = _tmpLastUpdatedAt, masterPortfolioKeys =
              __intListConverter.toIntList(_tmpMasterPortfolioKeys))
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFriendsPage(
    limit: Int,
    offset: Int,
  ): List<UserFriendEntity> {
    // Newest lastUpdatedAt comes first; with limit 10 and offset 20 this returns the 21st to 30th
    // most recently updated friends.
    val _sql: String = "SELECT * FROM UserFriendEntity ORDER BY lastUpdatedAt DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Limit binds to placeholder 1 and offset to placeholder 2, matching their order in the
        // SQL.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
        val _columnIndexOfPilotsCount: Int = getColumnIndexOrThrow(_stmt, "pilotsCount")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _columnIndexOfMasterPortfolioKeys: Int = getColumnIndexOrThrow(_stmt,
            "masterPortfolioKeys")
        // Stays empty when the offset passes the last row or the table is empty.
        val _result: MutableList<UserFriendEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserFriendEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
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
          val _tmpContactValue: String?
          if (_stmt.isNull(_columnIndexOfContactValue)) {
            _tmpContactValue = null
          } else {
            _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
          }
          val _tmpPilotsCount: Int?
          if (_stmt.isNull(_columnIndexOfPilotsCount)) {
            _tmpPilotsCount = null
          } else {
            _tmpPilotsCount = _stmt.getLong(_columnIndexOfPilotsCount).toInt()
          }
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          val _tmpMasterPortfolioKeys: String
          _tmpMasterPortfolioKeys = _stmt.getText(_columnIndexOfMasterPortfolioKeys)
          // Each row is mapped with the same null rules and key-list conversion as getFriendById.
          _item = UserFriendEntity(id = _tmpId, firstName = _tmpFirstName, lastName =
              _tmpLastName, contactValue = _tmpContactValue, pilotsCount = _tmpPilotsCount,
              lastUpdatedAt = _tmpLastUpdatedAt, masterPortfolioKeys =
              __intListConverter.toIntList(_tmpMasterPortfolioKeys))
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every friend row inside a write transaction. One step runs the statement, because
   * DELETE returns no rows.
   */
  public override suspend fun clearFriends(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM UserFriendEntity")
    try {
      _stmt.step()
    } finally {
      // Runs even if the delete throws, so the statement is always released.
      _stmt.close()
    }
  }

  public companion object
}
