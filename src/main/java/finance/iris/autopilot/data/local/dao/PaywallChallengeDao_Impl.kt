/*
 * Stores PaywallChallengeEntity rows in Room and reads them back, either all at once or by teamId.
 * Writes go through one insert adapter whose INSERT OR REPLACE overwrites a row whose key already
 * exists. All reads share __readPaywallChallengeEntity, which maps every row of a prepared
 * statement. The missing product, coupon list and AUM fee sections are stored as text made by
 * ObjectConverter and ObjectListConverter, and challengePassed is stored as 0 or 1.
 * expireAllPaywallChallenge runs the interface's default body in a single transaction.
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
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
public class PaywallChallengeDao_Impl(
  __db: RoomDatabase,
) : PaywallChallengeDao {
  private val __db: RoomDatabase

  /**
   * Shared by insertPaywallChallenge and insertPaywallChallenges, so single and batch writes bind
   * columns identically.
   */
  internal val __insertAdapterOfPaywallChallengeEntity: EntityInsertAdapter<PaywallChallengeEntity>

  /**
   * Serializes missingProduct to text and back. It is only called for a non-null value; NULL is
   * stored otherwise.
   */
  internal val __objectConverter: ObjectConverter = ObjectConverter()

  /**
   * Encodes the coupons and aumFeeExplanation lists to text and parses them back. Encoding and
   * parsing must stay symmetric for rows to round-trip.
   */
  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfPaywallChallengeEntity = object : EntityInsertAdapter<PaywallChallengeEntity>() {
      // The nine placeholders are filled by bind in this column order. An existing row with the
      // same key is replaced rather than causing an error.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PaywallChallengeEntity` (`challengePassed`,`missingProduct`,`pilotName`,`pilotImage`,`creditBalance`,`coupons`,`teamId`,`aumFeeExplanation`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaywallChallengeEntity) {
        // The boolean is stored as 1 or 0. The reader treats any nonzero value as true.
        statement.bindLong(1, (if (entity.challengePassed) 1L else 0L))
        val _tmp_missingProduct: String? = entity.missingProduct?.let { __objectConverter.serializeProduct(it) }
        if (_tmp_missingProduct == null) statement.bindNull(2) else statement.bindText(2, _tmp_missingProduct)
        val _tmp_pilotName: String? = entity.pilotName
        if (_tmp_pilotName == null) statement.bindNull(3) else statement.bindText(3, _tmp_pilotName)
        val _tmp_pilotImage: String? = entity.pilotImage
        if (_tmp_pilotImage == null) statement.bindNull(4) else statement.bindText(4, _tmp_pilotImage)
        val _tmp_creditBalance: Double? = entity.creditBalance
        // creditBalance keeps NULL distinct from 0.0.
        if (_tmp_creditBalance == null) statement.bindNull(5) else statement.bindDouble(5, _tmp_creditBalance)
        // coupons is always bound as text, never NULL, and the reader takes it back without an
        // isNull check.
        statement.bindText(6, __objectListConverter.encodeCouponList(entity.coupons))
        statement.bindLong(7, entity.teamId.toLong())
        // Unlike coupons, a null aumFeeExplanation list is kept as NULL, so a missing list and an
        // encoded list stay distinguishable.
        val _tmp_aumFeeExplanation: String? = entity.aumFeeExplanation?.let { __objectListConverter.encodeAumSectionList(it) }
        if (_tmp_aumFeeExplanation == null) statement.bindNull(8) else statement.bindText(8, _tmp_aumFeeExplanation)
        statement.bindLong(9, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * Writes a single row on the writer connection inside a transaction.
   */
  public override suspend fun insertPaywallChallenge(data: PaywallChallengeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaywallChallengeEntity.insert(_connection, data)
  }

  /**
   * Returns the first row whose teamId equals teamKey, or null. All matching rows are mapped
   * before firstOrNull picks one.
   */
  public override suspend fun getPaywallChallenge(teamKey: Int): PaywallChallengeEntity? {
    val _sql: String = "SELECT * FROM PaywallChallengeEntity where teamId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamKey.toLong())
        _argIndex++
        __readPaywallChallengeEntity(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The return type allows null, but this body always returns a list, which is empty when the
   * table has no rows.
   */
  public override suspend fun getPaywallChallenges(): List<PaywallChallengeEntity>? {
    val _sql: String = "SELECT * FROM PaywallChallengeEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readPaywallChallengeEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for the team; a teamKey with no rows deletes nothing.
   */
  public override suspend fun deletePaywallChallenges(teamKey: Int) {
    val _sql: String = "DELETE FROM PaywallChallengeEntity where teamId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamKey.toLong())
        _argIndex++
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every paywall challenge regardless of team.
   */
  public override suspend fun deleteAllPaywallChallenges() {
    val _sql: String = "DELETE FROM PaywallChallengeEntity"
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
   * Writes the batch in one transaction, so if any entity fails to bind, none of the list is
   * stored.
   */
  public override suspend fun insertPaywallChallenges(data: List<PaywallChallengeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaywallChallengeEntity.insert(_connection, data)
  }

  /**
   * Runs the interface's default body inside one transaction, so its writes commit together or not
   * at all.
   */
  public override suspend fun expireAllPaywallChallenge(): Unit = performInTransactionSuspending(__db) {
    super.expireAllPaywallChallenge()
  }

  /**
   * Resolves the nine column indexes by name once, then builds one entity per row.
   * getColumnIndexOrThrow throws if the table lacks a column.
   */
  private fun __readPaywallChallengeEntity(_stmt: SQLiteStatement): MutableList<PaywallChallengeEntity> {
    val _columnIndexOf_challengePassed: Int = getColumnIndexOrThrow(_stmt, "challengePassed")
    val _columnIndexOf_missingProduct: Int = getColumnIndexOrThrow(_stmt, "missingProduct")
    val _columnIndexOf_pilotName: Int = getColumnIndexOrThrow(_stmt, "pilotName")
    val _columnIndexOf_pilotImage: Int = getColumnIndexOrThrow(_stmt, "pilotImage")
    val _columnIndexOf_creditBalance: Int = getColumnIndexOrThrow(_stmt, "creditBalance")
    val _columnIndexOf_coupons: Int = getColumnIndexOrThrow(_stmt, "coupons")
    val _columnIndexOf_teamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
    val _columnIndexOf_aumFeeExplanation: Int = getColumnIndexOrThrow(_stmt, "aumFeeExplanation")
    val _columnIndexOf_lastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
    val _result: MutableList<PaywallChallengeEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmp_challengePassed: Boolean = _stmt.getLong(_columnIndexOf_challengePassed) != 0L
      val _tmp_missingProduct = if (_stmt.isNull(_columnIndexOf_missingProduct)) null else __objectConverter.deserializeProduct(_stmt.getText(_columnIndexOf_missingProduct))
      val _tmp_pilotName: String? = if (_stmt.isNull(_columnIndexOf_pilotName)) null else _stmt.getText(_columnIndexOf_pilotName)
      val _tmp_pilotImage: String? = if (_stmt.isNull(_columnIndexOf_pilotImage)) null else _stmt.getText(_columnIndexOf_pilotImage)
      val _tmp_creditBalance: Double? = if (_stmt.isNull(_columnIndexOf_creditBalance)) null else _stmt.getDouble(_columnIndexOf_creditBalance)
      // No isNull check, because coupons is always written as text by bind.
      val _tmp_coupons = __objectListConverter.parseCouponList(_stmt.getText(_columnIndexOf_coupons))
      // teamId is stored as a Long and narrowed with toInt, which keeps only its low 32 bits.
      val _tmp_teamId: Int = _stmt.getLong(_columnIndexOf_teamId).toInt()
      val _tmp_aumFeeExplanation = if (_stmt.isNull(_columnIndexOf_aumFeeExplanation)) null else __objectListConverter.parseAumSectionList(_stmt.getText(_columnIndexOf_aumFeeExplanation))
      val _tmp_lastUpdatedAt: Long = _stmt.getLong(_columnIndexOf_lastUpdatedAt)
      _result.add(PaywallChallengeEntity(challengePassed = _tmp_challengePassed, missingProduct = _tmp_missingProduct, pilotName = _tmp_pilotName, pilotImage = _tmp_pilotImage, creditBalance = _tmp_creditBalance, coupons = _tmp_coupons, teamId = _tmp_teamId, aumFeeExplanation = _tmp_aumFeeExplanation, lastUpdatedAt = _tmp_lastUpdatedAt))
    }
    return _result
  }

  public companion object
}
