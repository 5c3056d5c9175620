/*
 * Stores typed cache values in the cacheEntry SQLite table through Room connections, one row per
 * key with nullable boolean, int, long and string slots plus expiration and createdAt values.
 * Writes go through one shared insert adapter that binds an entry into an INSERT OR REPLACE. Each
 * read prepares its own statement, binds arguments by position, resolves column indexes by name,
 * maps rows back into RoomCacheEntry and closes the statement in a finally block. Reads run on
 * read-only connections without a transaction, while inserts and deletes run on writable
 * connections inside a transaction. Expiry is applied only where a query compares expiration with
 * a time the caller passes in; nothing here reads a clock.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry

@Suppress(
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
/**
 * Holds the database it was built with, and every method borrows a connection from it through
 * performSuspending rather than keeping one open between calls.
 */
public class CacheDao_Impl(
    __db: RoomDatabase,
) : CacheDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert and insertAll, so single and batch writes use the
   * same column list in the same order.
   */
  private val __insertAdapterOfRoomCacheEntry: EntityInsertAdapter<RoomCacheEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomCacheEntry = object : EntityInsertAdapter<RoomCacheEntry>() {
      // The column order here fixes parameter positions 1 to 7, which bind fills, so adding a
      // column means changing both together. OR REPLACE makes an insert that clashes on a unique
      // constraint delete the stored row and write the new one, so insert also serves as an
      // update.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cacheEntry` (`key`,`booleanValue`,`intValue`,`longValue`,`stringValue`,`expiration`,`createdAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomCacheEntry) {
        statement.bindText(1, entity.key)
        // A Boolean is stored as an integer: true binds 1, false binds 0 and null binds SQL NULL,
        // which keeps an unset value distinct from false.
        val _tmp: Int? = entity.booleanValue?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        // Each nullable value slot binds SQL NULL when absent, so the read paths can tell a
        // missing value from 0 or an empty string.
        val _tmpIntValue: Int? = entity.intValue
        if (_tmpIntValue == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpIntValue.toLong())
        }
        val _tmpLongValue: Long? = entity.longValue
        if (_tmpLongValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpLongValue)
        }
        val _tmpStringValue: String? = entity.stringValue
        if (_tmpStringValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpStringValue)
        }
        // expiration is the value the read and delete queries compare against the caller's
        // currentTime or timestamp, so all three must use the same unit.
        statement.bindLong(6, entity.expiration)
        statement.bindLong(7, entity.createdAt)
      }
    }
  }

  /**
   * The false, true flags request a writable connection inside a transaction. The adapter
   * prepares, binds, steps and closes its own statement.
   */
  public override suspend fun insert(entry: RoomCacheEntry): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfRoomCacheEntry.insert(_connection, entry)
  }

  /**
   * Matches the key exactly with no expiry check, so an expired row that has not yet been deleted
   * is still returned. If no row matches, the result is null.
   */
  public override suspend fun getCacheEntryByKey(key: String): RoomCacheEntry? {
    val _sql: String = "SELECT * FROM cacheEntry WHERE key = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        // Indexes are looked up by name once, before stepping. A renamed or missing column throws
        // here rather than reading the wrong slot.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfBooleanValue: Int = getColumnIndexOrThrow(_stmt, "booleanValue")
        val _columnIndexOfIntValue: Int = getColumnIndexOrThrow(_stmt, "intValue")
        val _columnIndexOfLongValue: Int = getColumnIndexOrThrow(_stmt, "longValue")
        val _columnIndexOfStringValue: Int = getColumnIndexOrThrow(_stmt, "stringValue")
        val _columnIndexOfExpiration: Int = getColumnIndexOrThrow(_stmt, "expiration")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: RoomCacheEntry?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpBooleanValue: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBooleanValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBooleanValue).toInt()
          }
          // Any nonzero integer reads back as true, so a stored 2 yields true, 0 yields false and
          // NULL yields null.
          _tmpBooleanValue = _tmp?.let { it != 0 }
          val _tmpIntValue: Int?
          if (_stmt.isNull(_columnIndexOfIntValue)) {
            _tmpIntValue = null
          } else {
            // toInt keeps only the low 32 bits, so a stored 4294967297 would come back as 1.
            // Values written by bind are already in Int range.
            _tmpIntValue = _stmt.getLong(_columnIndexOfIntValue).toInt()
          }
          val _tmpLongValue: Long?
          if (_stmt.isNull(_columnIndexOfLongValue)) {
            _tmpLongValue = null
          } else {
            _tmpLongValue = _stmt.getLong(_columnIndexOfLongValue)
          }
          val _tmpStringValue: String?
          if (_stmt.isNull(_columnIndexOfStringValue)) {
            _tmpStringValue = null
          } else {
            _tmpStringValue = _stmt.getText(_columnIndexOfStringValue)
          }
          val _tmpExpiration: Long
          _tmpExpiration = _stmt.getLong(_columnIndexOfExpiration)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          // key, expiration and createdAt are read without a null check, because the entity types
          // them as non-null.
          _result = RoomCacheEntry(key = _tmpKey, booleanValue = _tmpBooleanValue, intValue =
              _tmpIntValue, longValue = _tmpLongValue, stringValue = _tmpStringValue, expiration =
              _tmpExpiration, createdAt = _tmpCreatedAt)
        } else {
          _result = null
        }
        // Returning from inside try still runs finally, so the statement is closed on the found
        // path, on the not-found path and when a getter throws.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getCacheEntryByKey, but the strict expiration > currentTime test
   * hides a row once currentTime reaches its expiration. With expiration 1000, currentTime 999
   * returns the row and 1000 returns null.
   */
  public override suspend fun getNonExpiredCacheEntryByKey(key: String, currentTime: Long):
      RoomCacheEntry? {
    val _sql: String = "SELECT * FROM cacheEntry WHERE key = ? AND expiration > ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        // Parameters are positional: 1 is the key and 2 is the time, matching the order of the
        // question marks in the SQL.
        _argIndex = 2
        _stmt.bindLong(_argIndex, currentTime)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfBooleanValue: Int = getColumnIndexOrThrow(_stmt, "booleanValue")
        val _columnIndexOfIntValue: Int = getColumnIndexOrThrow(_stmt, "intValue")
        val _columnIndexOfLongValue: Int = getColumnIndexOrThrow(_stmt, "longValue")
        val _columnIndexOfStringValue: Int = getColumnIndexOrThrow(_stmt, "stringValue")
        val _columnIndexOfExpiration: Int = getColumnIndexOrThrow(_stmt, "expiration")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: RoomCacheEntry?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpBooleanValue: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBooleanValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBooleanValue).toInt()
          }
          _tmpBooleanValue = _tmp?.let { it != 0 }
          val _tmpIntValue: Int?
          if (_stmt.isNull(_columnIndexOfIntValue)) {
            _tmpIntValue = null
          } else {
            _tmpIntValue = _stmt.getLong(_columnIndexOfIntValue).toInt()
          }
          val _tmpLongValue: Long?
          if (_stmt.isNull(_columnIndexOfLongValue)) {
            _tmpLongValue = null
          } else {
            _tmpLongValue = _stmt.getLong(_columnIndexOfLongValue)
          }
          val _tmpStringValue: String?
          if (_stmt.isNull(_columnIndexOfStringValue)) {
            _tmpStringValue = null
          } else {
            _tmpStringValue = _stmt.getText(_columnIndexOfStringValue)
          }
          val _tmpExpiration: Long
          _tmpExpiration = _stmt.getLong(_columnIndexOfExpiration)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _result = RoomCacheEntry(key = _tmpKey, booleanValue = _tmpBooleanValue, intValue =
              _tmpIntValue, longValue = _tmpLongValue, stringValue = _tmpStringValue, expiration =
              _tmpExpiration, createdAt = _tmpCreatedAt)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * subString is matched as a literal substring (LIKE, as CacheDao declares; '%' and '_' still act as
   * wildcards). There is no expiration filter, so expired
   * rows are returned too. No match gives an empty list.
   */
  public override suspend fun getEntriesBySubId(subString: String): List<RoomCacheEntry> {
    val _sql: String = "SELECT * FROM cacheEntry WHERE key LIKE ('%' || ? || '%')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subString)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfBooleanValue: Int = getColumnIndexOrThrow(_stmt, "booleanValue")
        val _columnIndexOfIntValue: Int = getColumnIndexOrThrow(_stmt, "intValue")
        val _columnIndexOfLongValue: Int = getColumnIndexOrThrow(_stmt, "longValue")
        val _columnIndexOfStringValue: Int = getColumnIndexOrThrow(_stmt, "stringValue")
        val _columnIndexOfExpiration: Int = getColumnIndexOrThrow(_stmt, "expiration")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<RoomCacheEntry> = mutableListOf()
        // Steps until no rows remain and appends one mapped entry per row. Because the query has
        // no ORDER BY, the list order is whatever SQLite returns.
        while (_stmt.step()) {
          val _item: RoomCacheEntry
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpBooleanValue: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBooleanValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBooleanValue).toInt()
          }
          _tmpBooleanValue = _tmp?.let { it != 0 }
          val _tmpIntValue: Int?
          if (_stmt.isNull(_columnIndexOfIntValue)) {
            _tmpIntValue = null
          } else {
            _tmpIntValue = _stmt.getLong(_columnIndexOfIntValue).toInt()
          }
          val _tmpLongValue: Long?
          if (_stmt.isNull(_columnIndexOfLongValue)) {
            _tmpLongValue = null
          } else {
            _tmpLongValue = _stmt.getLong(_columnIndexOfLongValue)
          }
          val _tmpStringValue: String?
          if (_stmt.isNull(_columnIndexOfStringValue)) {
            _tmpStringValue = null
          } else {
            _tmpStringValue = _stmt.getText(_columnIndexOfStringValue)
          }
          val _tmpExpiration: Long
          _tmpExpiration = _stmt.getLong(_columnIndexOfExpiration)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = RoomCacheEntry(key = _tmpKey, booleanValue = _tmpBooleanValue, intValue =
              _tmpIntValue, longValue = _tmpLongValue, stringValue = _tmpStringValue, expiration =
              _tmpExpiration, createdAt = _tmpCreatedAt)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects only the key column, so no value slots are mapped. SQLite's default LIKE ignores case
   * for ASCII letters, so 'abc' also finds 'xABCy', and an empty subString becomes '%%' and
   * returns every non-expired key.
   */
  public override suspend fun getKeysContaining(subString: String, currentTime: Long):
      List<String> {
    val _sql: String = "SELECT key FROM cacheEntry WHERE key LIKE ('%' || ? || '%') AND expiration > ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subString)
        _argIndex = 2
        _stmt.bindLong(_argIndex, currentTime)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // key is the only selected column, so it sits at index 0 and needs no lookup by name.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same substring match and strict expiry filter as getKeysContaining, but this returns whole
   * rows.
   */
  public override suspend fun getNonExpiredCacheEntriesContaining(subString: String,
      currentTime: Long): List<RoomCacheEntry> {
    val _sql: String = "SELECT * FROM cacheEntry WHERE key LIKE ('%' || ? || '%') AND expiration > ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subString)
        _argIndex = 2
        _stmt.bindLong(_argIndex, currentTime)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfBooleanValue: Int = getColumnIndexOrThrow(_stmt, "booleanValue")
        val _columnIndexOfIntValue: Int = getColumnIndexOrThrow(_stmt, "intValue")
        val _columnIndexOfLongValue: Int = getColumnIndexOrThrow(_stmt, "longValue")
        val _columnIndexOfStringValue: Int = getColumnIndexOrThrow(_stmt, "stringValue")
        val _columnIndexOfExpiration: Int = getColumnIndexOrThrow(_stmt, "expiration")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<RoomCacheEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoomCacheEntry
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpBooleanValue: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfBooleanValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfBooleanValue).toInt()
          }
          _tmpBooleanValue = _tmp?.let { it != 0 }
          val _tmpIntValue: Int?
          if (_stmt.isNull(_columnIndexOfIntValue)) {
            _tmpIntValue = null
          } else {
            _tmpIntValue = _stmt.getLong(_columnIndexOfIntValue).toInt()
          }
          val _tmpLongValue: Long?
          if (_stmt.isNull(_columnIndexOfLongValue)) {
            _tmpLongValue = null
          } else {
            _tmpLongValue = _stmt.getLong(_columnIndexOfLongValue)
          }
          val _tmpStringValue: String?
          if (_stmt.isNull(_columnIndexOfStringValue)) {
            _tmpStringValue = null
          } else {
            _tmpStringValue = _stmt.getText(_columnIndexOfStringValue)
          }
          val _tmpExpiration: Long
          _tmpExpiration = _stmt.getLong(_columnIndexOfExpiration)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = RoomCacheEntry(key = _tmpKey, booleanValue = _tmpBooleanValue, intValue =
              _tmpIntValue, longValue = _tmpLongValue, stringValue = _tmpStringValue, expiration =
              _tmpExpiration, createdAt = _tmpCreatedAt)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All entries go through the one adapter on a single connection inside one transaction, so a
   * failure part way through rolls the whole batch back. If two entries clash on a unique
   * constraint, the later one in the list wins, because OR REPLACE deletes the earlier row.
   */
  public override suspend fun insertAll(entries: List<RoomCacheEntry>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRoomCacheEntry.insert(_connection, entries)
    }
  }

  /**
   * Deletes rows whose expiration is strictly below timestamp and returns how many were removed. A
   * row whose expiration equals timestamp survives this delete, yet reads given the same time
   * already hide it; with both at 1000 the row stays stored but unreadable.
   */
  public override suspend fun deleteExpiredEntries(timestamp: Long): Int {
    val _sql: String = "DELETE FROM cacheEntry WHERE expiration < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        // A single step runs the whole DELETE; it produces no rows to read.
        _stmt.step()
        // changes() is read on the same connection right after the DELETE, before any other write,
        // so the count belongs to this statement. It is 0 when nothing had expired.
        return@performSuspending getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row with exactly this key. A key with no row is not an error and changes nothing.
   */
  public override suspend fun deleteByKey(key: String) {
    val _sql: String = "DELETE FROM cacheEntry WHERE key = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same unescaped substring pattern as getEntriesBySubId, so an empty subString deletes
   * every row and '_' matches any single character. Expiry is not considered.
   */
  public override suspend fun deleteBySubId(subString: String) {
    val _sql: String = "DELETE FROM cacheEntry WHERE key LIKE ('%' || ? || '%')"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subString)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one statement and reports no count of the rows removed.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM cacheEntry"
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
