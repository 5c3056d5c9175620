/*
 * Stores offset, limit and lastUpdatedAt values per offsetId string in the LimitAndOffsetEntity
 * table. Single-row insert and update run on the writer connection in a transaction through
 * LimitAndOffsetWriteBlock. insertOrUpdate and removeCachedExcludingSpecificId run the interface's
 * default bodies inside one transaction. Lookups and deletes by exact offsetId use COLLATE BINARY,
 * so they are case-sensitive. The two LIKE queries match by pattern and, under SQLite's default
 * LIKE, ignore ASCII case.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.`data`.local.entities.tradeHistory.LimitAndOffsetEntity

@Suppress("UNCHECKED_CAST")
public class LimitAndOffsetDao_Impl(
  __db: RoomDatabase,
) : LimitAndOffsetDao {
  private val __db: RoomDatabase

  /**
   * Both adapters are created once in init. Within this class they are reached only through the
   * DAO instance that insert and update pass to LimitAndOffsetWriteBlock.
   */
  internal val insertAdapter: LimitAndOffsetEntityInsertAdapter

  internal val updateAdapter: LimitAndOffsetEntityUpdateAdapter
  init {
    this.__db = __db
    this.insertAdapter = LimitAndOffsetEntityInsertAdapter()
    this.updateAdapter = LimitAndOffsetEntityUpdateAdapter()
  }

  /**
   * Runs on the writer connection inside a transaction. The trailing 0 is the only difference from
   * update below, which passes 1.
   */
  public override suspend fun insert(limitAndOffsetEntity: LimitAndOffsetEntity): Unit = performSuspending(__db, false, true, LimitAndOffsetWriteBlock(this, limitAndOffsetEntity, 0))

  public override suspend fun update(limitAndOffsetEntity: LimitAndOffsetEntity): Unit = performSuspending(__db, false, true, LimitAndOffsetWriteBlock(this, limitAndOffsetEntity, 1))

  /**
   * Runs the interface's default body inside one transaction, so the reads and writes it performs
   * commit together or not at all.
   */
  public override suspend fun insertOrUpdate(limitAndOffsetEntity: LimitAndOffsetEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(limitAndOffsetEntity)
  }

  /**
   * Also a default interface body wrapped in a single transaction, so the deletes it makes are
   * applied together or rolled back together.
   */
  public override suspend fun removeCachedExcludingSpecificId(
    targetId: String,
    excludeFromOffsetId: String,
    includeCurrentId: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super.removeCachedExcludingSpecificId(targetId, excludeFromOffsetId, includeCurrentId)
  }

  public override suspend fun getByOffsetId(offsetId: String): LimitAndOffsetEntity? {
    // COLLATE BINARY compares bytes, so Abc and abc are different ids. Only the first matching row
    // is mapped; null means no match.
    val _sql: String = "SELECT * FROM LimitAndOffsetEntity WHERE offsetId = ? COLLATE BINARY"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, offsetId)
        // Column positions are looked up by name on the prepared statement, so the mapping
        // survives any column order under SELECT *. A missing column throws.
        val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfOffsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: LimitAndOffsetEntity?
        if (_stmt.step()) {
          val _tmpOffset: Int
          _tmpOffset = _stmt.getLong(_columnIndexOfOffset).toInt()
          val _tmpLimit: Int
          _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          val _tmpOffsetId: String
          _tmpOffsetId = _stmt.getText(_columnIndexOfOffsetId)
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          // Positional arguments must follow the constructor order: offset, limit, offsetId,
          // lastUpdatedAt.
          _result = LimitAndOffsetEntity(_tmpOffset,_tmpLimit,_tmpOffsetId,_tmpLastUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllByTargetId(id: String): List<LimitAndOffsetEntity> {
    // This is a prefix match, because % is appended to id in SQL. The id abc matches abc and
    // abc42. Any % or _ inside id also act as wildcards, and ASCII case is ignored by default.
    val _sql: String = "SELECT * FROM LimitAndOffsetEntity WHERE offsetId LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
        val _columnIndexOfLimit: Int = getColumnIndexOrThrow(_stmt, "limit")
        val _columnIndexOfOffsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: MutableList<LimitAndOffsetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LimitAndOffsetEntity
          val _tmpOffset: Int
          _tmpOffset = _stmt.getLong(_columnIndexOfOffset).toInt()
          val _tmpLimit: Int
          _tmpLimit = _stmt.getLong(_columnIndexOfLimit).toInt()
          val _tmpOffsetId: String
          _tmpOffsetId = _stmt.getText(_columnIndexOfOffsetId)
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _item = LimitAndOffsetEntity(_tmpOffset,_tmpLimit,_tmpOffsetId,_tmpLastUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteContaining(contains: String) {
    // The argument is used as the whole pattern with nothing appended, so a substring match needs
    // the caller to pass something like %abc%. Without wildcards, it deletes only offsetIds equal
    // to the argument up to ASCII case.
    val _sql: String = "DELETE FROM LimitAndOffsetEntity WHERE offsetId LIKE ?"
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

  public override suspend fun deleteByOffsetId(id: String) {
    // Exact, case-sensitive delete of one offsetId; an id with no row deletes nothing.
    val _sql: String = "DELETE FROM LimitAndOffsetEntity WHERE offsetId = ? COLLATE BINARY"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
