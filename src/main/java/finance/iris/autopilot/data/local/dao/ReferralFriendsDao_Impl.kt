/*
 * Implements ReferralFriendsDao against a RoomDatabase. Inserts pass through an adapter built in
 * init, which encodes the referral list to text with a shared ObjectListConverter.
 * getReferralFriends decodes that text when it reads the id 1 row. Each call runs in
 * performSuspending: reads use a read-only connection and writes run in a transaction. Every
 * prepared statement is closed in finally.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
internal class ReferralFriendsDao_Impl(
  __db: RoomDatabase,
) : ReferralFriendsDao {
  private val __db: RoomDatabase

  private val __converter: ObjectListConverter = ObjectListConverter()

  internal val __insertAdapterOfReferralFriendsEntity: EntityInsertAdapter<ReferralFriendsEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfReferralFriendsEntity = object : EntityInsertAdapter<ReferralFriendsEntity>() {
      // A clash on a unique key replaces the stored row instead of failing the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ReferralFriendsEntity` (`id`,`referralEntities`,`creditBalance`,`lastUpdatedAt`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReferralFriendsEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The referral list is stored as the string from encodeReferralList, and parseReferralList
        // reverses it on read.
        val _tmp: String = __converter.encodeReferralList(entity.referralEntities)
        statement.bindText(2, _tmp)
        statement.bindDouble(3, entity.creditBalance)
        statement.bindLong(4, entity.lastUpdatedAt)
      }
    }
  }

  public override suspend fun insert(data: ReferralFriendsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReferralFriendsEntity.insert(_connection, data)
  }

  public override suspend fun getReferralFriends(): ReferralFriendsEntity? {
    // The query is fixed to id 1 and binds no arguments.
    val _sql: String = "SELECT * FROM ReferralFriendsEntity WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferralEntities: Int = getColumnIndexOrThrow(_stmt, "referralEntities")
        val _columnIndexOfCreditBalance: Int = getColumnIndexOrThrow(_stmt, "creditBalance")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: ReferralFriendsEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReferralEntities)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReferralEntities)
          }
          val _tmpReferralEntities = __converter.parseReferralList(_tmp.orEmpty())
          val _tmpCreditBalance: Double
          // creditBalance is read back as a double, matching bindDouble in the insert adapter.
          _tmpCreditBalance = _stmt.getDouble(_columnIndexOfCreditBalance)
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result =
              ReferralFriendsEntity(_tmpId,_tmpReferralEntities,_tmpCreditBalance,_tmpLastUpdatedAt)
        } else {
          // With no id 1 row, which includes the state after deleteAll, the result is null.
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    // Clears every row, not only id 1.
    val _sql: String = "DELETE FROM ReferralFriendsEntity"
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
