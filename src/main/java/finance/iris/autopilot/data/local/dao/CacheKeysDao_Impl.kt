/*
 * Persists, for each type string, a list of integer keys in the CacheKeysEntity table, storing the
 * list as one text column next to a lastUpdatedAt value. The shared insert adapter turns the list
 * into text with intListConverter before binding it. getByType turns the stored text back into a
 * list with the same converter instance, so both directions must stay in step. Reads use read-only
 * connections without a transaction, while insert and the deletes use writable connections inside
 * a transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.pilot.CacheKeysEntity
import finance.iris.autopilot.data.local.serializers.IntListConverter

@Suppress(
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class CacheKeysDao_Impl(
    __db: RoomDatabase,
) : CacheKeysDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfCacheKeysEntity: EntityInsertAdapter<CacheKeysEntity>

  internal val intListConverter: IntListConverter = IntListConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfCacheKeysEntity = object : EntityInsertAdapter<CacheKeysEntity>() {
      // OR REPLACE lets insert overwrite a stored row that clashes on a unique constraint, which
      // is how a type's key list is updated in place.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CacheKeysEntity` (`keys`,`type`,`lastUpdatedAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CacheKeysEntity) {
        // The list is bound as non-null text, so an empty list is stored as whatever toCsv returns
        // for it rather than as NULL.
        val _tmp: String = intListConverter.toCsv(entity.keys)
        statement.bindText(1, _tmp)
        statement.bindText(2, entity.type)
        statement.bindLong(3, entity.lastUpdatedAt)
      }
    }
  }

  public override suspend fun insert(cacheKeys: CacheKeysEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfCacheKeysEntity.insert(_connection, cacheKeys)
  }

  /**
   * Only the first matching row is mapped, and a type with no row gives null.
   */
  public override suspend fun getByType(type: String): CacheKeysEntity? {
    val _sql: String = "SELECT * FROM CacheKeysEntity WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfKeys: Int = getColumnIndexOrThrow(_stmt, "keys")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: CacheKeysEntity?
        if (_stmt.step()) {
          val _tmpKeys: List<Int>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKeys)
          // keys is read with getText and no null check, because the entity's list is non-null.
          _tmpKeys = intListConverter.toIntList(_tmp)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = CacheKeysEntity(keys = _tmpKeys, type = _tmpType, lastUpdatedAt =
              _tmpLastUpdatedAt)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByType(type: String) {
    val _sql: String = "DELETE FROM CacheKeysEntity WHERE type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM CacheKeysEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The argument is bound as the whole LIKE pattern with no wildcards added, so callers must
   * include '%' themselves. Without wildcards, only a row whose keys text equals the argument is
   * deleted, with ASCII case ignored.
   */
  public override suspend fun deleteKeysContaining(contains: String) {
    val _sql: String = "DELETE FROM CacheKeysEntity WHERE `keys` LIKE ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contains)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
