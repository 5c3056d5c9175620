/*
 * Implements MobileAppDao on a RoomDatabase by binding entity fields into prepared SQL statements
 * and mapping result rows back to MobileAppEntity. Inserts go through one insert adapter built in
 * the constructor, while the read and the delete prepare their SQL on each call. Each method runs
 * its statement through performSuspending: the insert and the delete run inside a transaction, and
 * the read runs read-only.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity

@Suppress("UNCHECKED_CAST")
public class MobileAppDao_Impl(
  __db: RoomDatabase,
) : MobileAppDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfMobileAppEntity: EntityInsertAdapter<MobileAppEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMobileAppEntity = object : EntityInsertAdapter<MobileAppEntity>() {
      // A row whose unique key already exists is replaced instead of making the insert fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MobileAppEntity` (`mobileAppKey`,`app`,`lastUpdatedAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MobileAppEntity) {
        // Parameters are numbered from 1 and follow the column order in the SQL above.
        statement.bindLong(1, entity.mobileAppKey.toLong())
        statement.bindText(2, entity.app)
        statement.bindLong(3, entity.lastUpdatedAt)
      }
    }
  }

  /**
   * The whole list is inserted in one transaction, so a failure partway through leaves none of it
   * stored.
   */
  public override suspend fun insertMobileApps(data: List<MobileAppEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMobileAppEntity.insert(_connection, data)
  }

  public override suspend fun clearMobileApps(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM MobileAppEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns an empty list, not null, when the table has no rows.
   */
  public override suspend fun getMobileApps(): List<MobileAppEntity>? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM MobileAppEntity"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfMobileAppKey: Int = getColumnIndexOrThrow(_stmt, "mobileAppKey")
      val _columnIndexOfApp: Int = getColumnIndexOrThrow(_stmt, "app")
      val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
      val _result: MutableList<MobileAppEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: MobileAppEntity
        val _tmpMobileAppKey: Int
        // The key is read as a 64-bit value and narrowed to Int.
        _tmpMobileAppKey = _stmt.getLong(_columnIndexOfMobileAppKey).toInt()
        val _tmpApp: String
        _tmpApp = _stmt.getText(_columnIndexOfApp)
        val _tmpLastUpdatedAt: Long
        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
        _item = MobileAppEntity(_tmpMobileAppKey,_tmpApp,_tmpLastUpdatedAt)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object
}
