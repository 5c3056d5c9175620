/*
 * Persists NewPositionEntity rows in Room. The nested positionsToReview list and masterPortfolio
 * object become text columns through ObjectListConverter and ObjectConverter, and are parsed back
 * on read. Inserts share one adapter created in the constructor, whose bind method writes each
 * field to its numbered parameter. Reads find column positions by name and rebuild each entity
 * field by field. Nullable fields map to SQL NULL in both directions, the Boolean isApprove is
 * stored as 1 or 0, writes and deletes run inside a transaction, and the read runs read-only.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.approval.MasterPortfolioItemEntity
import finance.iris.autopilot.data.local.entities.approval.NewPositionEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress("UNCHECKED_CAST")
public class NewPositionDao_Impl(
  __db: RoomDatabase,
) : NewPositionDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfNewPositionEntity: EntityInsertAdapter<NewPositionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNewPositionEntity = object : EntityInsertAdapter<NewPositionEntity>() {
      // The nine parameters are bound by bind below in this same column order; a conflicting
      // unique key replaces the stored row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `NewPositionEntity` (`positionsToReview`,`masterPortfolio`,`triggerKey`,`brokerName`,`brokerPortfolioName`,`autoPilotSettingsKey`,`allocationTemplateKey`,`isApprove`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NewPositionEntity) {
        // The review list is written as text in every case, so this column is never bound to NULL
        // here.
        statement.bindText(1, __listConverter.encodeStockItemList(entity.positionsToReview))
        // A null masterPortfolio skips the converter and is stored as SQL NULL.
        val _tmp_1: String? = entity.masterPortfolio?.let { __objectConverter.serializeMasterPortfolioItem(it) }
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_1)
        }
        statement.bindLong(3, entity.triggerKey.toLong())
        statement.bindText(4, entity.brokerName)
        statement.bindText(5, entity.brokerPortfolioName)
        statement.bindLong(6, entity.autoPilotSettingsKey.toLong())
        val _tmpAllocationTemplateKey: Int? = entity.allocationTemplateKey
        if (_tmpAllocationTemplateKey == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpAllocationTemplateKey.toLong())
        }
        // Stored as an integer: true becomes 1 and false becomes 0.
        val _tmp_2: Int = if (entity.isApprove) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * Both converters are declared after the init block. This works because bind only reads them
   * during an insert, and by then construction has finished and both are set.
   */
  private val __listConverter: ObjectListConverter = ObjectListConverter()

  private val __objectConverter: ObjectConverter = ObjectConverter()

  /**
   * All entities go in one transaction, so an exception rolls back the whole batch.
   */
  public override suspend fun insertNewPositions(newPositions: List<NewPositionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNewPositionEntity.insert(_connection, newPositions)
  }

  /**
   * Returns an empty list rather than null when no rows exist.
   */
  public override suspend fun getNewPositions(): List<NewPositionEntity>? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM NewPositionEntity"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfPositionsToReview: Int = getColumnIndexOrThrow(_stmt, "positionsToReview")
      val _columnIndexOfMasterPortfolio: Int = getColumnIndexOrThrow(_stmt, "masterPortfolio")
      val _columnIndexOfTriggerKey: Int = getColumnIndexOrThrow(_stmt, "triggerKey")
      val _columnIndexOfBrokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
      val _columnIndexOfBrokerPortfolioName: Int = getColumnIndexOrThrow(_stmt, "brokerPortfolioName")
      val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
      val _columnIndexOfAllocationTemplateKey: Int = getColumnIndexOrThrow(_stmt, "allocationTemplateKey")
      val _columnIndexOfIsApprove: Int = getColumnIndexOrThrow(_stmt, "isApprove")
      val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
      val _result: MutableList<NewPositionEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: NewPositionEntity
        // A NULL column becomes null here and then an empty string before parsing, so the list
        // converter never receives null.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPositionsToReview)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPositionsToReview)
        }
        val _tmpPositionsToReview = __listConverter.parseStockItemList(_tmp.orEmpty())
        val _tmpMasterPortfolio: MasterPortfolioItemEntity?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfMasterPortfolio)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMasterPortfolio)
        }
        // The object converter is called only for non-null text; a NULL column stays a null
        // masterPortfolio.
        _tmpMasterPortfolio = _tmp_1?.let { __objectConverter.deserializeMasterPortfolioItem(it) }
        val _tmpTriggerKey: Int
        _tmpTriggerKey = _stmt.getLong(_columnIndexOfTriggerKey).toInt()
        val _tmpBrokerName: String
        _tmpBrokerName = _stmt.getText(_columnIndexOfBrokerName)
        val _tmpBrokerPortfolioName: String
        _tmpBrokerPortfolioName = _stmt.getText(_columnIndexOfBrokerPortfolioName)
        val _tmpAutoPilotSettingsKey: Int
        _tmpAutoPilotSettingsKey = _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
        val _tmpAllocationTemplateKey: Int?
        if (_stmt.isNull(_columnIndexOfAllocationTemplateKey)) {
          _tmpAllocationTemplateKey = null
        } else {
          _tmpAllocationTemplateKey = _stmt.getLong(_columnIndexOfAllocationTemplateKey).toInt()
        }
        val _tmpIsApprove: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsApprove).toInt()
        // Any nonzero value counts as approved, so a stored 2 also reads as true.
        _tmpIsApprove = _tmp_2 != 0
        val _tmpLastUpdatedAt: Long
        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
        // Arguments are positional and must follow the order of the entity constructor's
        // parameters.
        _item = NewPositionEntity(_tmpPositionsToReview,_tmpMasterPortfolio,_tmpTriggerKey,_tmpBrokerName,_tmpBrokerPortfolioName,_tmpAutoPilotSettingsKey,_tmpAllocationTemplateKey,_tmpIsApprove,_tmpLastUpdatedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Removes every row in one statement inside a write transaction, with no key filter.
   */
  public override suspend fun clearNewPositions(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM NewPositionEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
