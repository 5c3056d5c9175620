/*
 * Implements SubscriptionDao on top of Room for two tables, SubscriptionEntity and
 * UpgradePlanSubscriptionInfoEntity. Writes go through two insert adapters that bind entity fields
 * to INSERT OR REPLACE statements, and reads prepare SELECT statements and rebuild entities column
 * by column. On the way in, the shared converter fields turn the product list, price list and
 * creation Instant into stored text or numbers, and on the way out they parse them back, so both
 * directions must use matching converters. Every method runs its SQL inside performSuspending:
 * writing methods inside a transaction, reading methods read-only and outside one.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.data.local.entities.subscription.SubscriptionEntity
import finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity
import finance.iris.autopilot.data.local.serializers.InstantConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

import kotlin.time.Instant

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
public class SubscriptionDao_Impl(
    __db: RoomDatabase,
) : SubscriptionDao {
    /**
     * Database whose connections every method borrows through performSuspending; it is set once in
     * init from the constructor argument of the same name.
     */
    private val __db: RoomDatabase

    /**
     * One instance serves both adapters and both read methods, encoding product and price lists to
     * text for storage and parsing them back.
     */
    internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

    /**
     * Converts subscriptionCreatedAt between Instant and epoch milliseconds; a null result on
     * write binds SQL NULL, and on read getAll rejects a null result with requireNotNull.
     */
    private val __instantConverter: InstantConverter = InstantConverter()

    /**
     * Built in init; insertAll uses it to write SubscriptionEntity rows.
     */
    internal val __insertAdapterOfSubscriptionEntity: EntityInsertAdapter<SubscriptionEntity>

    /**
     * Built in init; insert uses it to write UpgradePlanSubscriptionInfoEntity rows.
     */
    internal val __insertAdapterOfUpgradePlanSubscriptionInfoEntity: EntityInsertAdapter<UpgradePlanSubscriptionInfoEntity>

    /**
     * The converter fields are declared above this block, so they are already initialized when the
     * adapters are built; the adapters' bind methods only run later, when a DAO method inserts.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfSubscriptionEntity =
            object : EntityInsertAdapter<SubscriptionEntity>() {
                // INSERT OR REPLACE removes a row that clashes on a unique or primary key
                // constraint and writes the new one, so re-inserting a subscription overwrites it
                // instead of failing. The eight placeholders follow the column list order, which
                // bind must mirror.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `SubscriptionEntity` (`overDueAmount`,`productEntities`,`canCancelImmediately`,`subscriptionId`,`renewalText`,`lastUpdatedAt`,`paymentId`,`subscriptionCreatedAt`) VALUES (?,?,?,?,?,?,?,?)"

                // Binds by 1-based placeholder position; each nullable field binds SQL NULL
                // explicitly when absent, while subscriptionId and lastUpdatedAt are bound
                // directly.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: SubscriptionEntity,
                ) {
                    val _tmp_overDueAmount = entity.overDueAmount
                    if (_tmp_overDueAmount == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindDouble(1, _tmp_overDueAmount)
                    }
                    // The product list is always encoded to text, so this path never writes NULL
                    // here; getAll relies on that when it reads the column without a null check.
                    val _tmp: String = __objectListConverter.encodeProductList(entity.productEntities)
                    statement.bindText(2, _tmp)
                    // Booleans are stored as 0/1.
                    val _tmp_1: Int? = entity.canCancelImmediately?.let { if (it) 1 else 0 }
                    // Example: true binds 1, false binds 0, and a null flag binds NULL.
                    if (_tmp_1 == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmp_1.toLong())
                    }
                    statement.bindText(4, entity.subscriptionId)
                    val _tmp_renewalText = entity.renewalText
                    if (_tmp_renewalText == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmp_renewalText)
                    }
                    statement.bindLong(6, entity.lastUpdatedAt)
                    val _tmp_paymentId = entity.paymentId
                    if (_tmp_paymentId == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmp_paymentId)
                    }
                    // The converter may return null, in which case column 8 gets NULL.
                    val _tmp_2: Long? = __instantConverter.toEpochMillis(entity.subscriptionCreatedAt)
                    if (_tmp_2 == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmp_2)
                    }
                }
            }
        this.__insertAdapterOfUpgradePlanSubscriptionInfoEntity =
            object : EntityInsertAdapter<UpgradePlanSubscriptionInfoEntity>() {
                // Six placeholders in column order, with the same replace-on-conflict behaviour as
                // the subscription adapter.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `UpgradePlanSubscriptionInfoEntity` (`amountDue`,`daysCredited`,`amountCredited`,`prices`,`subscriptionId`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: UpgradePlanSubscriptionInfoEntity,
                ) {
                    // amountDue, daysCredited and amountCredited are bound without null checks;
                    // daysCredited widens from Int to Long here, and getBySubscriptionId narrows
                    // it back with toInt.
                    statement.bindDouble(1, entity.amountDue)
                    statement.bindLong(2, entity.daysCredited.toLong())
                    statement.bindDouble(3, entity.amountCredited)
                    // A null price list becomes SQL NULL rather than an encoded empty list, and
                    // getBySubscriptionId maps NULL back to null.
                    val _tmp: String? = entity.prices?.let { __objectListConverter.encodePriceList(it) }
                    if (_tmp == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmp)
                    }
                    statement.bindText(5, entity.subscriptionId)
                    statement.bindLong(6, entity.lastUpdatedAt)
                }
            }
    }

    /**
     * Writes the whole list through one adapter call inside a single write transaction; rows with
     * a clashing key are replaced.
     */
    public override suspend fun insertAll(subscriptionEntities: List<SubscriptionEntity>): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfSubscriptionEntity.insert(_connection, subscriptionEntities)
        }

    /**
     * Removes the rows whose subscriptionId matches; no match leaves the table unchanged without
     * an error. Only SubscriptionEntity is touched, so upgrade plan rows for the same id remain.
     */
    public override suspend fun deleteBySubscriptionId(subscriptionId: String): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _sql: String = "DELETE FROM SubscriptionEntity WHERE subscriptionId = ?"
            // use closes the prepared statement even if binding or step throws.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, subscriptionId)
                _stmt.step()
            }
        }

    /**
     * Clears SubscriptionEntity only; deleteAllUpgradePlans clears the upgrade plan table
     * separately.
     */
    public override suspend fun deleteAllSubscriptions(): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _sql: String = "DELETE FROM SubscriptionEntity"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    /**
     * Reads every subscription row and returns an empty list when the table is empty. Column
     * indices are looked up by name once, before the loop, so the column order of SELECT * does
     * not matter, but a renamed or missing column throws.
     */
    public override suspend fun getAll(): List<SubscriptionEntity> =
        performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            val _sql: String = "SELECT * FROM SubscriptionEntity"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfOverDueAmount: Int = getColumnIndexOrThrow(_stmt, "overDueAmount")
                val _columnIndexOfProductEntities: Int =
                    getColumnIndexOrThrow(_stmt, "productEntities")
                val _columnIndexOfCanCancelImmediately: Int =
                    getColumnIndexOrThrow(_stmt, "canCancelImmediately")
                val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
                val _columnIndexOfRenewalText: Int = getColumnIndexOrThrow(_stmt, "renewalText")
                val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
                val _columnIndexOfSubscriptionCreatedAt: Int =
                    getColumnIndexOrThrow(_stmt, "subscriptionCreatedAt")
                val _result: MutableList<SubscriptionEntity> = mutableListOf()
                // step returns true while a row is available, and each row is mapped to a new
                // SubscriptionEntity.
                while (_stmt.step()) {
                    val _item: SubscriptionEntity
                    val _tmpOverDueAmount: Double?
                    if (_stmt.isNull(_columnIndexOfOverDueAmount)) {
                        _tmpOverDueAmount = null
                    } else {
                        _tmpOverDueAmount = _stmt.getDouble(_columnIndexOfOverDueAmount)
                    }
                    val _tmp: String
                    // Read without a null check because the insert path always writes text to this
                    // column.
                    _tmp = _stmt.getText(_columnIndexOfProductEntities)
                    val _tmpProductEntities = __objectListConverter.parseProductList(_tmp)
                    val _tmpCanCancelImmediately: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfCanCancelImmediately)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfCanCancelImmediately).toInt()
                    }
                    // Any non-zero value maps to true: 1 gives true, 0 gives false, and NULL gives
                    // null.
                    _tmpCanCancelImmediately = _tmp_1?.let { it != 0 }
                    val _tmpSubscriptionId: String
                    _tmpSubscriptionId = _stmt.getText(_columnIndexOfSubscriptionId)
                    val _tmpRenewalText: String?
                    if (_stmt.isNull(_columnIndexOfRenewalText)) {
                        _tmpRenewalText = null
                    } else {
                        _tmpRenewalText = _stmt.getText(_columnIndexOfRenewalText)
                    }
                    val _tmpLastUpdatedAt: Long
                    _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                    val _tmpPaymentId: String?
                    if (_stmt.isNull(_columnIndexOfPaymentId)) {
                        _tmpPaymentId = null
                    } else {
                        _tmpPaymentId = _stmt.getText(_columnIndexOfPaymentId)
                    }
                    val _tmpSubscriptionCreatedAt: Instant
                    val _tmp_2: Long
                    // Read as a plain long; if the converter yields null for it, requireNotNull
                    // throws IllegalArgumentException with the message below and the whole read
                    // fails.
                    _tmp_2 = _stmt.getLong(_columnIndexOfSubscriptionCreatedAt)
                    _tmpSubscriptionCreatedAt =
                        requireNotNull(__instantConverter.toInstant(_tmp_2)) {
                            "Expected non-null kotlin.time.Instant, but found null"
                        }
                    // The first five arguments are positional and the last three named, so the
                    // positional ones depend on the constructor's parameter order.
                    _item =
                        SubscriptionEntity(
                            _tmpOverDueAmount,
                            _tmpProductEntities,
                            _tmpCanCancelImmediately,
                            _tmpSubscriptionId,
                            _tmpRenewalText,
                            lastUpdatedAt = _tmpLastUpdatedAt,
                            paymentId = _tmpPaymentId,
                            subscriptionCreatedAt = _tmpSubscriptionCreatedAt,
                        )
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Writes or replaces a single upgrade plan row inside a write transaction.
     */
    public override suspend fun insert(entity: UpgradePlanSubscriptionInfoEntity): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfUpgradePlanSubscriptionInfoEntity.insert(
                _connection,
                entity,
            )
        }

    /**
     * Clears UpgradePlanSubscriptionInfoEntity only; subscription rows are left in place.
     */
    public override suspend fun deleteAllUpgradePlans(): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _sql: String = "DELETE FROM UpgradePlanSubscriptionInfoEntity"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    /**
     * Returns the upgrade plan for one subscriptionId, or null when no row matches. Only the first
     * row is read, and the query has no ORDER BY, so if several rows matched, SQLite decides which
     * one comes back.
     */
    public override suspend fun getBySubscriptionId(subscriptionId: String): UpgradePlanSubscriptionInfoEntity? =
        performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            val _sql: String = "SELECT * FROM UpgradePlanSubscriptionInfoEntity WHERE subscriptionId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The argument is bound before step, which is the call that runs the query.
                _stmt.bindText(_argIndex, subscriptionId)
                val _columnIndexOfAmountDue: Int = getColumnIndexOrThrow(_stmt, "amountDue")
                val _columnIndexOfDaysCredited: Int = getColumnIndexOrThrow(_stmt, "daysCredited")
                val _columnIndexOfAmountCredited: Int = getColumnIndexOrThrow(_stmt, "amountCredited")
                val _columnIndexOfPrices: Int = getColumnIndexOrThrow(_stmt, "prices")
                val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
                val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                val _result: UpgradePlanSubscriptionInfoEntity?
                if (_stmt.step()) {
                    val _tmpAmountDue: Double
                    _tmpAmountDue = _stmt.getDouble(_columnIndexOfAmountDue)
                    val _tmpDaysCredited: Int
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfDaysCredited)
                    // Narrowed back to Int; values written by the adapter came from an Int, so
                    // they round-trip unchanged.
                    _tmpDaysCredited = _tmp.toInt()
                    val _tmpAmountCredited: Double
                    _tmpAmountCredited = _stmt.getDouble(_columnIndexOfAmountCredited)
                    val _tmpPrices: List<PriceEntity>?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfPrices)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfPrices)
                    }
                    // NULL stays null instead of becoming an empty list, mirroring the adapter's
                    // bind.
                    _tmpPrices = _tmp_1?.let { __objectListConverter.parsePriceList(it) }
                    val _tmpSubscriptionId: String
                    _tmpSubscriptionId = _stmt.getText(_columnIndexOfSubscriptionId)
                    val _tmpLastUpdatedAt: Long
                    _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                    _result =
                        UpgradePlanSubscriptionInfoEntity(
                            _tmpAmountDue,
                            _tmpDaysCredited,
                            _tmpAmountCredited,
                            _tmpPrices,
                            _tmpSubscriptionId,
                            _tmpLastUpdatedAt,
                        )
                } else {
                    _result = null
                }
                _result
            }
        }

    public companion object
}
