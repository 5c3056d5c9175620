/*
 * Runs the portfolio_performance_history queries against a RoomDatabase, implementing
 * PortfolioPerformanceHistoryDao. Writes go through two adapters built once in init, which bind
 * entity fields to SQL placeholders. Reads and deletes prepare a statement on each call, step it
 * and close it in a finally block. The performance list crosses the database boundary as JSON text
 * through one shared PerformanceConverters instance, so insert, update and getByKey must agree on
 * that format. Every method runs inside performSuspending: reads use a read-only connection and
 * writes run inside a transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity

import unnamed.PerformanceConverters

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
internal class PortfolioPerformanceHistoryDao_Impl(
  __db: RoomDatabase,
) : PortfolioPerformanceHistoryDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both adapters and getByKey.
   */
  private val __converters: PerformanceConverters = PerformanceConverters()

  internal val __insertAdapterOfPortfolioPerformanceHistoryEntity:
      EntityInsertAdapter<PortfolioPerformanceHistoryEntity>

  internal val __updateAdapterOfPortfolioPerformanceHistoryEntity:
      EntityDeleteOrUpdateAdapter<PortfolioPerformanceHistoryEntity>

  init {
    this.__db = __db
    // OR REPLACE means that inserting an entity whose key clashes with an existing row overwrites
    // that row instead of throwing.
    this.__insertAdapterOfPortfolioPerformanceHistoryEntity = object :
        EntityInsertAdapter<PortfolioPerformanceHistoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `portfolio_performance_history` (`portfolioKey`,`performance`,`lastUpdatedAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: PortfolioPerformanceHistoryEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
        // The performance list is stored as the JSON string produced by performanceListToJson.
        val _tmp: String = __converters.performanceListToJson(entity.performance)
        statement.bindText(2, _tmp)
        statement.bindLong(3, entity.lastUpdatedAt)
      }
    }
    this.__updateAdapterOfPortfolioPerformanceHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<PortfolioPerformanceHistoryEntity>() {
      // OR ABORT makes a constraint violation fail the statement; if no row has the key, nothing
      // changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `portfolio_performance_history` SET `portfolioKey` = ?,`performance` = ?,`lastUpdatedAt` = ? WHERE `portfolioKey` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: PortfolioPerformanceHistoryEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
        val _tmp: String = __converters.performanceListToJson(entity.performance)
        statement.bindText(2, _tmp)
        statement.bindLong(3, entity.lastUpdatedAt)
        // The fourth placeholder is the WHERE key and reuses portfolioKey, so the first SET leaves
        // the key unchanged.
        statement.bindLong(4, entity.portfolioKey.toLong())
      }
    }
  }

  public override suspend fun insert(entity: PortfolioPerformanceHistoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPortfolioPerformanceHistoryEntity.insert(_connection, entity)
  }

  public override suspend fun update(entity: PortfolioPerformanceHistoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPortfolioPerformanceHistoryEntity.handle(_connection, entity)
  }

  /**
   * Returns the first row for key, or null when step finds no row.
   */
  public override suspend fun getByKey(key: Int): PortfolioPerformanceHistoryEntity? {
    val _sql: String = "SELECT * FROM portfolio_performance_history WHERE portfolioKey = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, key.toLong())
        // Columns are looked up by name, so the read does not depend on column order; a missing
        // column throws.
        val _columnIndexOfPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
        val _columnIndexOfPerformance: Int = getColumnIndexOrThrow(_stmt, "performance")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: PortfolioPerformanceHistoryEntity?
        if (_stmt.step()) {
          val _tmpPortfolioKey: Int
          _tmpPortfolioKey = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
          val _tmp: String
          // The stored JSON text is turned back into the list by jsonToPerformanceList, reversing
          // what the adapters wrote.
          _tmp = _stmt.getText(_columnIndexOfPerformance)
          val _tmpPerformance = __converters.jsonToPerformanceList(_tmp)
          val _tmpLastUpdatedAt: Long
          _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result =
              PortfolioPerformanceHistoryEntity(_tmpPortfolioKey,_tmpPerformance,_tmpLastUpdatedAt)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when binding, column lookup or conversion
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM portfolio_performance_history"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOlderThan(
    key: Int,
    cutoffTime: Long,
  ): Unit {
    // Placeholder 1 takes key and placeholder 2 takes cutoffTime, matching their order in the SQL.
    val _sql: String = "DELETE FROM portfolio_performance_history WHERE portfolioKey = ? AND lastUpdatedAt < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, key.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, cutoffTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
