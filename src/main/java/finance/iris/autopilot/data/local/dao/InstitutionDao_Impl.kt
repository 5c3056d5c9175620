/*
 * Stores broker institution records and their KYC profiles in two Room tables, InstitutionEntity
 * and InstitutionKycEntity, behind the InstitutionDao interface. Writes go through insert
 * adapters. The institution adapter uses INSERT OR REPLACE, so a row whose key already exists is
 * overwritten. Queries prepare a statement, bind arguments and pass it to a private reader that
 * turns each returned row into an entity. Nested objects and lists are turned into text columns by
 * ObjectConverter and ObjectListConverter on the way in, and the same instances rebuild them on
 * the way out, so the encode and decode sides must stay symmetric. Each statement is closed in a
 * finally block, and expireInstitutionsConnectedWithKyc runs the interface's default body inside
 * one transaction.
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
import finance.iris.autopilot.data.local.entities.broker.InstitutionEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class InstitutionDao_Impl(
  __db: RoomDatabase,
) : InstitutionDao {
  /**
   * The database that every query and write runs against; the same instance is passed to each
   * performSuspending and performInTransactionSuspending call.
   */
  private val __db: RoomDatabase

  /**
   * Assigned in init. Its anonymous bind reads the converter fields, which are already set by then
   * because Kotlin runs property initializers and init blocks top to bottom.
   */
  internal val __insertAdapterOfInstitutionEntity: EntityInsertAdapter<InstitutionEntity>

  /**
   * Writes InstitutionKycEntity rows for insertKyc. Its SQL and binding, including how conflicts
   * are handled, live in InstitutionKycEntityInsertAdapter.
   */
  internal val __insertAdapterOfInstitutionKycEntity: InstitutionKycEntityInsertAdapter = InstitutionKycEntityInsertAdapter()

  /**
   * Converts the kycCheck and kycInfo objects to text for binding and back when reading. A null
   * object is bound as SQL NULL and never reaches the converter.
   */
  internal val __objectConverter: ObjectConverter = ObjectConverter()

  /**
   * Encodes portfoliosKeys to text on write and parses it back on read. Unlike the two object
   * columns, this column is never bound as NULL by this class.
   */
  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfInstitutionEntity = object : EntityInsertAdapter<InstitutionEntity>() {
      // With OR REPLACE, a second insert with an existing key overwrites the old row instead of
      // failing. The eight placeholders are filled by bind in exactly this column order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `InstitutionEntity` (`institutionKey`,`institutionName`,`connectionStatus`,`kycCheck`,`kycInfo`,`portfoliosKeys`,`createdAtService`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based and must follow the column list above. For example,
      // kycInfo is the fifth column, so it binds to index 5.
      protected override fun bind(statement: SQLiteStatement, entity: InstitutionEntity) {
        statement.bindLong(1, entity.institutionKey.toLong())
        val _tmp_institutionName: String? = entity.institutionName
        if (_tmp_institutionName == null) statement.bindNull(2) else statement.bindText(2, _tmp_institutionName)
        val _tmp_connectionStatus: String? = entity.connectionStatus
        if (_tmp_connectionStatus == null) statement.bindNull(3) else statement.bindText(3, _tmp_connectionStatus)
        // A null kycCheck skips serialization and stores NULL, so reading it back gives null again
        // rather than a converted empty value.
        val _tmp_kycCheck: String? = entity.kycCheck?.let { __objectConverter.serializeInstitutionKycResponse(it) }
        if (_tmp_kycCheck == null) statement.bindNull(4) else statement.bindText(4, _tmp_kycCheck)
        val _tmp_kycInfo: String? = entity.kycInfo?.let { __objectConverter.serializeInstitutionKyc(it) }
        if (_tmp_kycInfo == null) statement.bindNull(5) else statement.bindText(5, _tmp_kycInfo)
        // Bound without a null check, so portfoliosKeys must be non-null. The reader also calls
        // getText on this column without checking isNull first.
        statement.bindText(6, __objectListConverter.encodeInstitutionPortfolioItemList(entity.portfoliosKeys))
        val _tmp_createdAtService: Long? = entity.createdAtService
        // createdAtService may be absent and keeps NULL, while lastUpdatedAt below is always bound
        // as a number.
        if (_tmp_createdAtService == null) statement.bindNull(7) else statement.bindLong(7, _tmp_createdAtService)
        statement.bindLong(8, entity.lastUpdatedAt)
      }
    }
  }

  public override suspend fun getAll(): List<InstitutionEntity> {
    val _sql: String = "SELECT * FROM InstitutionEntity"
    // The flags ask for a read-only connection and no transaction. An empty table yields an empty
    // list. The statement is closed in finally even if a converter throws while rows are read.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readInstitutionEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs on the writer connection inside a transaction, so if one row fails to bind, the batch
   * rolls back instead of being partly stored. An empty list writes nothing.
   */
  public override suspend fun insertAll(value: List<InstitutionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInstitutionEntity.insert(_connection, value)
  }

  /**
   * Removes every institution row. KYC rows in InstitutionKycEntity are left untouched;
   * deleteAllKyc clears those separately.
   */
  public override suspend fun deleteAllInstitutions() {
    val _sql: String = "DELETE FROM InstitutionEntity"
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
   * Writes a single KYC row on the writer connection inside a transaction.
   */
  public override suspend fun insertKyc(data: InstitutionKycEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInstitutionKycEntity.insert(_connection, data)
  }

  /**
   * Deletes every KYC row whose institutionKey equals the argument. A key with no rows simply
   * deletes nothing.
   */
  public override suspend fun deleteKycByInstitutionKey(institutionKey: Int) {
    val _sql: String = "DELETE FROM InstitutionKycEntity WHERE institutionKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, institutionKey.toLong())
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the KYC table only; institution rows stay.
   */
  public override suspend fun deleteAllKyc() {
    val _sql: String = "DELETE FROM InstitutionKycEntity"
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
   * Returns the first KYC row for the key, or null when none matches. __readInstitutionKycEntity
   * still steps through every matching row before firstOrNull picks one.
   */
  public override suspend fun getCreateLocalKycByInstitutionKey(institutionKey: Int): InstitutionKycEntity? {
    val _sql: String = "SELECT * FROM InstitutionKycEntity WHERE institutionKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, institutionKey.toLong())
        _argIndex++
        __readInstitutionKycEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's default expireInstitutionsConnectedWithKyc inside one transaction, so the
   * DAO calls it makes either all commit or all roll back.
   */
  public override suspend fun expireInstitutionsConnectedWithKyc(): Unit = performInTransactionSuspending(__db) {
    super.expireInstitutionsConnectedWithKyc()
  }

  /**
   * Resolves each column index by name once before stepping, so the mapping works with SELECT *
   * whatever the table's column order. getColumnIndexOrThrow throws if any of the eight columns is
   * missing.
   */
  private fun __readInstitutionEntity(_stmt: SQLiteStatement): MutableList<InstitutionEntity> {
    val _columnIndexOf_institutionKey: Int = getColumnIndexOrThrow(_stmt, "institutionKey")
    val _columnIndexOf_institutionName: Int = getColumnIndexOrThrow(_stmt, "institutionName")
    val _columnIndexOf_connectionStatus: Int = getColumnIndexOrThrow(_stmt, "connectionStatus")
    val _columnIndexOf_kycCheck: Int = getColumnIndexOrThrow(_stmt, "kycCheck")
    val _columnIndexOf_kycInfo: Int = getColumnIndexOrThrow(_stmt, "kycInfo")
    val _columnIndexOf_portfoliosKeys: Int = getColumnIndexOrThrow(_stmt, "portfoliosKeys")
    val _columnIndexOf_createdAtService: Int = getColumnIndexOrThrow(_stmt, "createdAtService")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<InstitutionEntity> = mutableListOf()
    while (_stmt.step()) {
      // The key is stored as a 64-bit integer and narrowed with toInt, which keeps only the low 32
      // bits. A stored 4294967297 would read back as 1.
      val _tmp_institutionKey: Int = _stmt.getLong(_columnIndexOf_institutionKey).toInt()
      val _tmp_institutionName: String? = if (_stmt.isNull(_columnIndexOf_institutionName)) null else _stmt.getText(_columnIndexOf_institutionName)
      val _tmp_connectionStatus: String? = if (_stmt.isNull(_columnIndexOf_connectionStatus)) null else _stmt.getText(_columnIndexOf_connectionStatus)
      // Nullable columns are checked with isNull first, so the converters only ever receive a
      // stored string.
      val _tmp_kycCheck = if (_stmt.isNull(_columnIndexOf_kycCheck)) null else __objectConverter.deserializeInstitutionKycResponse(_stmt.getText(_columnIndexOf_kycCheck))
      val _tmp_kycInfo = if (_stmt.isNull(_columnIndexOf_kycInfo)) null else __objectConverter.deserializeInstitutionKyc(_stmt.getText(_columnIndexOf_kycInfo))
      // No isNull check here, because bind above always writes text to this column.
      val _tmp_portfoliosKeys = __objectListConverter.parseInstitutionPortfolioItemList(_stmt.getText(_columnIndexOf_portfoliosKeys))
      val _tmp_createdAtService: Long? = if (_stmt.isNull(_columnIndexOf_createdAtService)) null else _stmt.getLong(_columnIndexOf_createdAtService)
      // Read as a non-null Long. getLong on a NULL returns 0, so such a row would carry 0 rather
      // than fail.
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(InstitutionEntity(institutionKey = _tmp_institutionKey, institutionName = _tmp_institutionName, connectionStatus = _tmp_connectionStatus, kycCheck = _tmp_kycCheck, kycInfo = _tmp_kycInfo, portfoliosKeys = _tmp_portfoliosKeys, createdAtService = _tmp_createdAtService, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  /**
   * Follows the same pattern for the KYC table: nineteen columns are resolved by name, then one
   * entity is built per row.
   */
  private fun __readInstitutionKycEntity(_stmt: SQLiteStatement): MutableList<InstitutionKycEntity> {
    val _columnIndexOf_institutionKey: Int = getColumnIndexOrThrow(_stmt, "institutionKey")
    val _columnIndexOf_email: Int = getColumnIndexOrThrow(_stmt, "email")
    val _columnIndexOf_firstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
    val _columnIndexOf_phoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
    val _columnIndexOf_lastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
    val _columnIndexOf_birthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
    val _columnIndexOf_address1: Int = getColumnIndexOrThrow(_stmt, "address1")
    val _columnIndexOf_address2: Int = getColumnIndexOrThrow(_stmt, "address2")
    val _columnIndexOf_city: Int = getColumnIndexOrThrow(_stmt, "city")
    val _columnIndexOf_state: Int = getColumnIndexOrThrow(_stmt, "state")
    val _columnIndexOf_zipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
    val _columnIndexOf_liquidNetWorth: Int = getColumnIndexOrThrow(_stmt, "liquidNetWorth")
    val _columnIndexOf_annualIncome: Int = getColumnIndexOrThrow(_stmt, "annualIncome")
    val _columnIndexOf_generalRiskTolerance: Int = getColumnIndexOrThrow(_stmt, "generalRiskTolerance")
    val _columnIndexOf_generalInvestmentObjective: Int = getColumnIndexOrThrow(_stmt, "generalInvestmentObjective")
    val _columnIndexOf_own5PercentOfPubliclyTradedCompany: Int = getColumnIndexOrThrow(_stmt, "own5PercentOfPubliclyTradedCompany")
    val _columnIndexOf_brokerageEmployedBy: Int = getColumnIndexOrThrow(_stmt, "brokerageEmployedBy")
    val _columnIndexOf_updatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
    val _columnIndexOf_createdAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _result: MutableList<InstitutionKycEntity> = mutableListOf()
    while (_stmt.step()) {
      // institutionKey is nullable in this entity, unlike in InstitutionEntity, so a NULL key
      // reads back as null rather than 0.
      val _tmp_institutionKey: Int? = if (_stmt.isNull(_columnIndexOf_institutionKey)) null else _stmt.getLong(_columnIndexOf_institutionKey).toInt()
      val _tmp_email: String? = if (_stmt.isNull(_columnIndexOf_email)) null else _stmt.getText(_columnIndexOf_email)
      val _tmp_firstName: String? = if (_stmt.isNull(_columnIndexOf_firstName)) null else _stmt.getText(_columnIndexOf_firstName)
      val _tmp_phoneNumber: String? = if (_stmt.isNull(_columnIndexOf_phoneNumber)) null else _stmt.getText(_columnIndexOf_phoneNumber)
      val _tmp_lastName: String? = if (_stmt.isNull(_columnIndexOf_lastName)) null else _stmt.getText(_columnIndexOf_lastName)
      val _tmp_birthday: String? = if (_stmt.isNull(_columnIndexOf_birthday)) null else _stmt.getText(_columnIndexOf_birthday)
      val _tmp_address1: String? = if (_stmt.isNull(_columnIndexOf_address1)) null else _stmt.getText(_columnIndexOf_address1)
      val _tmp_address2: String? = if (_stmt.isNull(_columnIndexOf_address2)) null else _stmt.getText(_columnIndexOf_address2)
      val _tmp_city: String? = if (_stmt.isNull(_columnIndexOf_city)) null else _stmt.getText(_columnIndexOf_city)
      val _tmp_state: String? = if (_stmt.isNull(_columnIndexOf_state)) null else _stmt.getText(_columnIndexOf_state)
      val _tmp_zipCode: String? = if (_stmt.isNull(_columnIndexOf_zipCode)) null else _stmt.getText(_columnIndexOf_zipCode)
      val _tmp_liquidNetWorth: String? = if (_stmt.isNull(_columnIndexOf_liquidNetWorth)) null else _stmt.getText(_columnIndexOf_liquidNetWorth)
      val _tmp_annualIncome: String? = if (_stmt.isNull(_columnIndexOf_annualIncome)) null else _stmt.getText(_columnIndexOf_annualIncome)
      val _tmp_generalRiskTolerance: String? = if (_stmt.isNull(_columnIndexOf_generalRiskTolerance)) null else _stmt.getText(_columnIndexOf_generalRiskTolerance)
      val _tmp_generalInvestmentObjective: String? = if (_stmt.isNull(_columnIndexOf_generalInvestmentObjective)) null else _stmt.getText(_columnIndexOf_generalInvestmentObjective)
      // The boolean is stored as an integer. Any nonzero value reads as true, 0 reads as false,
      // and NULL stays null.
      val _tmp_own5PercentOfPubliclyTradedCompany: Boolean? = if (_stmt.isNull(_columnIndexOf_own5PercentOfPubliclyTradedCompany)) null else _stmt.getLong(_columnIndexOf_own5PercentOfPubliclyTradedCompany) != 0L
      val _tmp_brokerageEmployedBy: String? = if (_stmt.isNull(_columnIndexOf_brokerageEmployedBy)) null else _stmt.getText(_columnIndexOf_brokerageEmployedBy)
      val _tmp_updatedAt: Long? = if (_stmt.isNull(_columnIndexOf_updatedAt)) null else _stmt.getLong(_columnIndexOf_updatedAt)
      // createdAt is the only column in this reader taken without an isNull check.
      val _tmp_createdAt: Long = _stmt.getLong(_columnIndexOf_createdAt)
      _result.add(InstitutionKycEntity(institutionKey = _tmp_institutionKey, email = _tmp_email, firstName = _tmp_firstName, phoneNumber = _tmp_phoneNumber, lastName = _tmp_lastName, birthday = _tmp_birthday, address1 = _tmp_address1, address2 = _tmp_address2, city = _tmp_city, state = _tmp_state, zipCode = _tmp_zipCode, liquidNetWorth = _tmp_liquidNetWorth, annualIncome = _tmp_annualIncome, generalRiskTolerance = _tmp_generalRiskTolerance, generalInvestmentObjective = _tmp_generalInvestmentObjective, own5PercentOfPubliclyTradedCompany = _tmp_own5PercentOfPubliclyTradedCompany, brokerageEmployedBy = _tmp_brokerageEmployedBy, updatedAt = _tmp_updatedAt, createdAt = _tmp_createdAt))
    }
    return _result
  }

  public companion object
}
