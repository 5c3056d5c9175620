/*
 * Reads recurring investment rows and a home portfolio summary for HomeDao_Impl, and _queryIndex
 * picks the query. Index 0 and any index outside 1 and 2 both return every
 * RecurringInvestmentEntity row as a list, using identical mapping code. Indexes 1 and 2 share one
 * branch that returns the first SlaveAutoPilotPortfoliosGetEntity row, or null when the table is
 * empty. Each branch prepares its statement on the given connection and looks up columns by name
 * before stepping. It turns stored longs into Instant through the dao's instant converter and text
 * columns into lists through its list converter, then closes the statement in finally. Callers
 * cast the Any? result to match the index they passed.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.home.NoticeEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfolioEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

// Runs one of the HomeDao_Impl queries on a connection, chosen by _queryIndex
@OptIn(ExperimentalTime::class)
@Suppress("UNCHECKED_CAST")
public class HomeQueryFunction(
  public val `dao`: HomeDao_Impl,
  public val _queryIndex: Int,
) : Function1<SQLiteConnection, Any?> {
  /**
   * Returns a List<RecurringInvestmentEntity> for 0 and for every index other than 1 and 2, and a
   * SlaveAutoPilotPortfoliosGetEntity? for 1 and 2.
   */
  public override operator fun invoke(connection: SQLiteConnection): Any? {
    when (_queryIndex) {
      0 -> {
        val _stmtAndReturnType: Any = run {
          // The leading space in the SQL text is harmless to SQLite. There is no WHERE clause, so
          // all rows are read, and an empty table gives an empty list.
          val _sql: String = " SELECT * FROM RecurringInvestmentEntity"
          val _stmt: SQLiteStatement = connection.prepare(_sql)
          try {
            val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt,
                "autoPilotSettingsKey")
            val _columnIndexOfPortfolioName: Int = getColumnIndexOrThrow(_stmt, "portfolioName")
            val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
            val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
            val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
            val _columnIndexOfIntervalCount: Int = getColumnIndexOrThrow(_stmt, "intervalCount")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfLastDepositAt: Int = getColumnIndexOrThrow(_stmt, "lastDepositAt")
            val _columnIndexOfNextDepositAt: Int = getColumnIndexOrThrow(_stmt, "nextDepositAt")
            // The column is named createdAtInvestment while this local drops the suffix; a rename
            // must keep the column string and the entity field createdAtInvestment in step.
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt,
                "createdAtInvestment")
            val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt, "startAt")
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
            val _result: MutableList<RecurringInvestmentEntity> = mutableListOf()
            // Each step call moves to one row, so exactly one entity is added per row, in SQLite's
            // order.
            while (_stmt.step()) {
              val _item: RecurringInvestmentEntity
              val _tmpAutoPilotSettingsKey: Int
              // The stored 64-bit key is narrowed with toInt, which keeps only the low 32 bits.
              _tmpAutoPilotSettingsKey = _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
              val _tmpPortfolioName: String
              // portfolioName and brokerName are read without isNull checks because the entity
              // fields are non-null strings.
              _tmpPortfolioName = _stmt.getText(_columnIndexOfPortfolioName)
              val _tmpBrokerName: String
              _tmpBrokerName = _stmt.getText(_columnIndexOfBrokerName)
              val _tmpAmount: Double?
              if (_stmt.isNull(_columnIndexOfAmount)) {
                _tmpAmount = null
              } else {
                _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
              }
              val _tmpInterval: String?
              if (_stmt.isNull(_columnIndexOfInterval)) {
                _tmpInterval = null
              } else {
                _tmpInterval = _stmt.getText(_columnIndexOfInterval)
              }
              val _tmpIntervalCount: Int?
              if (_stmt.isNull(_columnIndexOfIntervalCount)) {
                _tmpIntervalCount = null
              } else {
                // intervalCount is narrowed from Long to Int only when it is present; NULL stays
                // null.
                _tmpIntervalCount = _stmt.getLong(_columnIndexOfIntervalCount).toInt()
              }
              val _tmpStatus: String?
              if (_stmt.isNull(_columnIndexOfStatus)) {
                _tmpStatus = null
              } else {
                _tmpStatus = _stmt.getText(_columnIndexOfStatus)
              }
              // lastDepositAt, nextDepositAt and startAt all pass null to the instant converter
              // when the column is NULL, and the result is kept as a nullable Instant.
              val _tmpLastDepositAt: Instant?
              val _tmp: Long?
              if (_stmt.isNull(_columnIndexOfLastDepositAt)) {
                _tmp = null
              } else {
                _tmp = _stmt.getLong(_columnIndexOfLastDepositAt)
              }
              _tmpLastDepositAt = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp)
              val _tmpNextDepositAt: Instant?
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfNextDepositAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfNextDepositAt)
              }
              _tmpNextDepositAt = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_1)
              // createdAtInvestment is non-null on the entity. If the column is NULL, or the
              // converter returns null for a stored value, error throws and the whole query fails
              // after finally closes the statement. So one bad row out of five yields no list at
              // all.
              val _tmpCreatedAt: Instant
              val _tmp_2: Long?
              if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _stmt.getLong(_columnIndexOfCreatedAt)
              }
              val _tmp_3: Instant? = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_2)
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
              } else {
                _tmpCreatedAt = _tmp_3
              }
              val _tmpStartAt: Instant?
              val _tmp_4: Long?
              if (_stmt.isNull(_columnIndexOfStartAt)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfStartAt)
              }
              _tmpStartAt = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_4)
              val _tmpLastUpdatedAt: Long
              // lastUpdatedAt is read as a raw Long with no Instant conversion.
              _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
              // The entity is built only after createdAtInvestment has passed the non-null check
              // above.
              _item = RecurringInvestmentEntity(autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
                  portfolioName = _tmpPortfolioName, brokerName = _tmpBrokerName, amount =
                      _tmpAmount, interval = _tmpInterval, intervalCount = _tmpIntervalCount,
                  status = _tmpStatus, lastDepositAt = _tmpLastDepositAt, nextDepositAt =
                      _tmpNextDepositAt, createdAtInvestment = _tmpCreatedAt, startAt = _tmpStartAt,
                  lastUpdatedAt = _tmpLastUpdatedAt)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        return _stmtAndReturnType
      }
      // Both index values run the same single-row query and return the same type.
      1, 2 -> {
        val _stmtAndReturnType_1: Any? = run {
          // limit 1 returns at most one row even if several are stored. With no ORDER BY, SQLite
          // decides which row that is.
          val _sql_1: String = " SELECT * FROM SlaveAutoPilotPortfoliosGetEntity limit 1"
          val _stmt_1: SQLiteStatement = connection.prepare(_sql_1)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
            val _columnIndexOfTotalValue: Int = getColumnIndexOrThrow(_stmt_1, "totalValue")
            val _columnIndexOfTotalProfitLoss: Int = getColumnIndexOrThrow(_stmt_1,
                "totalProfitLoss")
            val _columnIndexOfTotalProfitLossPercent: Int = getColumnIndexOrThrow(_stmt_1,
                "totalProfitLossPercent")
            val _columnIndexOfNotices: Int = getColumnIndexOrThrow(_stmt_1, "notices")
            val _columnIndexOfSlaveAutoPilotPortfolios: Int = getColumnIndexOrThrow(_stmt_1,
                "slaveAutoPilotPortfolios")
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdatedAt")
            val _result_1: SlaveAutoPilotPortfoliosGetEntity?
            if (_stmt_1.step()) {
              val _tmpId: Int
              _tmpId = _stmt_1.getLong(_columnIndexOfId).toInt()
              val _tmpTotalValue: Double
              // totalValue, totalProfitLoss and totalProfitLossPercent are read with getDouble and
              // no null checks because the fields are non-null Doubles.
              _tmpTotalValue = _stmt_1.getDouble(_columnIndexOfTotalValue)
              val _tmpTotalProfitLoss: Double
              _tmpTotalProfitLoss = _stmt_1.getDouble(_columnIndexOfTotalProfitLoss)
              val _tmpTotalProfitLossPercent: Double
              _tmpTotalProfitLossPercent = _stmt_1.getDouble(_columnIndexOfTotalProfitLossPercent)
              val _tmpNotices: List<NoticeEntity>
              val _tmp_5: String
              _tmp_5 = _stmt_1.getText(_columnIndexOfNotices)
              // notices and slaveAutoPilotPortfolios are stored as text and expanded into lists by
              // the dao's object list converter.
              _tmpNotices = this@HomeQueryFunction.`dao`.__objectListConverter.parseNoticeList(_tmp_5)
              val _tmpSlaveAutoPilotPortfolios: List<SlaveAutoPilotPortfolioEntity>
              val _tmp_6: String
              _tmp_6 = _stmt_1.getText(_columnIndexOfSlaveAutoPilotPortfolios)
              _tmpSlaveAutoPilotPortfolios =
                  this@HomeQueryFunction.`dao`.__objectListConverter.parseSlaveAutoPilotPortfolioList(_tmp_6)
              val _tmpLastUpdatedAt: Long
              _tmpLastUpdatedAt = _stmt_1.getLong(_columnIndexOfLastUpdatedAt)
              _result_1 = SlaveAutoPilotPortfoliosGetEntity(id = _tmpId, totalValue =
                  _tmpTotalValue, totalProfitLoss = _tmpTotalProfitLoss, totalProfitLossPercent =
                  _tmpTotalProfitLossPercent, notices = _tmpNotices, slaveAutoPilotPortfolios =
                  _tmpSlaveAutoPilotPortfolios, lastUpdatedAt = _tmpLastUpdatedAt)
            } else {
              _result_1 = null
            }
            _result_1
          } finally {
            // finally closes the statement whether mapping succeeds or a converter throws.
            _stmt_1.close()
          }
        }
        return _stmtAndReturnType_1
      }
      else -> {
        // Catches every index other than 0, 1 and 2, negative ones included, and repeats the index
        // 0 mapping line for line, so an edit to one branch must be mirrored in the other.
        val _stmtAndReturnType_2: Any = run {
          val _sql_2: String = " SELECT * FROM RecurringInvestmentEntity"
          val _stmt_2: SQLiteStatement = connection.prepare(_sql_2)
          try {
            val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt_2,
                "autoPilotSettingsKey")
            val _columnIndexOfPortfolioName: Int = getColumnIndexOrThrow(_stmt_2, "portfolioName")
            val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt_2, "brokerName")
            val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt_2, "amount")
            val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt_2, "interval")
            val _columnIndexOfIntervalCount: Int = getColumnIndexOrThrow(_stmt_2, "intervalCount")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt_2, "status")
            val _columnIndexOfLastDepositAt: Int = getColumnIndexOrThrow(_stmt_2, "lastDepositAt")
            val _columnIndexOfNextDepositAt: Int = getColumnIndexOrThrow(_stmt_2, "nextDepositAt")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt_2,
                "createdAtInvestment")
            val _columnIndexOfStartAt: Int = getColumnIndexOrThrow(_stmt_2, "startAt")
            val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt_2, "lastUpdatedAt")
            val _result_2: MutableList<RecurringInvestmentEntity> = mutableListOf()
            while (_stmt_2.step()) {
              val _item_1: RecurringInvestmentEntity
              val _tmpAutoPilotSettingsKey: Int
              _tmpAutoPilotSettingsKey = _stmt_2.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
              val _tmpPortfolioName: String
              _tmpPortfolioName = _stmt_2.getText(_columnIndexOfPortfolioName)
              val _tmpBrokerName: String
              _tmpBrokerName = _stmt_2.getText(_columnIndexOfBrokerName)
              val _tmpAmount: Double?
              if (_stmt_2.isNull(_columnIndexOfAmount)) {
                _tmpAmount = null
              } else {
                _tmpAmount = _stmt_2.getDouble(_columnIndexOfAmount)
              }
              val _tmpInterval: String?
              if (_stmt_2.isNull(_columnIndexOfInterval)) {
                _tmpInterval = null
              } else {
                _tmpInterval = _stmt_2.getText(_columnIndexOfInterval)
              }
              val _tmpIntervalCount: Int?
              if (_stmt_2.isNull(_columnIndexOfIntervalCount)) {
                _tmpIntervalCount = null
              } else {
                _tmpIntervalCount = _stmt_2.getLong(_columnIndexOfIntervalCount).toInt()
              }
              val _tmpStatus: String?
              if (_stmt_2.isNull(_columnIndexOfStatus)) {
                _tmpStatus = null
              } else {
                _tmpStatus = _stmt_2.getText(_columnIndexOfStatus)
              }
              val _tmpLastDepositAt: Instant?
              val _tmp_7: Long?
              if (_stmt_2.isNull(_columnIndexOfLastDepositAt)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _stmt_2.getLong(_columnIndexOfLastDepositAt)
              }
              _tmpLastDepositAt = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_7)
              val _tmpNextDepositAt: Instant?
              val _tmp_8: Long?
              if (_stmt_2.isNull(_columnIndexOfNextDepositAt)) {
                _tmp_8 = null
              } else {
                _tmp_8 = _stmt_2.getLong(_columnIndexOfNextDepositAt)
              }
              _tmpNextDepositAt = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_8)
              val _tmpCreatedAt: Instant
              val _tmp_9: Long?
              if (_stmt_2.isNull(_columnIndexOfCreatedAt)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _stmt_2.getLong(_columnIndexOfCreatedAt)
              }
              // The same non-null rule applies here: a null createdAtInvestment aborts the whole
              // list rather than skipping the row.
              val _tmp_10: Instant? = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_9)
              if (_tmp_10 == null) {
                error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
              } else {
                _tmpCreatedAt = _tmp_10
              }
              val _tmpStartAt: Instant?
              val _tmp_11: Long?
              if (_stmt_2.isNull(_columnIndexOfStartAt)) {
                _tmp_11 = null
              } else {
                _tmp_11 = _stmt_2.getLong(_columnIndexOfStartAt)
              }
              _tmpStartAt = this@HomeQueryFunction.`dao`.__instantConverter.toInstant(_tmp_11)
              val _tmpLastUpdatedAt: Long
              _tmpLastUpdatedAt = _stmt_2.getLong(_columnIndexOfLastUpdatedAt)
              _item_1 = RecurringInvestmentEntity(autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
                  portfolioName = _tmpPortfolioName, brokerName = _tmpBrokerName, amount =
                      _tmpAmount, interval = _tmpInterval, intervalCount = _tmpIntervalCount,
                  status = _tmpStatus, lastDepositAt = _tmpLastDepositAt, nextDepositAt =
                      _tmpNextDepositAt, createdAtInvestment = _tmpCreatedAt, startAt = _tmpStartAt,
                  lastUpdatedAt = _tmpLastUpdatedAt)
              _result_2.add(_item_1)
            }
            _result_2
          } finally {
            // The statement is closed here on every exit from the try block.
            _stmt_2.close()
          }
        }
        return _stmtAndReturnType_2
      }
    }
  }
}
