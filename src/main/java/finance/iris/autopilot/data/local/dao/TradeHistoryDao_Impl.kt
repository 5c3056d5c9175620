/*
 * Saves and loads TradeHistoryEntity rows in the TradeHistoryEntity table through Room. Writes go
 * through two adapters built once in init. One issues INSERT OR REPLACE and the other an UPDATE
 * matched on triggerHistoryKey. Both bind the same 18 columns in the same order, and both turn the
 * order list and the details object into text through the two converter fields. Reads either
 * prepare a SELECT here and pass the statement to __readTradeHistoryEntity, which maps each result
 * row back to an entity with the same converters, or hand a query object to performSuspending.
 * insertOrUpdateTradeHistory and setTradeHistory run the interface's own bodies inside one
 * transaction.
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
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class TradeHistoryDao_Impl(
  __db: RoomDatabase,
) : TradeHistoryDao {
  /**
   * Database that every call runs against. It is assigned in init from the constructor parameter
   * of the same name, so it is set before either adapter can be used.
   */
  private val __db: RoomDatabase

  /**
   * Adapter whose statement uses INSERT OR REPLACE. When a new row conflicts with a stored row on
   * a key, SQLite deletes the stored row and writes the new one. Inserting two entities with the
   * same triggerHistoryKey therefore leaves only the second.
   */
  internal val tradeHistoryInsertAdapter: EntityInsertAdapter<TradeHistoryEntity>

  /**
   * Adapter for updates. It matches rows on triggerHistoryKey, so an entity that has no stored row
   * changes nothing and raises no error.
   */
  internal val tradeHistoryWriteAdapter: EntityDeleteOrUpdateAdapter<TradeHistoryEntity>

  /**
   * Turns the single tradeHistoryDetails object into text and back. Both bind methods and the
   * reader share this instance, so its serialize and deserialize methods must stay exact inverses
   * or saved rows will not load back.
   */
  internal val __objectConverter: ObjectConverter = ObjectConverter()

  /**
   * Turns the triggerHistoryOrders list into text and back. It is shared by the write and read
   * paths in the same way as the object converter above.
   */
  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  init {
    this.__db = __db
    this.tradeHistoryInsertAdapter = object : EntityInsertAdapter<TradeHistoryEntity>() {
      // The order of this column list fixes parameter indexes 1 to 18 in bind. Adding or moving a
      // column means renumbering every bind call below and keeping the update statement in step.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TradeHistoryEntity` (`triggerHistoryKey`,`autoPilotSettingsKey`,`type`,`transactionAmount`,`tradeCount`,`createdAtOrder`,`rejectedAt`,`approvedAt`,`triggerApprovalStatus`,`triggerStatus`,`title`,`allocationTemplateKey`,`triggerHistoryOrders`,`tradeHistoryDetails`,`lastUpdatedAt`,`lastSuppressedAt`,`lastSuppressionReason`,`equilibriumAchievedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Non-null fields are bound directly. Int fields are widened with toLong because SQLite
      // integers are 64-bit. Each nullable field is read into a local once, so the null check and
      // the bind see the same value, and null becomes SQL NULL rather than a default value.
      protected override fun bind(statement: SQLiteStatement, entity: TradeHistoryEntity) {
        statement.bindLong(1, entity.triggerHistoryKey.toLong())
        statement.bindLong(2, entity.autoPilotSettingsKey.toLong())
        val _tmp_type: String? = entity.type
        if (_tmp_type == null) statement.bindNull(3) else statement.bindText(3, _tmp_type)
        val _tmp_transactionAmount: Double? = entity.transactionAmount
        if (_tmp_transactionAmount == null) statement.bindNull(4) else statement.bindDouble(4, _tmp_transactionAmount)
        statement.bindLong(5, entity.tradeCount.toLong())
        statement.bindLong(6, entity.createdAtOrder)
        val _tmp_rejectedAt: Long? = entity.rejectedAt
        if (_tmp_rejectedAt == null) statement.bindNull(7) else statement.bindLong(7, _tmp_rejectedAt)
        val _tmp_approvedAt: Long? = entity.approvedAt
        if (_tmp_approvedAt == null) statement.bindNull(8) else statement.bindLong(8, _tmp_approvedAt)
        val _tmp_triggerApprovalStatus: String? = entity.triggerApprovalStatus
        if (_tmp_triggerApprovalStatus == null) statement.bindNull(9) else statement.bindText(9, _tmp_triggerApprovalStatus)
        val _tmp_triggerStatus: String? = entity.triggerStatus
        if (_tmp_triggerStatus == null) statement.bindNull(10) else statement.bindText(10, _tmp_triggerStatus)
        statement.bindText(11, entity.title)
        val _tmp_allocationTemplateKey: Int? = entity.allocationTemplateKey
        if (_tmp_allocationTemplateKey == null) statement.bindNull(12) else statement.bindLong(12, _tmp_allocationTemplateKey.toLong())
        // The order list is bound with no null check, so this column always gets text from the
        // converter, even for an empty list.
        statement.bindText(13, __objectListConverter.encodeTradeHistoryOrdersList(entity.triggerHistoryOrders))
        // The details object goes through the converter only when present. A null object skips the
        // converter and is stored as NULL, which the reader turns back into null.
        val _tmp_tradeHistoryDetails: String? = entity.tradeHistoryDetails?.let { __objectConverter.serializeTradeHistoryDetails(it) }
        if (_tmp_tradeHistoryDetails == null) statement.bindNull(14) else statement.bindText(14, _tmp_tradeHistoryDetails)
        statement.bindLong(15, entity.lastUpdatedAt)
        val _tmp_lastSuppressedAt: Long? = entity.lastSuppressedAt
        if (_tmp_lastSuppressedAt == null) statement.bindNull(16) else statement.bindLong(16, _tmp_lastSuppressedAt)
        val _tmp_lastSuppressionReason: String? = entity.lastSuppressionReason
        if (_tmp_lastSuppressionReason == null) statement.bindNull(17) else statement.bindText(17, _tmp_lastSuppressionReason)
        val _tmp_equilibriumAchievedAt: Long? = entity.equilibriumAchievedAt
        if (_tmp_equilibriumAchievedAt == null) statement.bindNull(18) else statement.bindLong(18, _tmp_equilibriumAchievedAt)
      }
    }
    this.tradeHistoryWriteAdapter = object : EntityDeleteOrUpdateAdapter<TradeHistoryEntity>() {
      // The statement has 19 placeholders: 18 SET values plus the WHERE key. OR ABORT means a
      // constraint conflict fails this statement and undoes its own changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `TradeHistoryEntity` SET `triggerHistoryKey` = ?,`autoPilotSettingsKey` = ?,`type` = ?,`transactionAmount` = ?,`tradeCount` = ?,`createdAtOrder` = ?,`rejectedAt` = ?,`approvedAt` = ?,`triggerApprovalStatus` = ?,`triggerStatus` = ?,`title` = ?,`allocationTemplateKey` = ?,`triggerHistoryOrders` = ?,`tradeHistoryDetails` = ?,`lastUpdatedAt` = ?,`lastSuppressedAt` = ?,`lastSuppressionReason` = ?,`equilibriumAchievedAt` = ? WHERE `triggerHistoryKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TradeHistoryEntity) {
        // Indexes 1 to 18 bind exactly as in the insert adapter, so the two bind methods must
        // change together.
        statement.bindLong(1, entity.triggerHistoryKey.toLong())
        statement.bindLong(2, entity.autoPilotSettingsKey.toLong())
        val _tmp_type: String? = entity.type
        if (_tmp_type == null) statement.bindNull(3) else statement.bindText(3, _tmp_type)
        val _tmp_transactionAmount: Double? = entity.transactionAmount
        if (_tmp_transactionAmount == null) statement.bindNull(4) else statement.bindDouble(4, _tmp_transactionAmount)
        statement.bindLong(5, entity.tradeCount.toLong())
        statement.bindLong(6, entity.createdAtOrder)
        val _tmp_rejectedAt: Long? = entity.rejectedAt
        if (_tmp_rejectedAt == null) statement.bindNull(7) else statement.bindLong(7, _tmp_rejectedAt)
        val _tmp_approvedAt: Long? = entity.approvedAt
        if (_tmp_approvedAt == null) statement.bindNull(8) else statement.bindLong(8, _tmp_approvedAt)
        val _tmp_triggerApprovalStatus: String? = entity.triggerApprovalStatus
        if (_tmp_triggerApprovalStatus == null) statement.bindNull(9) else statement.bindText(9, _tmp_triggerApprovalStatus)
        val _tmp_triggerStatus: String? = entity.triggerStatus
        if (_tmp_triggerStatus == null) statement.bindNull(10) else statement.bindText(10, _tmp_triggerStatus)
        statement.bindText(11, entity.title)
        val _tmp_allocationTemplateKey: Int? = entity.allocationTemplateKey
        if (_tmp_allocationTemplateKey == null) statement.bindNull(12) else statement.bindLong(12, _tmp_allocationTemplateKey.toLong())
        statement.bindText(13, __objectListConverter.encodeTradeHistoryOrdersList(entity.triggerHistoryOrders))
        val _tmp_tradeHistoryDetails: String? = entity.tradeHistoryDetails?.let { __objectConverter.serializeTradeHistoryDetails(it) }
        if (_tmp_tradeHistoryDetails == null) statement.bindNull(14) else statement.bindText(14, _tmp_tradeHistoryDetails)
        statement.bindLong(15, entity.lastUpdatedAt)
        val _tmp_lastSuppressedAt: Long? = entity.lastSuppressedAt
        if (_tmp_lastSuppressedAt == null) statement.bindNull(16) else statement.bindLong(16, _tmp_lastSuppressedAt)
        val _tmp_lastSuppressionReason: String? = entity.lastSuppressionReason
        if (_tmp_lastSuppressionReason == null) statement.bindNull(17) else statement.bindText(17, _tmp_lastSuppressionReason)
        val _tmp_equilibriumAchievedAt: Long? = entity.equilibriumAchievedAt
        if (_tmp_equilibriumAchievedAt == null) statement.bindNull(18) else statement.bindLong(18, _tmp_equilibriumAchievedAt)
        // Index 19 fills the WHERE clause. Index 1 sets triggerHistoryKey to the same value, so an
        // update never moves a row to another key. For example, an entity with key 42 yields SET
        // triggerHistoryKey = 42 … WHERE triggerHistoryKey = 42.
        statement.bindLong(19, entity.triggerHistoryKey.toLong())
      }
    }
  }

  /**
   * The flags given to performSuspending are read-only (true) and outside a transaction (false).
   * The work is done by a TradeHistoryQuery built from the settings key, this DAO and 0. The
   * untyped result is cast to a list.
   */
  public override suspend fun getTradeHistories(autoPilotSettingsKey: Int): List<TradeHistoryEntity> = performSuspending(__db, true, false, TradeHistoryQuery(autoPilotSettingsKey, this, 0)) as List<TradeHistoryEntity>

  /**
   * The SQL text depends on the key count, so it is built on each call instead of being a
   * constant.
   */
  public override suspend fun getTradeHistoriesByKeys(keys: List<Int>): List<TradeHistoryEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM TradeHistoryEntity WHERE triggerHistoryKey IN (")
    // appendPlaceholders writes one comma-separated ? per key. For keys [3, 8, 8] the text becomes
    // "… IN (?,?,?)" and the values 3, 8 and 8 are bound. IN only tests membership, so a repeated
    // key does not return its row twice.
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, so the loop fills 1 to keys.size in list order.
        var _argIndex: Int = 1
        for (_item in keys) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The SELECT has no ORDER BY, so the order of returned rows is left to SQLite and need not
        // follow the order of keys.
        __readTradeHistoryEntity(_stmt)
      } finally {
        // The finally block closes the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Loads every row without a filter or ORDER BY, through the same row mapper as the keyed query.
   */
  public override suspend fun getAllTradeHistories(): List<TradeHistoryEntity> {
    val _sql: String = "SELECT * FROM TradeHistoryEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readTradeHistoryEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flags are write (false) inside a transaction (true). The work is done by a
   * TradeHistoryInsertWriter built from this DAO, the entity and 0.
   */
  public override suspend fun insertTradeHistory(tradeHistory: TradeHistoryEntity): Unit = performSuspending(__db, false, true, TradeHistoryInsertWriter(this, tradeHistory, 0))

  /**
   * The whole list is inserted through the replace adapter inside one transaction. If any row
   * throws, the transaction is not committed and none of the list is kept.
   */
  public override suspend fun insertTradeHistories(tradeHistories: List<TradeHistoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    tradeHistoryInsertAdapter.insert(_connection, tradeHistories)
  }

  /**
   * Uses the same writer class and flags as insertTradeHistory; only the trailing number differs
   * (1 here, 0 there).
   */
  public override suspend fun updateTradeHistory(tradeHistory: TradeHistoryEntity): Unit = performSuspending(__db, false, true, TradeHistoryInsertWriter(this, tradeHistory, 1))

  /**
   * Read-only query through a TradeHistoryQuery built with index 1. The result is cast to a
   * nullable entity, so the caller must handle null.
   */
  public override suspend fun getTradeHistoryByTrigger(triggerKey: Int): TradeHistoryEntity? = performSuspending(__db, true, false, TradeHistoryQuery(triggerKey, this, 1)) as TradeHistoryEntity?

  public override suspend fun insertOrUpdateTradeHistory(tradeHistory: TradeHistoryEntity): Unit = performInTransactionSuspending(__db) {
    // Runs the default body declared in TradeHistoryDao inside performInTransactionSuspending, so
    // all of its reads and writes commit together or not at all.
    super.insertOrUpdateTradeHistory(tradeHistory)
  }

  /**
   * Same pattern for setTradeHistory: the interface's own body runs as one transaction.
   */
  public override suspend fun setTradeHistory(tradeHistories: List<TradeHistoryEntity>): Unit = performInTransactionSuspending(__db) {
    super.setTradeHistory(tradeHistories)
  }

  public override suspend fun clearTradeHistory() {
    // Has no WHERE clause, so it removes every trade history row.
    val _sql: String = "DELETE FROM TradeHistoryEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() executes the DELETE. Its boolean result is ignored because a DELETE
        // returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Row mapper shared by the SELECT * queries. Columns are found by name, so the column order of
   * the table does not matter. A missing column throws before any row is read. The caller owns the
   * statement and closes it; this method only steps through it.
   */
  private fun __readTradeHistoryEntity(_stmt: SQLiteStatement): MutableList<TradeHistoryEntity> {
    val _columnIndexOf_triggerHistoryKey: Int = getColumnIndexOrThrow(_stmt, "triggerHistoryKey")
    val _columnIndexOf_autoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
    val _columnIndexOf_type: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOf_transactionAmount: Int = getColumnIndexOrThrow(_stmt, "transactionAmount")
    val _columnIndexOf_tradeCount: Int = getColumnIndexOrThrow(_stmt, "tradeCount")
    val _columnIndexOf_createdAtOrder: Int = getColumnIndexOrThrow(_stmt, "createdAtOrder")
    val _columnIndexOf_rejectedAt: Int = getColumnIndexOrThrow(_stmt, "rejectedAt")
    val _columnIndexOf_approvedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
    val _columnIndexOf_triggerApprovalStatus: Int = getColumnIndexOrThrow(_stmt, "triggerApprovalStatus")
    val _columnIndexOf_triggerStatus: Int = getColumnIndexOrThrow(_stmt, "triggerStatus")
    val _columnIndexOf_title: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOf_allocationTemplateKey: Int = getColumnIndexOrThrow(_stmt, "allocationTemplateKey")
    val _columnIndexOf_triggerHistoryOrders: Int = getColumnIndexOrThrow(_stmt, "triggerHistoryOrders")
    val _columnIndexOf_tradeHistoryDetails: Int = getColumnIndexOrThrow(_stmt, "tradeHistoryDetails")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _columnIndexOf_lastSuppressedAt: Int = getColumnIndexOrThrow(_stmt, "lastSuppressedAt")
    val _columnIndexOf_lastSuppressionReason: Int = getColumnIndexOrThrow(_stmt, "lastSuppressionReason")
    val _columnIndexOf_equilibriumAchievedAt: Int = getColumnIndexOrThrow(_stmt, "equilibriumAchievedAt")
    val _result: MutableList<TradeHistoryEntity> = mutableListOf()
    // step() returns true for each row and false at the end, so an empty result gives an empty
    // list, not null.
    while (_stmt.step()) {
      // Non-null integer columns are read with getLong and narrowed with toInt, which keeps only
      // the low 32 bits if a stored value is beyond Int range.
      val _tmp_triggerHistoryKey: Int = _stmt.getLong(_columnIndexOf_triggerHistoryKey).toInt()
      val _tmp_autoPilotSettingsKey: Int = _stmt.getLong(_columnIndexOf_autoPilotSettingsKey).toInt()
      // Nullable columns are checked with isNull first. getLong and getDouble read NULL as 0, so
      // without the check an absent timestamp or amount would come back as 0 instead of null.
      val _tmp_type: String? = if (_stmt.isNull(_columnIndexOf_type)) null else _stmt.getText(_columnIndexOf_type)
      val _tmp_transactionAmount: Double? = if (_stmt.isNull(_columnIndexOf_transactionAmount)) null else _stmt.getDouble(_columnIndexOf_transactionAmount)
      val _tmp_tradeCount: Int = _stmt.getLong(_columnIndexOf_tradeCount).toInt()
      val _tmp_createdAtOrder: Long = _stmt.getLong(_columnIndexOf_createdAtOrder)
      val _tmp_rejectedAt: Long? = if (_stmt.isNull(_columnIndexOf_rejectedAt)) null else _stmt.getLong(_columnIndexOf_rejectedAt)
      val _tmp_approvedAt: Long? = if (_stmt.isNull(_columnIndexOf_approvedAt)) null else _stmt.getLong(_columnIndexOf_approvedAt)
      val _tmp_triggerApprovalStatus: String? = if (_stmt.isNull(_columnIndexOf_triggerApprovalStatus)) null else _stmt.getText(_columnIndexOf_triggerApprovalStatus)
      val _tmp_triggerStatus: String? = if (_stmt.isNull(_columnIndexOf_triggerStatus)) null else _stmt.getText(_columnIndexOf_triggerStatus)
      // title is read without a null check, matching the insert side, which always binds it as
      // text.
      val _tmp_title: String = _stmt.getText(_columnIndexOf_title)
      val _tmp_allocationTemplateKey: Int? = if (_stmt.isNull(_columnIndexOf_allocationTemplateKey)) null else _stmt.getLong(_columnIndexOf_allocationTemplateKey).toInt()
      // The orders text is passed to the converter without a null check, the mirror image of the
      // write side, which always stores text.
      val _tmp_triggerHistoryOrders = __objectListConverter.parseTradeHistoryOrdersList(_stmt.getText(_columnIndexOf_triggerHistoryOrders))
      // Details are decoded only when the column holds text. NULL becomes a null property and does
      // not reach the converter.
      val _tmp_tradeHistoryDetails = if (_stmt.isNull(_columnIndexOf_tradeHistoryDetails)) null else __objectConverter.deserializeTradeHistoryDetails(_stmt.getText(_columnIndexOf_tradeHistoryDetails))
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      val _tmp_lastSuppressedAt: Long? = if (_stmt.isNull(_columnIndexOf_lastSuppressedAt)) null else _stmt.getLong(_columnIndexOf_lastSuppressedAt)
      val _tmp_lastSuppressionReason: String? = if (_stmt.isNull(_columnIndexOf_lastSuppressionReason)) null else _stmt.getText(_columnIndexOf_lastSuppressionReason)
      val _tmp_equilibriumAchievedAt: Long? = if (_stmt.isNull(_columnIndexOf_equilibriumAchievedAt)) null else _stmt.getLong(_columnIndexOf_equilibriumAchievedAt)
      _result.add(TradeHistoryEntity(triggerHistoryKey = _tmp_triggerHistoryKey, autoPilotSettingsKey = _tmp_autoPilotSettingsKey, type = _tmp_type, transactionAmount = _tmp_transactionAmount, tradeCount = _tmp_tradeCount, createdAtOrder = _tmp_createdAtOrder, rejectedAt = _tmp_rejectedAt, approvedAt = _tmp_approvedAt, triggerApprovalStatus = _tmp_triggerApprovalStatus, triggerStatus = _tmp_triggerStatus, title = _tmp_title, allocationTemplateKey = _tmp_allocationTemplateKey, triggerHistoryOrders = _tmp_triggerHistoryOrders, tradeHistoryDetails = _tmp_tradeHistoryDetails, lastUpdatedAt = _tmp_lastUpdatedAt, lastSuppressedAt = _tmp_lastSuppressedAt, lastSuppressionReason = _tmp_lastSuppressionReason, equilibriumAchievedAt = _tmp_equilibriumAchievedAt))
    }
    // The mutable list is returned as built, in the order the rows were stepped.
    return _result
  }

  public companion object
}
