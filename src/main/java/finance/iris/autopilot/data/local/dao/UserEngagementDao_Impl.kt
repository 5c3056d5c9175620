/*
 * Implements UserEngagementDao on a RoomDatabase, keeping prompts in the PromptEntity table and a
 * warning list in the ListWarningEntity table. Plain queries prepare a SQLiteStatement, bind
 * arguments by position, step it and close it in a finally block. Prompt rows become PromptEntity
 * objects through __readPromptEntity. Three methods run the interface's own default bodies inside
 * one transaction. observeListWarning returns a Flow that reruns its query whenever the
 * ListWarningEntity table changes. Every write runs in a write transaction, while the PromptEntity
 * reads run read-only without one.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.utils.ListWarningEntity
import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import kotlinx.coroutines.flow.Flow

/**
 * Built around the database it serves; every query and adapter call below runs against __db.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class UserEngagementDao_Impl(
  __db: RoomDatabase,
) : UserEngagementDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfPromptEntity: PromptEntityInsertAdapter = PromptEntityInsertAdapter()

  internal val __updateAdapterOfPromptEntity: PromptEntityUpdateAdapter = PromptEntityUpdateAdapter()

  /**
   * Created in init rather than here because its bind step uses __objectListConverter. Kotlin runs
   * property initializers and init blocks top to bottom, so the converter already exists when init
   * runs.
   */
  internal val __insertAdapterOfListWarningEntity: EntityInsertAdapter<ListWarningEntity>

  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfListWarningEntity = object : EntityInsertAdapter<ListWarningEntity>() {
      // OR REPLACE deletes any row that clashes on a unique or primary key and writes the new one,
      // so a repeated insert overwrites instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ListWarningEntity` (`lastUpdatedAt`,`key`,`list`) VALUES (?,?,?)"

      // Bind positions follow the column order in the query: 1 is lastUpdatedAt, 2 is key and 3 is
      // the list encoded as text.
      protected override fun bind(statement: SQLiteStatement, entity: ListWarningEntity) {
        statement.bindLong(1, entity.lastUpdatedAt)
        statement.bindText(2, entity.key)
        statement.bindText(3, __objectListConverter.encodeWarningsList(entity.list))
      }
    }
  }

  /**
   * The default body from UserEngagementDao runs in one transaction, so the DAO calls it makes
   * commit together, or roll back together if it throws.
   */
  public override suspend fun dismissPrompt(key: String, removePrompt: Boolean): Unit = performInTransactionSuspending(__db) {
    super.dismissPrompt(key, removePrompt)
  }

  public override suspend fun deletePromptByKey(key: String) {
    val _sql: String = "DELETE FROM PromptEntity WHERE `key` = ?"
    // A key with no matching row leaves the table unchanged and raises no error.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setPrompts(promptEntities: List<PromptEntity>): Unit = performInTransactionSuspending(__db) {
    super.setPrompts(promptEntities)
  }

  /**
   * The whole list is written in one write transaction, so a failure on any entity also undoes the
   * entities written before it.
   */
  public override suspend fun insertPrompts(promptEntities: List<PromptEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPromptEntity.insert(_connection, promptEntities)
  }

  public override suspend fun getPromptByKey(key: String): PromptEntity? {
    val _sql: String = "SELECT * FROM PromptEntity WHERE `key` = ?"
    // Reads every matching row and keeps the first; with no match the list is empty and the result
    // is null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex++
        __readPromptEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updatePrompt(prompt: PromptEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPromptEntity.handle(_connection, prompt)
  }

  /**
   * Not suspending: performBlocking holds the calling thread until all rows are read.
   */
  public override fun getAllPrompts(): List<PromptEntity> {
    val _sql: String = "SELECT * FROM PromptEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readPromptEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's default selection in a transaction, so every row it reads comes from one
   * consistent state.
   */
  public override suspend fun getMostPriorityPrompt(): PromptEntity? = performInTransactionSuspending(__db) {
    super.getMostPriorityPrompt()
  }

  public override suspend fun insertListWarning(data: ListWarningEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfListWarningEntity.insert(_connection, data)
  }

  /**
   * The query itself lives in ListWarningQueryFunction. This call passes selector 0 and
   * observeListWarning passes 1.
   */
  public override suspend fun getListWarning(): ListWarningEntity? = performSuspending(__db, true, false, ListWarningQueryFunction(this, 0)) as ListWarningEntity?

  public override fun observeListWarning(): Flow<ListWarningEntity?> = createFlow(__db, false, arrayOf("ListWarningEntity"), ListWarningQueryFunction(this, 1)) as Flow<ListWarningEntity?>

  public override suspend fun clearListWarning() {
    val _sql: String = "DELETE FROM ListWarningEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearPrompts() {
    val _sql: String = "DELETE FROM PromptEntity"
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
   * Looks up each column index by name once and throws if the result lacks a column. It then steps
   * through the rows, building one PromptEntity per row; no rows give an empty list.
   */
  private fun __readPromptEntity(_stmt: SQLiteStatement): MutableList<PromptEntity> {
    val _columnIndexOf_key: Int = getColumnIndexOrThrow(_stmt, "key")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _columnIndexOf_viewed: Int = getColumnIndexOrThrow(_stmt, "viewed")
    val _columnIndexOf_removeViewedAfter: Int = getColumnIndexOrThrow(_stmt, "removeViewedAfter")
    val _columnIndexOf_showImmediately: Int = getColumnIndexOrThrow(_stmt, "showImmediately")
    val _columnIndexOf_typePrompt: Int = getColumnIndexOrThrow(_stmt, "typePrompt")
    val _columnIndexOf_valuePrompt: Int = getColumnIndexOrThrow(_stmt, "valuePrompt")
    val _result: MutableList<PromptEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_key: String = _stmt.getText(_columnIndexOf_key)
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      // viewed is the only nullable column read here, and SQL NULL becomes Kotlin null.
      val _tmp_viewed: Long? = if (_stmt.isNull(_columnIndexOf_viewed)) null else _stmt.getLong(_columnIndexOf_viewed)
      val _tmp_removeViewedAfter: Long = _stmt.getLong(_columnIndexOf_removeViewedAfter)
      // Stored as an integer: 0 reads as false and any other value, such as 1, reads as true.
      val _tmp_showImmediately: Boolean = _stmt.getLong(_columnIndexOf_showImmediately) != 0L
      val _tmp_typePrompt: String = _stmt.getText(_columnIndexOf_typePrompt)
      val _tmp_valuePrompt: String = _stmt.getText(_columnIndexOf_valuePrompt)
      _result.add(PromptEntity(key = _tmp_key, lastUpdatedAt = _tmp_lastUpdatedAt, viewed = _tmp_viewed, removeViewedAfter = _tmp_removeViewedAfter, showImmediately = _tmp_showImmediately, typePrompt = _tmp_typePrompt, valuePrompt = _tmp_valuePrompt))
    }
    return _result
  }

  public companion object
}
