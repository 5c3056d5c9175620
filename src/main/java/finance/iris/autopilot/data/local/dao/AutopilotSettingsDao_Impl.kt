/*
 * Stores and reads autopilot settings, one preview order per settings key, and slave autopilot
 * orders, across three tables, using hand-written SQL over Room's connection helpers. Writes go
 * through three insert adapters built once in init. Each adapter pairs an INSERT OR REPLACE
 * statement with a bind method that maps entity fields to numbered placeholders, turning nullable
 * fields into SQL NULL, Booleans into 1/0, and order lists or assets into text through the two
 * converters. Reads prepare a SELECT, find column positions by name, step through rows and rebuild
 * entities with the reverse mapping. Every method runs its work inside performSuspending or
 * performBlocking on the shared database, and each statement this class prepares is closed in a
 * finally block.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity
import finance.iris.autopilot.data.local.entities.order.PreviewOrderEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class AutopilotSettingsDao_Impl(
  __db: RoomDatabase,
) : AutopilotSettingsDao {
  /**
   * Database that every query and adapter call runs against. It is assigned once in init from the
   * constructor argument of the same name, which is why the declaration has no initializer.
   */
  private val __db: RoomDatabase

  /**
   * Within this class, insertAutopilotSettings and insertAllAutopilotSettings share this adapter,
   * so the single-row and list paths write the same twelve columns with the same null and Boolean
   * rules.
   */
  internal val __insertAdapterOfAutopilotSettingsEntity: EntityInsertAdapter<AutopilotSettingsEntity>

  /**
   * Used by insertPreviewOrder to write one PreviewOrderEntity row per call.
   */
  private val __insertAdapterOfPreviewOrderEntity: EntityInsertAdapter<PreviewOrderEntity>

  /**
   * Within this class, insertSlaveAutopilotOrders uses this adapter to write each order of a list
   * inside that call's transaction.
   */
  internal val __insertAdapterOfSlaveAutoPilotOrdersEntity: EntityInsertAdapter<SlaveAutoPilotOrdersEntity>

  /**
   * Turns a preview order's item list into the text stored in the orders column, and parses it
   * back on read. encodeOrderItemList and parseOrderItemList must stay inverses, or
   * getPreviewOrder returns different items than were written.
   */
  private val __objectListConverter: ObjectListConverter = ObjectListConverter()

  /**
   * Serializes a slave order's asset to text for the assetEntity column and deserializes it in
   * getSlaveAutopilotOrders. Null assets bypass it in both directions.
   */
  internal val __objectConverter: ObjectConverter = ObjectConverter()
  /**
   * Runs once per DAO instance, so the adapters and their SQL strings are built up front and
   * reused by every insert call rather than recreated each time.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAutopilotSettingsEntity = object :
        EntityInsertAdapter<AutopilotSettingsEntity>() {
      // With INSERT OR REPLACE, a write that clashes with an existing row on a primary or unique
      // key deletes that row and stores this one, so re-saving settings refreshes them instead of
      // throwing. The column order written here fixes the placeholder numbers that bind must use.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AutopilotSettingsEntity` (`key`,`autoPilotSettingsKey`,`slavePortfolioKey`,`masterPortfolioKey`,`setupStatus`,`allocationAmount`,`amountPending`,`portfolioConfirmationRequired`,`deletedAt`,`initiatedAt`,`shortCircuited`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the order of the column list in createQuery. Moving a
      // column in the SQL without renumbering here would put values into the wrong columns.
      // Example: allocationAmount is the sixth column, so it is bound at index 6.
      protected override fun bind(statement: SQLiteStatement, entity: AutopilotSettingsEntity) {
        // key is non-null on the entity, so it is bound directly. getAutopilotSettingsByKey looks
        // rows up by this column.
        statement.bindText(1, entity.key)
        // Each nullable field follows the same pattern: read it into a local once, bind SQL NULL
        // when it is absent, otherwise bind the value. Int keys are widened with toLong, so values
        // bound here fit back into an Int when read.
        val _tmpAutoPilotSettingsKey: Int? = entity.autoPilotSettingsKey
        if (_tmpAutoPilotSettingsKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpAutoPilotSettingsKey.toLong())
        }
        val _tmpSlavePortfolioKey: Int? = entity.slavePortfolioKey
        if (_tmpSlavePortfolioKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSlavePortfolioKey.toLong())
        }
        val _tmpMasterPortfolioKey: Int? = entity.masterPortfolioKey
        if (_tmpMasterPortfolioKey == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpMasterPortfolioKey.toLong())
        }
        val _tmpSetupStatus: String? = entity.setupStatus
        if (_tmpSetupStatus == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSetupStatus)
        }
        val _tmpAllocationAmount: Double? = entity.allocationAmount
        if (_tmpAllocationAmount == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpAllocationAmount)
        }
        val _tmpAmountPending: Double? = entity.amountPending
        if (_tmpAmountPending == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAmountPending)
        }
        // A nullable Boolean has three stored states: null stays NULL, true becomes 1 and false
        // becomes 0. The read methods map any nonzero number back to true.
        val _tmp: Int? = entity.portfolioConfirmationRequired?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDeletedAt)
        }
        val _tmpInitiatedAt: Long? = entity.initiatedAt
        if (_tmpInitiatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpInitiatedAt)
        }
        // shortCircuited uses the same three-state encoding as portfolioConfirmationRequired, at
        // placeholder 11.
        val _tmp_1: Int? = entity.shortCircuited?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1.toLong())
        }
        // lastUpdatedAt is non-null, so it is bound with no check. The readers likewise call
        // getLong on it without testing isNull.
        statement.bindLong(12, entity.lastUpdatedAt)
      }
    }
    // Every PreviewOrderEntity field bound here is non-null, so all five placeholders are written
    // directly with no NULL branches.
    this.__insertAdapterOfPreviewOrderEntity = object :
        EntityInsertAdapter<PreviewOrderEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreviewOrderEntity` (`autoPilotSettingsKey`,`amountOpen`,`amountClosed`,`orders`,`lastUpdatedAt`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PreviewOrderEntity) {
        // The settings key is widened to Long for an INTEGER binding. getPreviewOrder and
        // deleteOrdersByKey filter on this column.
        statement.bindLong(1, entity.autoPilotSettingsKey.toLong())
        statement.bindDouble(2, entity.amountOpen)
        statement.bindDouble(3, entity.amountClosed)
        // The whole order list is stored as a single text value produced by the converter, and
        // getPreviewOrder reverses it with parseOrderItemList.
        statement.bindText(4, __objectListConverter.encodeOrderItemList(entity.orders))
        statement.bindLong(5, entity.lastUpdatedAt)
      }
    }
    // Slave orders mix two kinds of fields. Eight are non-null and bound directly: key,
    // autoPilotSettingsKey, symbol, orderSide, averagePrice, assetKey, orderStatus and
    // lastUpdatedAt. The other five go through null checks.
    this.__insertAdapterOfSlaveAutoPilotOrdersEntity = object :
        EntityInsertAdapter<SlaveAutoPilotOrdersEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SlaveAutoPilotOrdersEntity` (`key`,`autoPilotSettingsKey`,`assetEntity`,`symbol`,`orderSide`,`quantity`,`averagePrice`,`transactionAmount`,`assetKey`,`orderStatus`,`orderState`,`fullfilledAt`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SlaveAutoPilotOrdersEntity) {
        statement.bindText(1, entity.key)
        statement.bindLong(2, entity.autoPilotSettingsKey.toLong())
        // The asset is serialized only when present. A null asset skips the converter and is
        // stored as NULL, and the reader likewise skips deserializeAsset for NULL.
        val _tmpAssetEntity: String? =
            entity.assetEntity?.let { __objectConverter.serializeAsset(it) }
        if (_tmpAssetEntity == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAssetEntity)
        }
        statement.bindText(4, entity.symbol)
        statement.bindText(5, entity.orderSide)
        val _tmpQuantity: Double? = entity.quantity
        if (_tmpQuantity == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpQuantity)
        }
        // averagePrice is non-null and bound with no check, unlike quantity and transactionAmount
        // on either side of it.
        statement.bindDouble(7, entity.averagePrice)
        val _tmpTransactionAmount: Double? = entity.transactionAmount
        if (_tmpTransactionAmount == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpTransactionAmount)
        }
        // assetKey is an Int on the entity and is widened to Long for the INTEGER binding. The
        // reader narrows it back with toInt.
        statement.bindLong(9, entity.assetKey.toLong())
        statement.bindText(10, entity.orderStatus)
        val _tmpOrderState: String? = entity.orderState
        if (_tmpOrderState == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpOrderState)
        }
        val _tmpFullfilledAt: Long? = entity.fullfilledAt
        if (_tmpFullfilledAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpFullfilledAt)
        }
        statement.bindLong(13, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * Returns one page of slave orders for a settings key. An empty list means the page holds no
   * matching rows, for example when the offset is past the last match; it does not signal an
   * error.
   */
  public override suspend fun getSlaveAutopilotOrders(
    autoPilotSettingsKey: Int,
    limit: Int,
    offset: Int,
  ): List<SlaveAutoPilotOrdersEntity> {
    // There is no ORDER BY, so which rows fall in a page follows SQLite's scan order. Example:
    // limit 20 and offset 40 skip the first 40 matching rows and return up to the next 20. In
    // SQLite a negative LIMIT means no limit.
    val _sql: String =
        "SELECT * FROM SlaveAutoPilotOrdersEntity WHERE autoPilotSettingsKey = ? LIMIT ? OFFSET ?"
    // The arguments true, false ask for a read-only connection with no transaction. The caller
    // suspends rather than blocking while the block runs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement even when a getter or the asset converter
      // throws, so the statement does not outlive this block.
      try {
        _stmt.bindLong(1, autoPilotSettingsKey.toLong())
        // Bind order must match the placeholders: the settings key at 1, LIMIT at 2, OFFSET at 3.
        _stmt.bindLong(2, limit.toLong())
        _stmt.bindLong(3, offset.toLong())
        // Column positions are looked up by name once, before stepping, and reused for every row.
        // getColumnIndexOrThrow throws if the result has no column of that name, so a table
        // lacking one of these columns fails here before any row is read.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
        val _columnIndexOfAssetEntity: Int = getColumnIndexOrThrow(_stmt, "assetEntity")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfOrderSide: Int = getColumnIndexOrThrow(_stmt, "orderSide")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfAveragePrice: Int = getColumnIndexOrThrow(_stmt, "averagePrice")
        val _columnIndexOfTransactionAmount: Int = getColumnIndexOrThrow(_stmt, "transactionAmount")
        val _columnIndexOfAssetKey: Int = getColumnIndexOrThrow(_stmt, "assetKey")
        val _columnIndexOfOrderStatus: Int = getColumnIndexOrThrow(_stmt, "orderStatus")
        val _columnIndexOfOrderState: Int = getColumnIndexOrThrow(_stmt, "orderState")
        val _columnIndexOfFullfilledAt: Int = getColumnIndexOrThrow(_stmt, "fullfilledAt")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        // Starts empty, so a settings key with no orders yields an empty list rather than null.
        val _result: MutableList<SlaveAutoPilotOrdersEntity> = mutableListOf()
        // step() moves to the next row and returns false once the rows run out. Each true result
        // maps exactly one row into the list.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          // Integer columns come back as Long and are narrowed with toInt. Values bound by this
          // class's adapter started as Int, so they fit.
          val _tmpAutoPilotSettingsKey: Int = _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
          // Nullable columns are tested with isNull before reading, because the typed getters
          // return plain non-null values and cannot express SQL NULL.
          val _tmp: String? =
              if (_stmt.isNull(_columnIndexOfAssetEntity)) null else _stmt.getText(_columnIndexOfAssetEntity)
          // The stored text is passed to deserializeAsset only when present. NULL becomes a null
          // asset without touching the converter.
          val _tmpAssetEntity = if (_tmp == null) null else __objectConverter.deserializeAsset(_tmp)
          val _tmpSymbol: String = _stmt.getText(_columnIndexOfSymbol)
          val _tmpOrderSide: String = _stmt.getText(_columnIndexOfOrderSide)
          val _tmpQuantity: Double? =
              if (_stmt.isNull(_columnIndexOfQuantity)) null else _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpAveragePrice: Double = _stmt.getDouble(_columnIndexOfAveragePrice)
          val _tmpTransactionAmount: Double? =
              if (_stmt.isNull(_columnIndexOfTransactionAmount)) null else _stmt.getDouble(_columnIndexOfTransactionAmount)
          val _tmpAssetKey: Int = _stmt.getLong(_columnIndexOfAssetKey).toInt()
          val _tmpOrderStatus: String = _stmt.getText(_columnIndexOfOrderStatus)
          val _tmpOrderState: String? =
              if (_stmt.isNull(_columnIndexOfOrderState)) null else _stmt.getText(_columnIndexOfOrderState)
          val _tmpFullfilledAt: Long? =
              if (_stmt.isNull(_columnIndexOfFullfilledAt)) null else _stmt.getLong(_columnIndexOfFullfilledAt)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result.add(
            SlaveAutoPilotOrdersEntity(
              key = _tmpKey,
              autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
              assetEntity = _tmpAssetEntity,
              symbol = _tmpSymbol,
              orderSide = _tmpOrderSide,
              quantity = _tmpQuantity,
              averagePrice = _tmpAveragePrice,
              transactionAmount = _tmpTransactionAmount,
              assetKey = _tmpAssetKey,
              orderStatus = _tmpOrderStatus,
              orderState = _tmpOrderState,
              fullfilledAt = _tmpFullfilledAt,
              lastUpdatedAt = _tmpLastUpdatedAt,
            )
          )
        }
        // The list is the block's last expression, so performSuspending returns it to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the preview order stored for a settings key, or null when none is stored.
   */
  public override suspend fun getPreviewOrder(autoPilotSettingsKey: Int): PreviewOrderEntity? {
    // LIMIT 1 with no ORDER BY means that if several rows share the key, the first one SQLite
    // returns is used and the rest are ignored.
    val _sql: String = "SELECT * FROM PreviewOrderEntity WHERE autoPilotSettingsKey = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, autoPilotSettingsKey.toLong())
        val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
        val _columnIndexOfAmountOpen: Int = getColumnIndexOrThrow(_stmt, "amountOpen")
        val _columnIndexOfAmountClosed: Int = getColumnIndexOrThrow(_stmt, "amountClosed")
        val _columnIndexOfOrders: Int = getColumnIndexOrThrow(_stmt, "orders")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: PreviewOrderEntity?
        if (_stmt.step()) {
          val _tmpAutoPilotSettingsKey: Int = _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
          val _tmpAmountOpen: Double = _stmt.getDouble(_columnIndexOfAmountOpen)
          val _tmpAmountClosed: Double = _stmt.getDouble(_columnIndexOfAmountClosed)
          // orders is read as non-null text and handed to parseOrderItemList, the counterpart of
          // the encode step in the preview-order adapter.
          val _tmp: String = _stmt.getText(_columnIndexOfOrders)
          val _tmpOrders = __objectListConverter.parseOrderItemList(_tmp)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = PreviewOrderEntity(
            autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
            amountOpen = _tmpAmountOpen,
            amountClosed = _tmpAmountClosed,
            orders = _tmpOrders,
            lastUpdatedAt = _tmpLastUpdatedAt,
          )
        } else {
          // Reached when no row has this key, for example after deleteOrdersByKey has run.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks settings up by the integer autoPilotSettingsKey column; getAutopilotSettingsByKey looks
   * them up by the text key instead.
   */
  public override suspend fun getAutopilotSettings(autoPilotSettingsKey: Int): AutopilotSettingsEntity? {
    // autoPilotSettingsKey may be NULL in this table, and NULL never equals the bound value, so
    // rows without one are not returned here. If the value repeats across rows, LIMIT 1 keeps only
    // the first match.
    val _sql: String = "SELECT * FROM AutopilotSettingsEntity WHERE autoPilotSettingsKey = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, autoPilotSettingsKey.toLong())
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
        val _columnIndexOfSlavePortfolioKey: Int = getColumnIndexOrThrow(_stmt, "slavePortfolioKey")
        val _columnIndexOfMasterPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "masterPortfolioKey")
        val _columnIndexOfSetupStatus: Int = getColumnIndexOrThrow(_stmt, "setupStatus")
        val _columnIndexOfAllocationAmount: Int = getColumnIndexOrThrow(_stmt, "allocationAmount")
        val _columnIndexOfAmountPending: Int = getColumnIndexOrThrow(_stmt, "amountPending")
        val _columnIndexOfPortfolioConfirmationRequired: Int =
            getColumnIndexOrThrow(_stmt, "portfolioConfirmationRequired")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfInitiatedAt: Int = getColumnIndexOrThrow(_stmt, "initiatedAt")
        val _columnIndexOfShortCircuited: Int = getColumnIndexOrThrow(_stmt, "shortCircuited")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: AutopilotSettingsEntity?
        if (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          // Every nullable column is tested with isNull first, so SQL NULL maps to Kotlin null
          // rather than to a default number or string.
          val _tmpAutoPilotSettingsKey: Int? =
              if (_stmt.isNull(_columnIndexOfAutoPilotSettingsKey)) null else _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
          val _tmpSlavePortfolioKey: Int? =
              if (_stmt.isNull(_columnIndexOfSlavePortfolioKey)) null else _stmt.getLong(_columnIndexOfSlavePortfolioKey).toInt()
          val _tmpMasterPortfolioKey: Int? =
              if (_stmt.isNull(_columnIndexOfMasterPortfolioKey)) null else _stmt.getLong(_columnIndexOfMasterPortfolioKey).toInt()
          val _tmpSetupStatus: String? =
              if (_stmt.isNull(_columnIndexOfSetupStatus)) null else _stmt.getText(_columnIndexOfSetupStatus)
          val _tmpAllocationAmount: Double? =
              if (_stmt.isNull(_columnIndexOfAllocationAmount)) null else _stmt.getDouble(_columnIndexOfAllocationAmount)
          val _tmpAmountPending: Double? =
              if (_stmt.isNull(_columnIndexOfAmountPending)) null else _stmt.getDouble(_columnIndexOfAmountPending)
          // Booleans are decoded as nonzero-means-true: a stored 0 reads false, 1 or any other
          // number such as 2 reads true, and NULL reads null.
          val _tmpPortfolioConfirmationRequired: Boolean? =
              if (_stmt.isNull(_columnIndexOfPortfolioConfirmationRequired)) null else _stmt.getLong(_columnIndexOfPortfolioConfirmationRequired).toInt() != 0
          val _tmpDeletedAt: Long? =
              if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
          val _tmpInitiatedAt: Long? =
              if (_stmt.isNull(_columnIndexOfInitiatedAt)) null else _stmt.getLong(_columnIndexOfInitiatedAt)
          val _tmpShortCircuited: Boolean? =
              if (_stmt.isNull(_columnIndexOfShortCircuited)) null else _stmt.getLong(_columnIndexOfShortCircuited).toInt() != 0
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = AutopilotSettingsEntity(
            key = _tmpKey,
            autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
            slavePortfolioKey = _tmpSlavePortfolioKey,
            masterPortfolioKey = _tmpMasterPortfolioKey,
            setupStatus = _tmpSetupStatus,
            allocationAmount = _tmpAllocationAmount,
            amountPending = _tmpAmountPending,
            portfolioConfirmationRequired = _tmpPortfolioConfirmationRequired,
            deletedAt = _tmpDeletedAt,
            initiatedAt = _tmpInitiatedAt,
            shortCircuited = _tmpShortCircuited,
            lastUpdatedAt = _tmpLastUpdatedAt,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one settings row. If it clashes with an existing row, that row is replaced instead of
   * an error being raised.
   */
  public override suspend fun insertAutopilotSettings(entity: AutopilotSettingsEntity) {
    // The arguments false, true ask for a writable connection and run the block inside a
    // transaction, so the insert applies fully or not at all.
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAutopilotSettingsEntity.insert(_connection, entity)
    }
  }

  /**
   * Deletes every settings row with this autoPilotSettingsKey. The statement touches only
   * AutopilotSettingsEntity; preview and slave orders for the same key have their own delete
   * methods.
   */
  public override suspend fun deleteSettingsByKey(autoPilotSettingsKey: Int) {
    val _sql: String = "DELETE FROM AutopilotSettingsEntity WHERE autoPilotSettingsKey = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindLong(1, autoPilotSettingsKey.toLong())
          // A single step runs the DELETE. Zero matching rows is not an error, and the number of
          // removed rows is not returned.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails, none of the list is kept. An
   * empty list writes nothing.
   */
  public override suspend fun insertSlaveAutopilotOrders(list: List<SlaveAutoPilotOrdersEntity>) {
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfSlaveAutoPilotOrdersEntity.insert(_connection, list)
    }
  }

  /**
   * Looks settings up by the text key column, the first column the settings adapter binds.
   */
  public override suspend fun getAutopilotSettingsByKey(key: String): AutopilotSettingsEntity? {
    // key is backtick-quoted, as in the insert SQL, so it is read as a column name. The row
    // mapping that follows matches getAutopilotSettings field for field.
    val _sql: String = "SELECT * FROM AutopilotSettingsEntity WHERE `key` = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Key strings are compared for equality in SQL, so a key that differs only in case or
        // spacing finds no row and the method returns null.
        _stmt.bindText(1, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
        val _columnIndexOfSlavePortfolioKey: Int = getColumnIndexOrThrow(_stmt, "slavePortfolioKey")
        val _columnIndexOfMasterPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "masterPortfolioKey")
        val _columnIndexOfSetupStatus: Int = getColumnIndexOrThrow(_stmt, "setupStatus")
        val _columnIndexOfAllocationAmount: Int = getColumnIndexOrThrow(_stmt, "allocationAmount")
        val _columnIndexOfAmountPending: Int = getColumnIndexOrThrow(_stmt, "amountPending")
        val _columnIndexOfPortfolioConfirmationRequired: Int =
            getColumnIndexOrThrow(_stmt, "portfolioConfirmationRequired")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfInitiatedAt: Int = getColumnIndexOrThrow(_stmt, "initiatedAt")
        val _columnIndexOfShortCircuited: Int = getColumnIndexOrThrow(_stmt, "shortCircuited")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: AutopilotSettingsEntity?
        if (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmpAutoPilotSettingsKey: Int? =
              if (_stmt.isNull(_columnIndexOfAutoPilotSettingsKey)) null else _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
          val _tmpSlavePortfolioKey: Int? =
              if (_stmt.isNull(_columnIndexOfSlavePortfolioKey)) null else _stmt.getLong(_columnIndexOfSlavePortfolioKey).toInt()
          val _tmpMasterPortfolioKey: Int? =
              if (_stmt.isNull(_columnIndexOfMasterPortfolioKey)) null else _stmt.getLong(_columnIndexOfMasterPortfolioKey).toInt()
          val _tmpSetupStatus: String? =
              if (_stmt.isNull(_columnIndexOfSetupStatus)) null else _stmt.getText(_columnIndexOfSetupStatus)
          val _tmpAllocationAmount: Double? =
              if (_stmt.isNull(_columnIndexOfAllocationAmount)) null else _stmt.getDouble(_columnIndexOfAllocationAmount)
          val _tmpAmountPending: Double? =
              if (_stmt.isNull(_columnIndexOfAmountPending)) null else _stmt.getDouble(_columnIndexOfAmountPending)
          val _tmpPortfolioConfirmationRequired: Boolean? =
              if (_stmt.isNull(_columnIndexOfPortfolioConfirmationRequired)) null else _stmt.getLong(_columnIndexOfPortfolioConfirmationRequired).toInt() != 0
          val _tmpDeletedAt: Long? =
              if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
          val _tmpInitiatedAt: Long? =
              if (_stmt.isNull(_columnIndexOfInitiatedAt)) null else _stmt.getLong(_columnIndexOfInitiatedAt)
          val _tmpShortCircuited: Boolean? =
              if (_stmt.isNull(_columnIndexOfShortCircuited)) null else _stmt.getLong(_columnIndexOfShortCircuited).toInt() != 0
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = AutopilotSettingsEntity(
            key = _tmpKey,
            autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
            slavePortfolioKey = _tmpSlavePortfolioKey,
            masterPortfolioKey = _tmpMasterPortfolioKey,
            setupStatus = _tmpSetupStatus,
            allocationAmount = _tmpAllocationAmount,
            amountPending = _tmpAmountPending,
            portfolioConfirmationRequired = _tmpPortfolioConfirmationRequired,
            deletedAt = _tmpDeletedAt,
            initiatedAt = _tmpInitiatedAt,
            shortCircuited = _tmpShortCircuited,
            lastUpdatedAt = _tmpLastUpdatedAt,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the preview order stored for a settings key, leaving the settings row and slave orders
   * in place.
   */
  public override suspend fun deleteOrdersByKey(autoPilotSettingsKey: Int) {
    val _sql: String = "DELETE FROM PreviewOrderEntity WHERE autoPilotSettingsKey = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindLong(1, autoPilotSettingsKey.toLong())
          // Running the DELETE when no preview order exists changes nothing and raises no error.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * This method is not suspend, so it uses performBlocking and holds the calling thread until
   * every row is read.
   */
  public override fun getAllAutopilotSettings(): List<AutopilotSettingsEntity> {
    // There is no WHERE clause, so every settings row is returned, including rows whose deletedAt
    // is set.
    val _sql: String = "SELECT * FROM AutopilotSettingsEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfAutoPilotSettingsKey: Int = getColumnIndexOrThrow(_stmt, "autoPilotSettingsKey")
        val _columnIndexOfSlavePortfolioKey: Int = getColumnIndexOrThrow(_stmt, "slavePortfolioKey")
        val _columnIndexOfMasterPortfolioKey: Int = getColumnIndexOrThrow(_stmt, "masterPortfolioKey")
        val _columnIndexOfSetupStatus: Int = getColumnIndexOrThrow(_stmt, "setupStatus")
        val _columnIndexOfAllocationAmount: Int = getColumnIndexOrThrow(_stmt, "allocationAmount")
        val _columnIndexOfAmountPending: Int = getColumnIndexOrThrow(_stmt, "amountPending")
        val _columnIndexOfPortfolioConfirmationRequired: Int =
            getColumnIndexOrThrow(_stmt, "portfolioConfirmationRequired")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _columnIndexOfInitiatedAt: Int = getColumnIndexOrThrow(_stmt, "initiatedAt")
        val _columnIndexOfShortCircuited: Int = getColumnIndexOrThrow(_stmt, "shortCircuited")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        // An empty table yields an empty list.
        val _result: MutableList<AutopilotSettingsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmpAutoPilotSettingsKey: Int? =
              if (_stmt.isNull(_columnIndexOfAutoPilotSettingsKey)) null else _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
          val _tmpSlavePortfolioKey: Int? =
              if (_stmt.isNull(_columnIndexOfSlavePortfolioKey)) null else _stmt.getLong(_columnIndexOfSlavePortfolioKey).toInt()
          val _tmpMasterPortfolioKey: Int? =
              if (_stmt.isNull(_columnIndexOfMasterPortfolioKey)) null else _stmt.getLong(_columnIndexOfMasterPortfolioKey).toInt()
          val _tmpSetupStatus: String? =
              if (_stmt.isNull(_columnIndexOfSetupStatus)) null else _stmt.getText(_columnIndexOfSetupStatus)
          val _tmpAllocationAmount: Double? =
              if (_stmt.isNull(_columnIndexOfAllocationAmount)) null else _stmt.getDouble(_columnIndexOfAllocationAmount)
          val _tmpAmountPending: Double? =
              if (_stmt.isNull(_columnIndexOfAmountPending)) null else _stmt.getDouble(_columnIndexOfAmountPending)
          val _tmpPortfolioConfirmationRequired: Boolean? =
              if (_stmt.isNull(_columnIndexOfPortfolioConfirmationRequired)) null else _stmt.getLong(_columnIndexOfPortfolioConfirmationRequired).toInt() != 0
          val _tmpDeletedAt: Long? =
              if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
          val _tmpInitiatedAt: Long? =
              if (_stmt.isNull(_columnIndexOfInitiatedAt)) null else _stmt.getLong(_columnIndexOfInitiatedAt)
          val _tmpShortCircuited: Boolean? =
              if (_stmt.isNull(_columnIndexOfShortCircuited)) null else _stmt.getLong(_columnIndexOfShortCircuited).toInt() != 0
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result.add(
            AutopilotSettingsEntity(
              key = _tmpKey,
              autoPilotSettingsKey = _tmpAutoPilotSettingsKey,
              slavePortfolioKey = _tmpSlavePortfolioKey,
              masterPortfolioKey = _tmpMasterPortfolioKey,
              setupStatus = _tmpSetupStatus,
              allocationAmount = _tmpAllocationAmount,
              amountPending = _tmpAmountPending,
              portfolioConfirmationRequired = _tmpPortfolioConfirmationRequired,
              deletedAt = _tmpDeletedAt,
              initiatedAt = _tmpInitiatedAt,
              shortCircuited = _tmpShortCircuited,
              lastUpdatedAt = _tmpLastUpdatedAt,
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Bulk counterpart of insertAutopilotSettings using the same adapter. The whole list commits in
   * one transaction, and each clashing row is replaced.
   */
  public override suspend fun insertAllAutopilotSettings(list: List<AutopilotSettingsEntity>) {
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAutopilotSettingsEntity.insert(_connection, list)
    }
  }

  /**
   * Removes all slave orders for the settings key in one statement, across every page that
   * getSlaveAutopilotOrders could return.
   */
  public override suspend fun deleteSlaveOrdersByKey(autoPilotSettingsKey: Int) {
    val _sql: String = "DELETE FROM SlaveAutoPilotOrdersEntity WHERE autoPilotSettingsKey = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindLong(1, autoPilotSettingsKey.toLong())
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Empties AutopilotSettingsEntity only. The preview and slave order tables keep their rows.
   */
  public override suspend fun deleteAllAutopilotSettings() {
    val _sql: String = "DELETE FROM AutopilotSettingsEntity"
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
   * Stores the preview order in a write transaction. Because of INSERT OR REPLACE, a conflicting
   * existing row is overwritten.
   */
  public override suspend fun insertPreviewOrder(entity: PreviewOrderEntity) {
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPreviewOrderEntity.insert(_connection, entity)
    }
  }

  public companion object
}
