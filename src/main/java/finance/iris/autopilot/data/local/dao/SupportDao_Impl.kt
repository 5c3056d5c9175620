/*
 * Implements SupportDao against the CustomerSupportAdminEntity table through Room. Inserts go to a
 * SupportInsertAdapter, which writes with INSERT OR REPLACE inside a write transaction. The read
 * keeps only the highest-id row and maps its columns back by name, and delete clears the table.
 * Each method runs inside performSuspending on the database passed to the constructor.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
public class SupportDao_Impl(
    __db: RoomDatabase,
) : SupportDao {
    private val __db: RoomDatabase

    internal val __insertAdapterOfCustomerSupportAdminEntity: EntityInsertAdapter<CustomerSupportAdminEntity>

    init {
        this.__db = __db
        // The adapter is a separate class holding the insert SQL and the binding order.
        this.__insertAdapterOfCustomerSupportAdminEntity = SupportInsertAdapter()
    }

    /**
     * The adapter's statement uses INSERT OR REPLACE, so a record that clashes on a key replaces
     * the stored one rather than failing.
     */
    public override suspend fun insertSupport(entity: CustomerSupportAdminEntity): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfCustomerSupportAdminEntity.insert(
                _connection,
                entity,
            )
        }

    /**
     * ORDER BY id DESC LIMIT 1 yields at most one row, so a single step decides the result: the
     * highest-id record, or null when the table is empty.
     */
    public override suspend fun getSupport(): CustomerSupportAdminEntity? =
        performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            val _sql: String = "SELECT * FROM CustomerSupportAdminEntity ORDER BY id DESC LIMIT 1"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                val _result: CustomerSupportAdminEntity?
                if (_stmt.step()) {
                    val _tmpAdminId: Int
                    val _tmp: Long
                    // id is read as a long and narrowed to Int, matching the value the adapter
                    // widened from entity.id when writing.
                    _tmp = _stmt.getLong(_columnIndexOfId)
                    _tmpAdminId = _tmp.toInt()
                    val _tmpFullName: String
                    // The text columns are read without null checks because the adapter always
                    // binds text to them.
                    _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                    val _tmpPhoneNumber: String
                    _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                    val _tmpEmail: String
                    _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    val _tmpDescription: String
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpLastUpdatedAt: Long
                    _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                    _result =
                        CustomerSupportAdminEntity(
                            _tmpAdminId,
                            _tmpFullName,
                            _tmpPhoneNumber,
                            _tmpEmail,
                            _tmpDescription,
                            _tmpImageUrl,
                            _tmpLastUpdatedAt,
                        )
                } else {
                    _result = null
                }
                _result
            }
        }

    /**
     * Removes every support record; getSupport returns null afterwards until a new insert.
     */
    public override suspend fun deleteAllSupport(): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _sql: String = "DELETE FROM CustomerSupportAdminEntity"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    public companion object
}
