/*
 * Implements PaymentMethodDao on a RoomDatabase, keeping one insert adapter per table and
 * preparing SQL on each call for reads and deletes. PaymentMethodEntity rows carry a text
 * paymentId and two Booleans stored as 1 or 0. PaymentMethodResponseEntity rows carry an integer
 * paymentId, plus userKey and clientSecret columns that hold SQL NULL when the value is absent.
 * Reads find column positions by name, then step the statement to the end for a list or once for a
 * single result. Inserts and deletes run in a write transaction through performSuspending, and
 * reads run read-only.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity

@Suppress("UNCHECKED_CAST")
public class PaymentMethodDao_Impl(
  __db: RoomDatabase,
) : PaymentMethodDao {
  private val __db: RoomDatabase

  /**
   * Binds the seven PaymentMethodEntity fields and is shared by every insertPaymentMethods call.
   */
  internal val __insertAdapterOfPaymentMethodEntity: EntityInsertAdapter<PaymentMethodEntity>

  /**
   * Binds the four PaymentMethodResponseEntity fields and is shared by every
   * insertPaymentMethodResponse call.
   */
  internal val __insertAdapterOfPaymentMethodResponseEntity: EntityInsertAdapter<PaymentMethodResponseEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPaymentMethodEntity = object : EntityInsertAdapter<PaymentMethodEntity>() {
      // A row with a clashing unique key is replaced rather than rejected.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PaymentMethodEntity` (`paymentId`,`previewText`,`brand`,`expired`,`expiresText`,`isDefault`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethodEntity) {
        statement.bindText(1, entity.paymentId)
        statement.bindText(2, entity.previewText)
        statement.bindText(3, entity.brand)
        // Booleans are written as integers: 1 for true and 0 for false.
        val _tmp: Int = if (entity.expired) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.expiresText)
        val _tmp_1: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindLong(7, entity.lastUpdatedAt)
      }
    }
    this.__insertAdapterOfPaymentMethodResponseEntity = object : EntityInsertAdapter<PaymentMethodResponseEntity>() {
      // The same replace-on-conflict rule as the payment method insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PaymentMethodResponseEntity` (`paymentId`,`userKey`,`clientSecret`,`lastUpdatedAt`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethodResponseEntity) {
        // Unlike PaymentMethodEntity, this table's paymentId is an Int, bound as a long.
        statement.bindLong(1, entity.paymentId.toLong())
        // userKey and clientSecret may be absent, and each is then bound as SQL NULL instead of a
        // value.
        val _tmpUserKey: Int? = entity.userKey
        if (_tmpUserKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpUserKey.toLong())
        }
        val _tmpClientSecret: String? = entity.clientSecret
        if (_tmpClientSecret == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpClientSecret)
        }
        statement.bindLong(4, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * The list is written in one transaction, so a failing row undoes the rows before it.
   */
  public override suspend fun insertPaymentMethods(data: List<PaymentMethodEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethodEntity.insert(_connection, data)
  }

  /**
   * Yields an empty list, never null, for an empty table.
   */
  public override suspend fun getPaymentMethods(): List<PaymentMethodEntity>? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PaymentMethodEntity"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
      val _columnIndexOfPreviewText: Int = getColumnIndexOrThrow(_stmt, "previewText")
      val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
      val _columnIndexOfExpired: Int = getColumnIndexOrThrow(_stmt, "expired")
      val _columnIndexOfExpiresText: Int = getColumnIndexOrThrow(_stmt, "expiresText")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
      val _result: MutableList<PaymentMethodEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: PaymentMethodEntity
        val _tmpPaymentId: String
        _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
        val _tmpPreviewText: String
        _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText)
        val _tmpBrand: String
        _tmpBrand = _stmt.getText(_columnIndexOfBrand)
        val _tmpExpired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExpired).toInt()
        // Any nonzero integer reads back as true.
        _tmpExpired = _tmp != 0
        val _tmpExpiresText: String
        _tmpExpiresText = _stmt.getText(_columnIndexOfExpiresText)
        val _tmpIsDefault: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
        _tmpIsDefault = _tmp_1 != 0
        val _tmpLastUpdatedAt: Long
        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
        _item = PaymentMethodEntity(_tmpPaymentId,_tmpPreviewText,_tmpBrand,_tmpExpired,_tmpExpiresText,_tmpIsDefault,_tmpLastUpdatedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Looks up one payment method by exact text match on paymentId and returns null when no row
   * matches.
   */
  public override suspend fun getPaymentMethod(paymentId: String): PaymentMethodEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PaymentMethodEntity WHERE paymentId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, paymentId)
      val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
      val _columnIndexOfPreviewText: Int = getColumnIndexOrThrow(_stmt, "previewText")
      val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
      val _columnIndexOfExpired: Int = getColumnIndexOrThrow(_stmt, "expired")
      val _columnIndexOfExpiresText: Int = getColumnIndexOrThrow(_stmt, "expiresText")
      val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
      val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
      // The statement is stepped once, so if several rows share the paymentId only the first row
      // returned is used.
      val _result: PaymentMethodEntity?
      if (_stmt.step()) {
        val _tmpPaymentId: String
        _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
        val _tmpPreviewText: String
        _tmpPreviewText = _stmt.getText(_columnIndexOfPreviewText)
        val _tmpBrand: String
        _tmpBrand = _stmt.getText(_columnIndexOfBrand)
        val _tmpExpired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExpired).toInt()
        _tmpExpired = _tmp != 0
        val _tmpExpiresText: String
        _tmpExpiresText = _stmt.getText(_columnIndexOfExpiresText)
        val _tmpIsDefault: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsDefault).toInt()
        _tmpIsDefault = _tmp_1 != 0
        val _tmpLastUpdatedAt: Long
        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
        _result = PaymentMethodEntity(_tmpPaymentId,_tmpPreviewText,_tmpBrand,_tmpExpired,_tmpExpiresText,_tmpIsDefault,_tmpLastUpdatedAt)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Deletes every payment method in a write transaction.
   */
  public override suspend fun clearPaymentMethods(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PaymentMethodEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Inserts a single row in its own transaction.
   */
  public override suspend fun insertPaymentMethodResponse(data: PaymentMethodResponseEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethodResponseEntity.insert(_connection, data)
  }

  /**
   * With no WHERE or ORDER BY, the row returned is whichever row SQLite yields first.
   */
  public override suspend fun getPaymentMethodResponse(): PaymentMethodResponseEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PaymentMethodResponseEntity"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
      val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
      val _columnIndexOfClientSecret: Int = getColumnIndexOrThrow(_stmt, "clientSecret")
      val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
      val _result: PaymentMethodResponseEntity?
      if (_stmt.step()) {
        val _tmpPaymentId: Int
        _tmpPaymentId = _stmt.getLong(_columnIndexOfPaymentId).toInt()
        // A NULL userKey stays null rather than reading as 0.
        val _tmpUserKey: Int?
        if (_stmt.isNull(_columnIndexOfUserKey)) {
          _tmpUserKey = null
        } else {
          _tmpUserKey = _stmt.getLong(_columnIndexOfUserKey).toInt()
        }
        val _tmpClientSecret: String?
        if (_stmt.isNull(_columnIndexOfClientSecret)) {
          _tmpClientSecret = null
        } else {
          _tmpClientSecret = _stmt.getText(_columnIndexOfClientSecret)
        }
        val _tmpLastUpdatedAt: Long
        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
        _result = PaymentMethodResponseEntity(_tmpPaymentId,_tmpUserKey,_tmpClientSecret,_tmpLastUpdatedAt)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Deletes every response row in a write transaction.
   */
  public override suspend fun clearPaymentMethodResponses(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PaymentMethodResponseEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
