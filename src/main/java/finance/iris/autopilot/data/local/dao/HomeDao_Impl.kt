/*
 * Caches home-view data in three tables: one summary row of slave autopilot portfolios, slave
 * performance rows holding a text payload, and recurring investment rows. Writes insert with
 * replace-on-conflict and each table has a delete-all method, so callers can clear a table and
 * then refill it. Reads come either once as a suspend call or as a Flow from createFlow, which
 * re-runs its query whenever the named table changes. Instants are stored as epoch milliseconds
 * and nested object lists as text through the shared converters. insertActualRecurringInvestments
 * runs the interface's default body inside one transaction.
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
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity
import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import finance.iris.autopilot.data.local.serializers.InstantConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class HomeDao_Impl(
  __db: RoomDatabase,
) : HomeDao {
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict insert for the summary row. The three totals are bound as doubles, and the
   * notices and portfolio lists are encoded as text.
   */
  internal val __insertAdapterOfSlaveAutoPilotPortfoliosGetEntity: EntityInsertAdapter<SlaveAutoPilotPortfoliosGetEntity>

  internal val __insertAdapterOfSlavePerformancesGetEntity: SlavePerformancesGetEntityInsertAdapter = SlavePerformancesGetEntityInsertAdapter()

  /**
   * Replace-on-conflict insert for recurring investments, keyed first by autoPilotSettingsKey in
   * the column list.
   */
  internal val __insertAdapterOfRecurringInvestmentEntity: EntityInsertAdapter<RecurringInvestmentEntity>

  internal val __instantConverter: InstantConverter = InstantConverter()

  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfSlaveAutoPilotPortfoliosGetEntity = object : EntityInsertAdapter<SlaveAutoPilotPortfoliosGetEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SlaveAutoPilotPortfoliosGetEntity` (`id`,`totalValue`,`totalProfitLoss`,`totalProfitLossPercent`,`notices`,`slaveAutoPilotPortfolios`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SlaveAutoPilotPortfoliosGetEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindDouble(2, entity.totalValue)
        statement.bindDouble(3, entity.totalProfitLoss)
        statement.bindDouble(4, entity.totalProfitLossPercent)
        statement.bindText(5, __objectListConverter.encodeNoticeList(entity.notices))
        statement.bindText(6, __objectListConverter.encodeSlaveAutoPilotPortfolioList(entity.slaveAutoPilotPortfolios))
        statement.bindLong(7, entity.lastUpdatedAt)
      }
    }
    this.__insertAdapterOfRecurringInvestmentEntity = object : EntityInsertAdapter<RecurringInvestmentEntity>() {
      // Holds 12 columns. portfolioName and brokerName are always bound, while amount, interval,
      // intervalCount, status and the optional instants may be NULL.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecurringInvestmentEntity` (`autoPilotSettingsKey`,`portfolioName`,`brokerName`,`amount`,`interval`,`intervalCount`,`status`,`lastDepositAt`,`nextDepositAt`,`createdAtInvestment`,`startAt`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecurringInvestmentEntity) {
        statement.bindLong(1, entity.autoPilotSettingsKey.toLong())
        statement.bindText(2, entity.portfolioName)
        statement.bindText(3, entity.brokerName)
        val _tmp_amount: Double? = entity.amount
        if (_tmp_amount == null) statement.bindNull(4) else statement.bindDouble(4, _tmp_amount)
        val _tmp_interval: String? = entity.interval
        if (_tmp_interval == null) statement.bindNull(5) else statement.bindText(5, _tmp_interval)
        val _tmp_intervalCount: Int? = entity.intervalCount
        if (_tmp_intervalCount == null) statement.bindNull(6) else statement.bindLong(6, _tmp_intervalCount.toLong())
        val _tmp_status: String? = entity.status
        if (_tmp_status == null) statement.bindNull(7) else statement.bindText(7, _tmp_status)
        val _tmp_lastDepositAt: Long? = entity.lastDepositAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_lastDepositAt == null) statement.bindNull(8) else statement.bindLong(8, _tmp_lastDepositAt)
        val _tmp_nextDepositAt: Long? = entity.nextDepositAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_nextDepositAt == null) statement.bindNull(9) else statement.bindLong(9, _tmp_nextDepositAt)
        // Unlike the other instants, createdAtInvestment goes to the converter without a let. The
        // converter's nullable result still decides between NULL and a long.
        val _tmp_createdAtInvestment: Long? = __instantConverter.toEpochMillis(entity.createdAtInvestment)
        if (_tmp_createdAtInvestment == null) statement.bindNull(10) else statement.bindLong(10, _tmp_createdAtInvestment)
        val _tmp_startAt: Long? = entity.startAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_startAt == null) statement.bindNull(11) else statement.bindLong(11, _tmp_startAt)
        statement.bindLong(12, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * Each delete-all prepares its DELETE, steps once in a write transaction and closes the
   * statement in finally.
   */
  public override suspend fun deleteAllSlaveAutoPilotPortfolios() {
    val _sql: String = "DELETE FROM SlaveAutoPilotPortfoliosGetEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertSlaveAutoPilotPortfolios(data: SlaveAutoPilotPortfoliosGetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSlaveAutoPilotPortfoliosGetEntity.insert(_connection, data)
  }

  /**
   * One-shot read on a read-only connection with no transaction; the untyped result is cast to the
   * nullable entity.
   */
  public override suspend fun getSlaveAutoPilotPortfolios(): SlaveAutoPilotPortfoliosGetEntity? = performSuspending(__db, true, false, HomeQueryFunction(this, 1)) as SlaveAutoPilotPortfoliosGetEntity?

  public override fun getSlaveAutoPilotPortfoliosFlow(): Flow<SlaveAutoPilotPortfoliosGetEntity?> = createFlow(__db, false, arrayOf("SlaveAutoPilotPortfoliosGetEntity"), HomeQueryFunction(this, 2)) as Flow<SlaveAutoPilotPortfoliosGetEntity?>

  public override suspend fun deleteAllSlavePerformances() {
    val _sql: String = "DELETE FROM SlavePerformancesGetEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertSlavePerformances(data: SlavePerformancesGetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSlavePerformancesGetEntity.insert(_connection, data)
  }

  /**
   * LIMIT 1 plus firstOrNull returns null for an empty table. With several rows, the one SQLite
   * returns first wins, since there is no ORDER BY.
   */
  public override suspend fun getSlavePerformances(): SlavePerformancesGetEntity? {
    val _sql: String = "SELECT * FROM SlavePerformancesGetEntity LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readSlavePerformancesGetEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow version of getSlavePerformances. It reads all rows without LIMIT and keeps the first, and
   * re-runs each time SlavePerformancesGetEntity changes. The false argument means each run is not
   * wrapped in a transaction.
   */
  public override fun getSlavePerformancesFlow(): Flow<SlavePerformancesGetEntity?> {
    val _sql: String = "SELECT * FROM SlavePerformancesGetEntity"
    return createFlow(__db, false, arrayOf("SlavePerformancesGetEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readSlavePerformancesGetEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the whole list in one write transaction, and rows with a clashing unique key replace
   * the stored ones.
   */
  public override suspend fun insertRecurringInvestments(data: List<RecurringInvestmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecurringInvestmentEntity.insert(_connection, data)
  }

  public override suspend fun deleteAllRecurringInvestments() {
    val _sql: String = "DELETE FROM RecurringInvestmentEntity"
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
   * Runs the default body in one transaction, so all of its steps commit together or not at all.
   */
  public override suspend fun insertActualRecurringInvestments(data: List<RecurringInvestmentEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertActualRecurringInvestments(data)
  }

  /**
   * Emits again whenever RecurringInvestmentEntity changes. The result is cast to a list type that
   * allows both a null list and null items.
   */
  public override fun getRecurringInvestments(): Flow<List<RecurringInvestmentEntity?>?> = createFlow(__db, false, arrayOf("RecurringInvestmentEntity"), HomeQueryFunction(this, 0)) as Flow<List<RecurringInvestmentEntity?>?>

  /**
   * Read-only one-shot counterpart of getRecurringInvestments, cast to a non-null list.
   */
  public override suspend fun getRecurringInvestmentsOnce(): List<RecurringInvestmentEntity> = performSuspending(__db, true, false, HomeQueryFunction(this, 3)) as List<RecurringInvestmentEntity>

  /**
   * Maps each row to an entity by column name, reading payload as non-null text. The callers keep
   * only the first element through firstOrNull.
   */
  private fun __readSlavePerformancesGetEntity(_stmt: SQLiteStatement): MutableList<SlavePerformancesGetEntity> {
    val _columnIndexOf_id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOf_payload: Int = getColumnIndexOrThrow(_stmt, "payload")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<SlavePerformancesGetEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_id: Int = _stmt.getLong(_columnIndexOf_id).toInt()
      val _tmp_payload: String = _stmt.getText(_columnIndexOf_payload)
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(SlavePerformancesGetEntity(id = _tmp_id, payload = _tmp_payload, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  public companion object
}
