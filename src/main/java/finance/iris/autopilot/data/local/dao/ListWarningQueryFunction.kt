/*
 * Loads the single ListWarningEntity row for UserEngagementDao_Impl. Both branches of _queryIndex
 * run the same limit 1 query with the same mapping, so every index returns the first row, or null
 * when the table is empty. The list column is parsed from text by the dao's object list converter,
 * and the statement is closed in finally even when parsing throws.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.utils.ListWarningEntity
import finance.iris.autopilot.data.local.entities.utils.WarningsEntity

// Runs one of the UserEngagementDao_Impl queries on a connection, chosen by _queryIndex
@Suppress("UNCHECKED_CAST")
public class ListWarningQueryFunction(
  public val `dao`: UserEngagementDao_Impl,
  public val _queryIndex: Int,
) : Function1<SQLiteConnection, Any?> {
  /**
   * Index 0 and any other index give identical results; callers cast the Any? result to
   * ListWarningEntity?.
   */
  public override operator fun invoke(connection: SQLiteConnection): Any? {
    when (_queryIndex) {
      0 -> {
        val _stmtAndReturnType: Any? = run {
          // limit 1 without ORDER BY lets SQLite pick the row when more than one is stored.
          val _sql: String = "SELECT * FROM ListWarningEntity limit 1"
          val _stmt: SQLiteStatement = connection.prepare(_sql)
          try {
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfList: Int = getColumnIndexOrThrow(_stmt, "list")
            val _result: ListWarningEntity?
            if (_stmt.step()) {
              val _tmpLastUpdatedAt: Long
              // lastUpdatedAt and key are read without isNull checks because the entity fields are
              // non-null.
              _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
              val _tmpKey: String
              _tmpKey = _stmt.getText(_columnIndexOfKey)
              val _tmpList: List<WarningsEntity>
              val _tmp: String
              _tmp = _stmt.getText(_columnIndexOfList)
              // The warnings are stored as one text column and parsed back into a list here.
              _tmpList = this@ListWarningQueryFunction.`dao`.__objectListConverter.parseWarningsList(_tmp)
              _result = ListWarningEntity(lastUpdatedAt = _tmpLastUpdatedAt, key = _tmpKey,
                  list = _tmpList)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        return _stmtAndReturnType
      }
      else -> {
        // This branch duplicates index 0 exactly, so any change to the query or mapping must be
        // made in both places.
        val _stmtAndReturnType_1: Any? = run {
          val _sql_1: String = "SELECT * FROM ListWarningEntity limit 1"
          val _stmt_1: SQLiteStatement = connection.prepare(_sql_1)
          try {
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdatedAt")
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt_1, "key")
            val _columnIndexOfList: Int = getColumnIndexOrThrow(_stmt_1, "list")
            val _result_1: ListWarningEntity?
            if (_stmt_1.step()) {
              val _tmpLastUpdatedAt: Long
              _tmpLastUpdatedAt = _stmt_1.getLong(_columnIndexOfLastUpdatedAt)
              val _tmpKey: String
              _tmpKey = _stmt_1.getText(_columnIndexOfKey)
              val _tmpList: List<WarningsEntity>
              val _tmp_1: String
              _tmp_1 = _stmt_1.getText(_columnIndexOfList)
              _tmpList = this@ListWarningQueryFunction.`dao`.__objectListConverter.parseWarningsList(_tmp_1)
              _result_1 = ListWarningEntity(lastUpdatedAt = _tmpLastUpdatedAt, key = _tmpKey,
                  list = _tmpList)
            } else {
              _result_1 = null
            }
            _result_1
          } finally {
            _stmt_1.close()
          }
        }
        return _stmtAndReturnType_1
      }
    }
  }
}
