/*
 * Implements PortfolioDao on a RoomDatabase over three tables: FinancialInfoEntity,
 * FinancialInfoStateEntity and PortfolioFinancialInfoClientEntity. Writes go through statement
 * adapters built once in init. Each adapter binds entity fields to numbered SQL parameters, after
 * passing them through the converters or the companion's enum mapping. Reads step a statement and
 * rebuild entities in the private reader helpers, which undo the same conversions. Every database
 * call runs inside performSuspending, performBlocking, createFlow or
 * performInTransactionSuspending, which supply the connection, and relation lookups for the
 * with-data types share one batched IN query keyed by portfolioKey.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity
import finance.iris.autopilot.data.local.serializers.InstantConverter
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState
import finance.iris.autopilot.domain.full.models.home.AccountTier
import kotlinx.coroutines.flow.Flow

/**
 * All fields are vals fixed at construction, and the adapters and converters are shared by every
 * call on this instance, so the bind code and the reader code must keep the same column names,
 * order and conversions.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class PortfolioDao_Impl(
  __db: RoomDatabase,
) : PortfolioDao {
  /**
   * Every method hands this database to a perform or createFlow call, which acquires the
   * connection and any transaction, so no method here opens one itself.
   */
  private val __db: RoomDatabase

  /**
   * The insert and update adapters for FinancialInfoEntity bind the same 13 columns in the same
   * order, so a new column must be added to both at matching indexes and to
   * __readFinancialInfoEntity.
   */
  internal val __insertAdapterOfFinancialInfoEntity: EntityInsertAdapter<FinancialInfoEntity>

  /**
   * Unlike the insert, this adapter also binds a 14th parameter, the key used in its WHERE clause.
   */
  internal val __updateAdapterOfFinancialInfoEntity: EntityDeleteOrUpdateAdapter<FinancialInfoEntity>

  internal val __insertAdapterOfFinancialInfoStateEntity: EntityInsertAdapter<FinancialInfoStateEntity>

  /**
   * Binds only portfolioKey, so any other field of the entity passed to deleteFinancialInfoState
   * has no effect on which row is removed.
   */
  internal val __deleteAdapterOfFinancialInfoStateEntity: EntityDeleteOrUpdateAdapter<FinancialInfoStateEntity>

  internal val __insertAdapterOfPortfolioFinancialInfoClientEntity: EntityInsertAdapter<PortfolioFinancialInfoClientEntity>

  /**
   * The converters are used both when binding and when reading, so a change to how one encodes a
   * value must still let it decode the values already stored.
   */
  internal val __instantConverter: InstantConverter = InstantConverter()

  internal val __objectConverter: ObjectConverter = ObjectConverter()

  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  /**
   * Each adapter supplies its SQL from createQuery and fills the ? parameters in bind, with
   * indexes starting at 1 in the order the columns are listed.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfFinancialInfoEntity = object : EntityInsertAdapter<FinancialInfoEntity>() {
      // With OR REPLACE, an insert that conflicts with an existing row on a unique constraint
      // deletes that row first instead of failing, so inserting an existing portfolio overwrites
      // it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FinancialInfoEntity` (`portfolioKey`,`portfolioName`,`amountPending`,`brokerName`,`autoPilotBuyingPower`,`buyingPower`,`lastHardCheckAt`,`accountType`,`lastUpdatedAt`,`lpoaStatus`,`institutionKey`,`accountRestriction`,`accountTier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FinancialInfoEntity) {
        // Every nullable field binds either NULL or its value at a fixed index, and that index
        // must match the column's place in the INSERT list above.
        val _tmp_portfolioKey: Int? = entity.portfolioKey
        if (_tmp_portfolioKey == null) statement.bindNull(1) else statement.bindLong(1, _tmp_portfolioKey.toLong())
        val _tmp_portfolioName: String? = entity.portfolioName
        if (_tmp_portfolioName == null) statement.bindNull(2) else statement.bindText(2, _tmp_portfolioName)
        val _tmp_amountPending: Double? = entity.amountPending
        if (_tmp_amountPending == null) statement.bindNull(3) else statement.bindDouble(3, _tmp_amountPending)
        val _tmp_brokerName: String? = entity.brokerName
        if (_tmp_brokerName == null) statement.bindNull(4) else statement.bindText(4, _tmp_brokerName)
        val _tmp_autoPilotBuyingPower: Double? = entity.autoPilotBuyingPower
        if (_tmp_autoPilotBuyingPower == null) statement.bindNull(5) else statement.bindDouble(5, _tmp_autoPilotBuyingPower)
        val _tmp_buyingPower: Double? = entity.buyingPower
        if (_tmp_buyingPower == null) statement.bindNull(6) else statement.bindDouble(6, _tmp_buyingPower)
        // Instants are stored as epoch milliseconds through the InstantConverter; a null instant
        // skips the converter and binds NULL.
        val _tmp_lastHardCheckAt: Long? = entity.lastHardCheckAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_lastHardCheckAt == null) statement.bindNull(7) else statement.bindLong(7, _tmp_lastHardCheckAt)
        val _tmp_accountType: String? = entity.accountType
        if (_tmp_accountType == null) statement.bindNull(8) else statement.bindText(8, _tmp_accountType)
        // lastUpdatedAt is a non-null Long, so it is bound directly with no NULL branch.
        statement.bindLong(9, entity.lastUpdatedAt)
        // lpoaStatus and accountRestriction are stored as the text the ObjectConverter produces,
        // and the reader turns that text back with the matching deserialize calls.
        val _tmp_lpoaStatus: String? = entity.lpoaStatus?.let { __objectConverter.serializePortfolioLPOAStatus(it) }
        if (_tmp_lpoaStatus == null) statement.bindNull(10) else statement.bindText(10, _tmp_lpoaStatus)
        val _tmp_institutionKey: Int? = entity.institutionKey
        if (_tmp_institutionKey == null) statement.bindNull(11) else statement.bindLong(11, _tmp_institutionKey.toLong())
        val _tmp_accountRestriction: String? = entity.accountRestriction?.let { __objectConverter.serializeAccountRestriction(it) }
        if (_tmp_accountRestriction == null) statement.bindNull(12) else statement.bindText(12, _tmp_accountRestriction)
        // accountTier is stored by enum constant name, so renaming a constant leaves rows written
        // earlier unreadable by __AccountTier_stringToEnum.
        val _tmp_accountTier: String? = entity.accountTier?.let { Companion.__AccountTier_enumToString(it) }
        if (_tmp_accountTier == null) statement.bindNull(13) else statement.bindText(13, _tmp_accountTier)
      }
    }
    this.__updateAdapterOfFinancialInfoEntity = object : EntityDeleteOrUpdateAdapter<FinancialInfoEntity>() {
      // OR ABORT stops the statement on a constraint conflict; a key that matches no row changes
      // nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `FinancialInfoEntity` SET `portfolioKey` = ?,`portfolioName` = ?,`amountPending` = ?,`brokerName` = ?,`autoPilotBuyingPower` = ?,`buyingPower` = ?,`lastHardCheckAt` = ?,`accountType` = ?,`lastUpdatedAt` = ?,`lpoaStatus` = ?,`institutionKey` = ?,`accountRestriction` = ?,`accountTier` = ? WHERE `portfolioKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FinancialInfoEntity) {
        val _tmp_portfolioKey: Int? = entity.portfolioKey
        if (_tmp_portfolioKey == null) statement.bindNull(1) else statement.bindLong(1, _tmp_portfolioKey.toLong())
        val _tmp_portfolioName: String? = entity.portfolioName
        if (_tmp_portfolioName == null) statement.bindNull(2) else statement.bindText(2, _tmp_portfolioName)
        val _tmp_amountPending: Double? = entity.amountPending
        if (_tmp_amountPending == null) statement.bindNull(3) else statement.bindDouble(3, _tmp_amountPending)
        val _tmp_brokerName: String? = entity.brokerName
        if (_tmp_brokerName == null) statement.bindNull(4) else statement.bindText(4, _tmp_brokerName)
        val _tmp_autoPilotBuyingPower: Double? = entity.autoPilotBuyingPower
        if (_tmp_autoPilotBuyingPower == null) statement.bindNull(5) else statement.bindDouble(5, _tmp_autoPilotBuyingPower)
        val _tmp_buyingPower: Double? = entity.buyingPower
        if (_tmp_buyingPower == null) statement.bindNull(6) else statement.bindDouble(6, _tmp_buyingPower)
        val _tmp_lastHardCheckAt: Long? = entity.lastHardCheckAt?.let { __instantConverter.toEpochMillis(it) }
        if (_tmp_lastHardCheckAt == null) statement.bindNull(7) else statement.bindLong(7, _tmp_lastHardCheckAt)
        val _tmp_accountType: String? = entity.accountType
        if (_tmp_accountType == null) statement.bindNull(8) else statement.bindText(8, _tmp_accountType)
        statement.bindLong(9, entity.lastUpdatedAt)
        val _tmp_lpoaStatus: String? = entity.lpoaStatus?.let { __objectConverter.serializePortfolioLPOAStatus(it) }
        if (_tmp_lpoaStatus == null) statement.bindNull(10) else statement.bindText(10, _tmp_lpoaStatus)
        val _tmp_institutionKey: Int? = entity.institutionKey
        if (_tmp_institutionKey == null) statement.bindNull(11) else statement.bindLong(11, _tmp_institutionKey.toLong())
        val _tmp_accountRestriction: String? = entity.accountRestriction?.let { __objectConverter.serializeAccountRestriction(it) }
        if (_tmp_accountRestriction == null) statement.bindNull(12) else statement.bindText(12, _tmp_accountRestriction)
        val _tmp_accountTier: String? = entity.accountTier?.let { Companion.__AccountTier_enumToString(it) }
        if (_tmp_accountTier == null) statement.bindNull(13) else statement.bindText(13, _tmp_accountTier)
        // Parameter 14 feeds WHERE portfolioKey = ?; a null key binds NULL, and NULL = NULL is not
        // true in SQL, so an entity without a key updates no row.
        val _tmpKey_portfolioKey: Int? = entity.portfolioKey
        if (_tmpKey_portfolioKey == null) statement.bindNull(14) else statement.bindLong(14, _tmpKey_portfolioKey.toLong())
      }
    }
    this.__insertAdapterOfFinancialInfoStateEntity = object : EntityInsertAdapter<FinancialInfoStateEntity>() {
      // Also replaces on conflict, so writing a state for a portfolio that already has one
      // overwrites it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FinancialInfoStateEntity` (`portfolioKey`,`brokerName`,`loadState`,`error`,`lastUpdatedAt`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FinancialInfoStateEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
        val _tmp_brokerName: String? = entity.brokerName
        if (_tmp_brokerName == null) statement.bindNull(2) else statement.bindText(2, _tmp_brokerName)
        // loadState is bound as the plain String the entity holds, with no converter and no NULL
        // branch.
        statement.bindText(3, entity.loadState)
        val _tmp_error: String? = entity.error
        if (_tmp_error == null) statement.bindNull(4) else statement.bindText(4, _tmp_error)
        statement.bindLong(5, entity.lastUpdatedAt)
      }
    }
    this.__deleteAdapterOfFinancialInfoStateEntity = object : EntityDeleteOrUpdateAdapter<FinancialInfoStateEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `FinancialInfoStateEntity` WHERE `portfolioKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FinancialInfoStateEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
      }
    }
    this.__insertAdapterOfPortfolioFinancialInfoClientEntity = object : EntityInsertAdapter<PortfolioFinancialInfoClientEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PortfolioFinancialInfoClientEntity` (`portfolioKey`,`lastUpdatedAt`,`httpInstruction`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PortfolioFinancialInfoClientEntity) {
        statement.bindLong(1, entity.portfolioKey.toLong())
        statement.bindLong(2, entity.lastUpdatedAt)
        // httpInstruction is never bound as NULL; the list is always encoded to text by the
        // ObjectListConverter.
        statement.bindText(3, __objectListConverter.encodePortfolioInstructionsList(entity.httpInstruction))
      }
    }
  }

  /**
   * performSuspending takes a read-only flag and then an in-transaction flag; this relation read
   * asks for a transaction so the main query and its relation lookups see the same data. The cast
   * is unchecked and must match what the block yields.
   */
  public override suspend fun getInstructionsWithData(): List<PortfolioInstructionsWithDataEntity> = performSuspending(__db, true, true, PortfolioRelationQuery(this, 0)) as List<PortfolioInstructionsWithDataEntity>

  /**
   * Writes pass read-only false and in-transaction true, so the insert commits or rolls back as
   * one unit.
   */
  public override suspend fun insertFinancialInfoClient(data: PortfolioFinancialInfoClientEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPortfolioFinancialInfoClientEntity.insert(_connection, data)
  }

  public override suspend fun insertFinancialInfoClients(data: List<PortfolioFinancialInfoClientEntity>) {
    // The whole list is written inside one transaction, so an exception partway leaves none of its
    // rows committed.
    performSuspending(__db, false, true, PortfolioBatchWriter(this, data, 1))
  }

  public override suspend fun deleteAllInstructions() {
    // Runs the same DaoStatementBlock(5) with the same flags as clearInstructions, so the two
    // methods behave alike.
    performSuspending(__db, false, true, DaoStatementBlock(5))
  }

  public override suspend fun setFinancialInstructionsFromClient(data: List<PortfolioInstructionsWithDataEntity>): Unit = performInTransactionSuspending(__db) {
    // Wrapping the interface's default body in performInTransactionSuspending makes every DAO call
    // inside it share one transaction, so all its writes commit or roll back together.
    super.setFinancialInstructionsFromClient(data)
  }

  /**
   * Read-only with no transaction, since only one table is read.
   */
  public override suspend fun getAllFinancialInfo(): List<FinancialInfoEntity> = performSuspending(__db, true, false, PortfolioRelationQuery(this, 5)) as List<FinancialInfoEntity>

  /**
   * The cast is to a nullable type, so the block may yield null for a key with no row.
   */
  public override suspend fun getFinancialInfo(portfolioKey: Int): FinancialInfoEntity? = performSuspending(__db, true, false, PortfolioReader(portfolioKey, this, 1)) as FinancialInfoEntity?

  public override suspend fun insertFinancialInfo(data: FinancialInfoEntity) {
    // insertFinancialInfo and updateFinancialInfo build the same block type and differ only in its
    // integer argument, 0 here and 1 in updateFinancialInfo.
    performSuspending(__db, false, true, FinancialInfoWriter(this, data, 0))
  }

  public override suspend fun insertFinancialInfoList(data: List<FinancialInfoEntity>) {
    performSuspending(__db, false, true, PortfolioBatchWriter(this, data, 0))
  }

  public override suspend fun deleteAllFinancialInfo() {
    // Uses DaoStatementBlock(4), a different argument from the instruction clears.
    performSuspending(__db, false, true, DaoStatementBlock(4))
  }

  public override suspend fun updateFinancialInfo(data: FinancialInfoEntity) {
    performSuspending(__db, false, true, FinancialInfoWriter(this, data, 1))
  }

  public override suspend fun clearInstructions() {
    performSuspending(__db, false, true, DaoStatementBlock(5))
  }

  public override suspend fun getFinancialInfoState(portfolioKey: Int): FinancialInfoStateEntity? {
    // The key is bound as a parameter rather than written into the SQL text.
    val _sql: String = "SELECT * FROM FinancialInfoStateEntity WHERE portfolioKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even if binding or reading throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, portfolioKey.toLong())
        // This increment has no effect, since the argument index is not used again.
        _argIndex++
        __readFinancialInfoStateEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertFinancialInfoState(data: FinancialInfoStateEntity) {
    // insertFinancialInfoState and deleteFinancialInfoState build the same block type, with 1 here
    // and 0 in the delete.
    performSuspending(__db, false, true, FinancialInfoStateWriteBlock(this, data, 1))
  }

  /**
   * Runs in a transaction because the result carries a relation loaded by a second query.
   */
  public override suspend fun getFinancialInfoStateWithData(portfolioKey: Int): FinancialInfoStateWithDataEntity? = performSuspending(__db, true, true, PortfolioReader(portfolioKey, this, 0)) as FinancialInfoStateWithDataEntity?

  public override fun observeFinancialInfoStates(): Flow<List<FinancialInfoStateWithDataEntity>> = createFlow(__db, true, arrayOf("FinancialInfoEntity", "FinancialInfoStateEntity"), PortfolioRelationQuery(this, 2)) as Flow<List<FinancialInfoStateWithDataEntity>>

  public override suspend fun getPortfolioKeysByBroker(brokerName: String): List<Int> {
    // Only portfolioKey is selected, so the value is read from column 0 rather than by name.
    val _sql: String = "SELECT portfolioKey FROM FinancialInfoEntity WHERE brokerName = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // brokerName is matched with =, an exact text match, and rows whose brokerName is NULL
        // never match.
        _stmt.bindText(1, brokerName)
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          // Read straight as a Long with no isNull check, unlike the entity readers below.
          _result.add(_stmt.getLong(0).toInt())
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteFinancialInfoState(data: FinancialInfoStateEntity) {
    performSuspending(__db, false, true, FinancialInfoStateWriteBlock(this, data, 0))
  }

  /**
   * Passes the same PortfolioRelationQuery(this, 1) and flags as getStateWithDataList; the two
   * differ only in whether the declared result is nullable.
   */
  public override suspend fun getAllStateWithData(): List<FinancialInfoStateWithDataEntity>? = performSuspending(__db, true, true, PortfolioRelationQuery(this, 1)) as List<FinancialInfoStateWithDataEntity>?

  public override suspend fun expireAllInstitutions(): Unit = performInTransactionSuspending(__db) {
    // The default body runs in one transaction like the other wrapped methods, so its writes land
    // together or not at all.
    super.expireAllInstitutions()
  }

  public override suspend fun updateErrorStateInAllInstitutions(message: String?): Unit = performInTransactionSuspending(__db) {
    // message may be null and is passed to the default body unchanged.
    super.updateErrorStateInAllInstitutions(message)
  }

  public override suspend fun setFinancialInfoState(data: List<FinancialInfoStateWithDataEntity>): Unit = performInTransactionSuspending(__db) {
    super.setFinancialInfoState(data)
  }

  /**
   * The only blocking read here: performBlocking runs the block on the calling thread and waits,
   * and Room by default refuses database access on the main thread.
   */
  public override fun getInstructions(): List<PortfolioInstructionsWithDataEntity> = performBlocking(__db, true, true, PortfolioRelationQuery(this, 3)) as List<PortfolioInstructionsWithDataEntity>

  /**
   * createFlow reruns the block and emits a fresh list whenever FinancialInfoEntity or
   * FinancialInfoStateEntity changes; observeFinancialInfoStates watches the same two tables but
   * passes 2 instead of 6.
   */
  public override fun observeStatesWithData(): Flow<List<FinancialInfoStateWithDataEntity>> = createFlow(__db, true, arrayOf("FinancialInfoEntity", "FinancialInfoStateEntity"), PortfolioRelationQuery(this, 6)) as Flow<List<FinancialInfoStateWithDataEntity>>

  public override suspend fun getStateWithDataList(): List<FinancialInfoStateWithDataEntity> = performSuspending(__db, true, true, PortfolioRelationQuery(this, 1)) as List<FinancialInfoStateWithDataEntity>

  public override suspend fun updateErrorStateByBrokerName(error: Boolean, brokerName: String, errorMessage: String?): Unit = performInTransactionSuspending(__db) {
    // error, brokerName and errorMessage are handed to the default body inside one transaction.
    super.updateErrorStateByBrokerName(error, brokerName, errorMessage)
  }

  public override suspend fun updateStatusByFinancialInfo(institutions: FinancialInfoEntity, loadState: PortfolioLoadState?, error: String?): Unit = performInTransactionSuspending(__db) {
    super.updateStatusByFinancialInfo(institutions, loadState, error)
  }

  public override suspend fun setLoadingFinancialInfoState(portfoliosKey: Int, loadState: PortfolioLoadState): Unit = performInTransactionSuspending(__db) {
    // Reads and writes done by the default body for this key happen in one transaction, so no
    // other write can land between them.
    super.setLoadingFinancialInfoState(portfoliosKey, loadState)
  }

  public override suspend fun setFinancialInstructionFromClient(data: PortfolioInstructionsWithDataEntity): Unit = performInTransactionSuspending(__db) {
    super.setFinancialInstructionFromClient(data)
  }

  public override suspend fun setLoadingStateInInstitutionsByBroker(broker: List<String>?, loadState: PortfolioLoadState): Unit = performInTransactionSuspending(__db) {
    // broker may be null and is passed through unchanged.
    super.setLoadingStateInInstitutionsByBroker(broker, loadState)
  }

  public override suspend fun setFinancialInfoStateWithData(data: FinancialInfoStateWithDataEntity): Unit = performInTransactionSuspending(__db) {
    super.setFinancialInfoStateWithData(data)
  }

  /**
   * Read in a transaction because the result includes a relation.
   */
  public override suspend fun getInstructionsWithDataByKey(portfoliosKey: Int): PortfolioInstructionsWithDataEntity? = performSuspending(__db, true, true, PortfolioReader(portfoliosKey, this, 2)) as PortfolioInstructionsWithDataEntity?

  /**
   * Fills the FinancialInfoEntity relation of FinancialInfoStateWithDataEntity: each key of the map
   * is a portfolioKey, and its value becomes the matching row, or stays null when there is none.
   */
  internal fun loadFinancialInfoForStates(_connection: SQLiteConnection, _map: LongSparseArray<FinancialInfoEntity?>) {
    // Both relation loaders call one helper, so a change to the lookup affects both with-data
    // types at once.
    __fetchFinancialInfoByPortfolioKey(_connection, _map)
  }

  /**
   * Fills the FinancialInfoEntity relation of PortfolioInstructionsWithDataEntity, keyed the same
   * way as loadFinancialInfoForStates.
   */
  internal fun loadFinancialInfoForClients(_connection: SQLiteConnection, _map: LongSparseArray<FinancialInfoEntity?>) {
    __fetchFinancialInfoByPortfolioKey(_connection, _map)
  }

  private fun __fetchFinancialInfoByPortfolioKey(_connection: SQLiteConnection, _map: LongSparseArray<FinancialInfoEntity?>) {
    // An empty map returns at once, with no statement prepared.
    if (_map.isEmpty()) {
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM `FinancialInfoEntity` WHERE `portfolioKey` IN (")
    // appendPlaceholders writes one ? per key separated by commas, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      var _argIndex: Int = 1
      // keyAt walks the keys in the array's sorted order, and bind index i + 1 receives key i.
      for (_i in 0 until _map.size()) {
        _stmt.bindLong(_argIndex, _map.keyAt(_i))
        _argIndex++
      }
      for (_item in __readFinancialInfoEntity(_stmt)) {
        // A row whose portfolioKey is NULL cannot be matched to a key and is skipped.
        val _key: Long = _item.portfolioKey?.toLong() ?: continue
        // Keys that no row matches keep their current value: with keys 3 and 7 and table rows 3
        // and 9, the IN filter returns only row 3, so 3 maps to that row and 7 stays null.
        if (_map.containsKey(_key)) {
          _map.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __readFinancialInfoEntity(_stmt: SQLiteStatement): MutableList<FinancialInfoEntity> {
    // Column indexes are looked up by name once before the loop, so the order of SELECT * does not
    // matter; a missing column throws before any row is read.
    val _columnIndexOf_portfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
    val _columnIndexOf_portfolioName: Int = getColumnIndexOrThrow(_stmt, "portfolioName")
    val _columnIndexOf_amountPending: Int = getColumnIndexOrThrow(_stmt, "amountPending")
    val _columnIndexOf_brokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
    val _columnIndexOf_autoPilotBuyingPower: Int = getColumnIndexOrThrow(_stmt, "autoPilotBuyingPower")
    val _columnIndexOf_buyingPower: Int = getColumnIndexOrThrow(_stmt, "buyingPower")
    val _columnIndexOf_lastHardCheckAt: Int = getColumnIndexOrThrow(_stmt, "lastHardCheckAt")
    val _columnIndexOf_accountType: Int = getColumnIndexOrThrow(_stmt, "accountType")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _columnIndexOf_lpoaStatus: Int = getColumnIndexOrThrow(_stmt, "lpoaStatus")
    val _columnIndexOf_institutionKey: Int = getColumnIndexOrThrow(_stmt, "institutionKey")
    val _columnIndexOf_accountRestriction: Int = getColumnIndexOrThrow(_stmt, "accountRestriction")
    val _columnIndexOf_accountTier: Int = getColumnIndexOrThrow(_stmt, "accountTier")
    val _result: MutableList<FinancialInfoEntity> = mutableListOf()
    while (_stmt.step()) {
      // Int fields are read as Long and narrowed with toInt.
      val _tmp_portfolioKey: Int? = if (_stmt.isNull(_columnIndexOf_portfolioKey)) null else _stmt.getLong(_columnIndexOf_portfolioKey).toInt()
      val _tmp_portfolioName: String? = if (_stmt.isNull(_columnIndexOf_portfolioName)) null else _stmt.getText(_columnIndexOf_portfolioName)
      val _tmp_amountPending: Double? = if (_stmt.isNull(_columnIndexOf_amountPending)) null else _stmt.getDouble(_columnIndexOf_amountPending)
      val _tmp_brokerName: String? = if (_stmt.isNull(_columnIndexOf_brokerName)) null else _stmt.getText(_columnIndexOf_brokerName)
      val _tmp_autoPilotBuyingPower: Double? = if (_stmt.isNull(_columnIndexOf_autoPilotBuyingPower)) null else _stmt.getDouble(_columnIndexOf_autoPilotBuyingPower)
      val _tmp_buyingPower: Double? = if (_stmt.isNull(_columnIndexOf_buyingPower)) null else _stmt.getDouble(_columnIndexOf_buyingPower)
      // Unlike the bind side, null is handed to the converter here instead of skipping it, so the
      // converter decides what a NULL column becomes.
      val _tmp_lastHardCheckAt = __instantConverter.toInstant(if (_stmt.isNull(_columnIndexOf_lastHardCheckAt)) null else _stmt.getLong(_columnIndexOf_lastHardCheckAt))
      val _tmp_accountType: String? = if (_stmt.isNull(_columnIndexOf_accountType)) null else _stmt.getText(_columnIndexOf_accountType)
      // Read without an isNull check, matching the non-null Long the adapters bind.
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      val _tmp_lpoaStatus = if (_stmt.isNull(_columnIndexOf_lpoaStatus)) null else __objectConverter.deserializePortfolioLPOAStatus(_stmt.getText(_columnIndexOf_lpoaStatus))
      val _tmp_institutionKey: Int? = if (_stmt.isNull(_columnIndexOf_institutionKey)) null else _stmt.getLong(_columnIndexOf_institutionKey).toInt()
      val _tmp_accountRestriction = if (_stmt.isNull(_columnIndexOf_accountRestriction)) null else __objectConverter.deserializeAccountRestriction(_stmt.getText(_columnIndexOf_accountRestriction))
      // valueOf throws IllegalArgumentException for text that names no AccountTier constant, which
      // fails the whole read.
      val _tmp_accountTier = if (_stmt.isNull(_columnIndexOf_accountTier)) null else Companion.__AccountTier_stringToEnum(_stmt.getText(_columnIndexOf_accountTier))
      _result.add(FinancialInfoEntity(portfolioKey = _tmp_portfolioKey, portfolioName = _tmp_portfolioName, amountPending = _tmp_amountPending, brokerName = _tmp_brokerName, autoPilotBuyingPower = _tmp_autoPilotBuyingPower, buyingPower = _tmp_buyingPower, lastHardCheckAt = _tmp_lastHardCheckAt, accountType = _tmp_accountType, lastUpdatedAt = _tmp_lastUpdatedAt, lpoaStatus = _tmp_lpoaStatus, institutionKey = _tmp_institutionKey, accountRestriction = _tmp_accountRestriction, accountTier = _tmp_accountTier))
    }
    return _result
  }

  private fun __readFinancialInfoStateEntity(_stmt: SQLiteStatement): MutableList<FinancialInfoStateEntity> {
    val _columnIndexOf_portfolioKey: Int = getColumnIndexOrThrow(_stmt, "portfolioKey")
    val _columnIndexOf_brokerName: Int = getColumnIndexOrThrow(_stmt, "brokerName")
    val _columnIndexOf_loadState: Int = getColumnIndexOrThrow(_stmt, "loadState")
    val _columnIndexOf_error: Int = getColumnIndexOrThrow(_stmt, "error")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<FinancialInfoStateEntity> = mutableListOf()
    while (_stmt.step()) {
      // portfolioKey and loadState are read without null checks, matching the non-null values the
      // state insert adapter binds.
      val _tmp_portfolioKey: Int = _stmt.getLong(_columnIndexOf_portfolioKey).toInt()
      val _tmp_brokerName: String? = if (_stmt.isNull(_columnIndexOf_brokerName)) null else _stmt.getText(_columnIndexOf_brokerName)
      val _tmp_loadState: String = _stmt.getText(_columnIndexOf_loadState)
      val _tmp_error: String? = if (_stmt.isNull(_columnIndexOf_error)) null else _stmt.getText(_columnIndexOf_error)
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(FinancialInfoStateEntity(portfolioKey = _tmp_portfolioKey, brokerName = _tmp_brokerName, loadState = _tmp_loadState, error = _tmp_error, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  /**
   * Holds the enum mapping used both by the adapters created in init and by the reader.
   */
  public companion object {
    internal fun __AccountTier_enumToString(_value: AccountTier): String = _value.name

    /**
     * The text must equal a constant name exactly, including case.
     */
    internal fun __AccountTier_stringToEnum(_value: String): AccountTier = AccountTier.valueOf(_value)
  }
}
