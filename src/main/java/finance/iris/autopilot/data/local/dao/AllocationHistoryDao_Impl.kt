/*
 * Implements the allocation-history DAO on a Room database, turning allocation rows,
 * allocation-to-offset junction rows and limit-and-offset rows into SQLite statements and back.
 * Writes go through two insert adapters that bind fields by position, with allocations and content
 * turned into text by the converter instances held as fields. Reads share private row readers that
 * find columns by name and then step through the result. An offset id reaches allocation rows only
 * through the junction table, so a row and its ref are stored by separate calls and the relation
 * read joins them. Two compound operations run the interface's own bodies inside one transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryAndOffsetRef
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity
import finance.iris.autopilot.data.local.entities.allocationHistory.LimitAndOffsetWithAllocations
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class AllocationHistoryDao_Impl(
  __db: RoomDatabase,
) : AllocationHistoryDao {
  /**
   * Connection source for every query; each method borrows a connection from it through Room's
   * perform helpers instead of holding one.
   */
  private val __db: RoomDatabase

  internal val __insertAdapterOfAllocationHistoryEntity: EntityInsertAdapter<AllocationHistoryEntity>

  internal val __insertAdapterOfAllocationHistoryAndOffsetRef: EntityInsertAdapter<AllocationHistoryAndOffsetRef>

  /**
   * Shared by the insert adapter and the row reader, so content is written and read back through
   * the same instance.
   */
  internal val __objectConverter: ObjectConverter = ObjectConverter()

  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that clashes on a uniqueness constraint is overwritten rather
    // than raising an error.
    this.__insertAdapterOfAllocationHistoryEntity = object : EntityInsertAdapter<AllocationHistoryEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `AllocationHistoryEntity` (`allocationTemplateKey`,`portfolioKey`,`createdAt`,`updatedAt`,`description`,`allocations`,`content`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AllocationHistoryEntity) {
        // Int keys are widened to Long for binding; the reader narrows them back with toInt, so
        // values stay exact only within the Int range.
        statement.bindLong(1, entity.allocationTemplateKey.toLong())
        statement.bindLong(2, entity.portfolioKey.toLong())
        val _tmp_createdAt: Long? = entity.createdAt
        if (_tmp_createdAt == null) statement.bindNull(3) else statement.bindLong(3, _tmp_createdAt)
        val _tmp_updatedAt: Long? = entity.updatedAt
        if (_tmp_updatedAt == null) statement.bindNull(4) else statement.bindLong(4, _tmp_updatedAt)
        val _tmp_description: String? = entity.description
        if (_tmp_description == null) statement.bindNull(5) else statement.bindText(5, _tmp_description)
        // Allocations are bound without a null branch, so the encoded list always lands as text in
        // column 6.
        statement.bindText(6, __objectListConverter.encodeAllocationHistoryItemList(entity.allocations))
        // Content is serialised only when present; a null content becomes SQL NULL rather than a
        // serialised empty value.
        val _tmp_content: String? = entity.content?.let { __objectConverter.serializeContent(it) }
        if (_tmp_content == null) statement.bindNull(7) else statement.bindText(7, _tmp_content)
        statement.bindLong(8, entity.lastUpdatedAt)
      }
    }
    this.__insertAdapterOfAllocationHistoryAndOffsetRef = object : EntityInsertAdapter<AllocationHistoryAndOffsetRef>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `AllocationHistoryAndOffsetRef` (`allocationTemplateKey`,`offsetId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AllocationHistoryAndOffsetRef) {
        statement.bindLong(1, entity.allocationTemplateKey.toLong())
        statement.bindText(2, entity.offsetId)
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction; the adapter supplies both the SQL and
   * the binding.
   */
  public override suspend fun insertAllocationHistory(data: AllocationHistoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAllocationHistoryEntity.insert(_connection, data)
  }

  /**
   * Expects exactly one match: with no row it throws IllegalStateException via error(), and with
   * several it returns the first one stepped.
   */
  public override suspend fun getByAllocationTemplateKey(allocationTemplateKey: Int): AllocationHistoryEntity {
    val _sql: String = "SELECT * FROM AllocationHistoryEntity WHERE allocationTemplateKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, allocationTemplateKey.toLong())
        _argIndex++
        __readAllocationHistoryEntity(_stmt).firstOrNull() ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <AllocationHistoryEntity>.")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The only non-suspending read here; performBlocking holds the calling thread until every row
   * has been read.
   */
  public override fun getAllAllocationHistory(): List<AllocationHistoryEntity> {
    val _sql: String = "SELECT * FROM AllocationHistoryEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readAllocationHistoryEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only but run in a transaction, so the parent lookup and the junction query see the same
   * state of the database.
   */
  public override suspend fun getLimitAndOffsetWithAllocations(offsetId: String): LimitAndOffsetWithAllocations? {
    val _sql: String = "SELECT * FROM LimitAndOffsetEntity WHERE offsetId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The parent statement is closed before the relation query is prepared, so at most one
      // statement is open at a time.
      val _limitAndOffset: LimitAndOffsetEntity? = try {
        _stmt.bindText(1, offsetId)
        __readLimitAndOffsetEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
      // With no LimitAndOffsetEntity for the id the method returns null and never queries the
      // junction.
      if (_limitAndOffset == null) return@performSuspending null
      // The relation goes through the AllocationHistoryAndOffsetRef junction on offsetId.
      val _relationSql: String = "SELECT `AllocationHistoryEntity`.* FROM `AllocationHistoryAndOffsetRef` AS _junction INNER JOIN `AllocationHistoryEntity` ON (_junction.`allocationTemplateKey` = `AllocationHistoryEntity`.`allocationTemplateKey`) WHERE _junction.`offsetId` = ?"
      // A parent whose id has no refs yields an empty allocations list, not null.
      val _relationStmt: SQLiteStatement = _connection.prepare(_relationSql)
      val _allocations: List<AllocationHistoryEntity> = try {
        // Binds the id read back from the parent row rather than the argument; both match because
        // the parent was selected by that id.
        _relationStmt.bindText(1, _limitAndOffset.offsetId)
        __readAllocationHistoryEntity(_relationStmt)
      } finally {
        _relationStmt.close()
      }
      LimitAndOffsetWithAllocations(_limitAndOffset, _allocations)
    }
  }

  /**
   * Stores only the link; the allocation row it names is written separately by
   * insertAllocationHistory.
   */
  public override suspend fun insertOffsetRef(data: AllocationHistoryAndOffsetRef): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAllocationHistoryAndOffsetRef.insert(_connection, data)
  }

  public override suspend fun findOffsetRefs(offsetId: String): List<AllocationHistoryAndOffsetRef> {
    val _sql: String = "SELECT * FROM AllocationHistoryAndOffsetRef WHERE offsetId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, offsetId)
        _argIndex++
        __readAllocationHistoryAndOffsetRef(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * step() runs the delete once; junction rows that pointed at the removed allocations are left in
   * place by this statement.
   */
  public override suspend fun deleteByPortfolioKey(portfolioKey: Int) {
    val _sql: String = "DELETE FROM AllocationHistoryEntity WHERE portfolioKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, portfolioKey.toLong())
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The subquery gathers template keys linked to the offset id and deletes those allocation rows;
   * the junction rows themselves remain.
   */
  public override suspend fun deleteByOffsetId(id: String) {
    val _sql: String = "DELETE FROM AllocationHistoryEntity WHERE allocationTemplateKey IN (SELECT allocationTemplateKey FROM AllocationHistoryAndOffsetRef WHERE offsetId = ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the interface's default body in one transaction, so all DAO calls it makes commit
   * together or roll back together.
   */
  public override suspend fun removeCachedExcludingSpecificId(targetId: String, excludeFromOffsetId: String, includeCurrentId: Boolean): Unit = performInTransactionSuspending(__db) {
    super.removeCachedExcludingSpecificId(targetId, excludeFromOffsetId, includeCurrentId)
  }

  /**
   * Clears only the allocation table; junction refs and limit-and-offset rows are untouched.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM AllocationHistoryEntity"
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
   * As with the removal above, the inherited body runs in one transaction, so a failure part way
   * leaves no partial set of rows.
   */
  public override suspend fun insertLimitAndOffsetWithAllocations(offsetId: String, data: List<AllocationHistoryEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertLimitAndOffsetWithAllocations(offsetId, data)
  }

  /**
   * Resolves every column index by name before stepping, so a result set lacking any of these
   * columns throws before a row is read.
   */
  private fun __readAllocationHistoryEntity(_stmt: SQLiteStatement): MutableList<AllocationHistoryEntity> {
    val _columnIndexOf_allocationTemplateKey: Int = getColumnIndexOrThrow(_stmt, "allocationTemplateKey")
    val _columnIndexOf_portfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
    val _columnIndexOf_createdAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOf_updatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
    val _columnIndexOf_description: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOf_allocations: Int = getColumnIndexOrThrow(_stmt, "allocations")
    val _columnIndexOf_content: Int = getColumnIndexOrThrow(_stmt, "content")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<AllocationHistoryEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_allocationTemplateKey: Int = _stmt.getLong(_columnIndexOf_allocationTemplateKey).toInt()
      val _tmp_portfolioKey: Int = _stmt.getLong(_columnIndexOf_portfolioKey).toInt()
      val _tmp_createdAt: Long? = if (_stmt.isNull(_columnIndexOf_createdAt)) null else _stmt.getLong(_columnIndexOf_createdAt)
      val _tmp_updatedAt: Long? = if (_stmt.isNull(_columnIndexOf_updatedAt)) null else _stmt.getLong(_columnIndexOf_updatedAt)
      val _tmp_description: String? = if (_stmt.isNull(_columnIndexOf_description)) null else _stmt.getText(_columnIndexOf_description)
      // Allocations are read without a null check, matching the insert side, which always writes
      // text here.
      val _tmp_allocations = __objectListConverter.parseAllocationHistoryItemList(_stmt.getText(_columnIndexOf_allocations))
      // Content is deserialised only for non-NULL cells, mirroring the null branch in bind.
      val _tmp_content = if (_stmt.isNull(_columnIndexOf_content)) null else __objectConverter.deserializeContent(_stmt.getText(_columnIndexOf_content))
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(AllocationHistoryEntity(allocationTemplateKey = _tmp_allocationTemplateKey, portfolioKey = _tmp_portfolioKey, createdAt = _tmp_createdAt, updatedAt = _tmp_updatedAt, description = _tmp_description, allocations = _tmp_allocations, content = _tmp_content, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  /**
   * Serves findOffsetRefs; both columns are read as non-null.
   */
  private fun __readAllocationHistoryAndOffsetRef(_stmt: SQLiteStatement): MutableList<AllocationHistoryAndOffsetRef> {
    val _columnIndexOf_allocationTemplateKey: Int = getColumnIndexOrThrow(_stmt, "allocationTemplateKey")
    val _columnIndexOf_offsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
    val _result: MutableList<AllocationHistoryAndOffsetRef> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_allocationTemplateKey: Int = _stmt.getLong(_columnIndexOf_allocationTemplateKey).toInt()
      val _tmp_offsetId: String = _stmt.getText(_columnIndexOf_offsetId)
      _result.add(AllocationHistoryAndOffsetRef(allocationTemplateKey = _tmp_allocationTemplateKey, offsetId = _tmp_offsetId))
    }
    return _result
  }

  /**
   * Looks up offset and limit by column name, so their being SQL keywords does not matter here;
   * the SQL that filters this table names only offsetId.
   */
  private fun __readLimitAndOffsetEntity(_stmt: SQLiteStatement): MutableList<LimitAndOffsetEntity> {
    val _columnIndexOf_offset: Int = getColumnIndexOrThrow(_stmt, "offset")
    val _columnIndexOf_limit: Int = getColumnIndexOrThrow(_stmt, "limit")
    val _columnIndexOf_offsetId: Int = getColumnIndexOrThrow(_stmt, "offsetId")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<LimitAndOffsetEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_offset: Int = _stmt.getLong(_columnIndexOf_offset).toInt()
      val _tmp_limit: Int = _stmt.getLong(_columnIndexOf_limit).toInt()
      val _tmp_offsetId: String = _stmt.getText(_columnIndexOf_offsetId)
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(LimitAndOffsetEntity(offset = _tmp_offset, limit = _tmp_limit, offsetId = _tmp_offsetId, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  /**
   * The empty companion object holds no members.
   */
  public companion object
}
