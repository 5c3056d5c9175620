/*
 * Implements DisclaimerDao against the disclaimers table, where each row holds a sourceType, four
 * optional text fields and a lastUpdatedAt value. insert binds an entity through one shared
 * adapter into an INSERT OR REPLACE. getBySourceType prepares a query, maps at most one row back
 * into a DisclaimerEntity and closes the statement, and clearAll empties the table. Reads run on a
 * read-only connection without a transaction, while writes run on a writable connection inside
 * one.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity

@Suppress(
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class DisclaimerDao_Impl(
  __db: RoomDatabase
) : DisclaimerDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfDisclaimerEntity: EntityInsertAdapter<DisclaimerEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDisclaimerEntity = object : EntityInsertAdapter<DisclaimerEntity>() {
      // Parameter positions 1 to 6 follow this column list, and bind must fill them in the same
      // order. OR REPLACE makes a repeat insert that clashes on a unique constraint replace the
      // stored row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `disclaimers` (`sourceType`,`shortVersion`,`longVersion`,`title`,`disclaimerLink`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DisclaimerEntity) {
        statement.bindText(1, entity.sourceType)
        val _tmpShortVersion: String? = entity.shortVersion
        // Each optional text binds SQL NULL when absent, and the read path checks isNull before
        // getText, so a null field comes back as null rather than as an empty string.
        if (_tmpShortVersion == null) statement.bindNull(2) else statement.bindText(2, _tmpShortVersion)
        val _tmpLongVersion: String? = entity.longVersion
        if (_tmpLongVersion == null) statement.bindNull(3) else statement.bindText(3, _tmpLongVersion)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) statement.bindNull(4) else statement.bindText(4, _tmpTitle)
        val _tmpDisclaimerLink: String? = entity.disclaimerLink
        if (_tmpDisclaimerLink == null) statement.bindNull(5) else statement.bindText(5, _tmpDisclaimerLink)
        statement.bindLong(6, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * Uses a writable connection in a transaction; the adapter prepares, binds, steps and closes its
   * own statement.
   */
  public override suspend fun insert(`data`: DisclaimerEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDisclaimerEntity.insert(_connection, data)
  }

  public override suspend fun getBySourceType(sourceType: String): DisclaimerEntity? {
    val _sql: String = "SELECT * FROM disclaimers WHERE sourceType = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sourceType)
        // Column indexes are resolved by name once, and a missing column throws before any row is
        // read.
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfShortVersion: Int = getColumnIndexOrThrow(_stmt, "shortVersion")
        val _columnIndexOfLongVersion: Int = getColumnIndexOrThrow(_stmt, "longVersion")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDisclaimerLink: Int = getColumnIndexOrThrow(_stmt, "disclaimerLink")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: DisclaimerEntity?
        if (_stmt.step()) {
          val _tmpSourceType: String
          // sourceType and lastUpdatedAt are read without a null check, because the entity types
          // them as non-null.
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          val _tmpShortVersion: String?
          if (_stmt.isNull(_columnIndexOfShortVersion)) {
            _tmpShortVersion = null
          } else {
            _tmpShortVersion = _stmt.getText(_columnIndexOfShortVersion)
          }
          val _tmpLongVersion: String?
          if (_stmt.isNull(_columnIndexOfLongVersion)) {
            _tmpLongVersion = null
          } else {
            _tmpLongVersion = _stmt.getText(_columnIndexOfLongVersion)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDisclaimerLink: String?
          if (_stmt.isNull(_columnIndexOfDisclaimerLink)) {
            _tmpDisclaimerLink = null
          } else {
            _tmpDisclaimerLink = _stmt.getText(_columnIndexOfDisclaimerLink)
          }
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = DisclaimerEntity(sourceType = _tmpSourceType, shortVersion = _tmpShortVersion,
              longVersion = _tmpLongVersion, title = _tmpTitle, disclaimerLink = _tmpDisclaimerLink,
              lastUpdatedAt = _tmpLastUpdatedAt)
        } else {
          _result = null
        }
        // Returning inside try still runs finally, so the statement closes on every path,
        // including when a getter throws.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in one statement and reports no count.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM disclaimers"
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
