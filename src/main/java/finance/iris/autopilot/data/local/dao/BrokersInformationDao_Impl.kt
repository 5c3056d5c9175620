/*
 * Implements BrokersInformationDao on the shared RoomDatabase for a three-column table holding a
 * text key, a list of connected brokers and an update time. One insert adapter, built in init,
 * binds the key, the broker list encoded to text by StringListConverter, and the timestamp into an
 * INSERT OR REPLACE. Reads step through SELECT results and turn the stored text back into a list
 * with parseStringList. Deletes run a single statement inside a write transaction, and every
 * statement the class prepares is closed in a finally block.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.broker.BrokersInformationEntity
import finance.iris.autopilot.data.local.serializers.StringListConverter

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class BrokersInformationDao_Impl(
  __db: RoomDatabase,
) : BrokersInformationDao {
  /**
   * Assigned once in init from the constructor argument; every method runs against it.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfBrokersInformationEntity:
      EntityInsertAdapter<BrokersInformationEntity>

  /**
   * Converts brokersConnected in both directions. encodeStringList on write and parseStringList on
   * read must agree on format, or a list reads back changed.
   */
  private val __stringListConverter: StringListConverter = StringListConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfBrokersInformationEntity = object :
        EntityInsertAdapter<BrokersInformationEntity>() {
      // With INSERT OR REPLACE, a broker that clashes with a stored row on a key constraint
      // replaces that row instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BrokersInformationEntity` (`key`,`brokersConnected`,`lastUpdatedAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BrokersInformationEntity) {
        statement.bindText(1, entity.key)
        // The list is always encoded to text and never bound as NULL, which is why the readers
        // call getText on this column without an isNull check.
        statement.bindText(2,
            __stringListConverter.encodeStringList(entity.brokersConnected))
        statement.bindLong(3, entity.lastUpdatedAt)
      }
    }
  }

  public override suspend fun insertBroker(data: BrokersInformationEntity) {
    // The arguments false, true give a writable connection with the insert wrapped in a
    // transaction.
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfBrokersInformationEntity.insert(_connection, data)
    }
  }

  public override suspend fun getAllBrokers(): List<BrokersInformationEntity> {
    // Rows come back sorted by key, descending. For text keys this is character-by-character
    // order, so keys "10" and "9" return as "9" first, then "10".
    val _sql: String = "SELECT * FROM BrokersInformationEntity ORDER BY key DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfBrokersConnected: Int = getColumnIndexOrThrow(_stmt, "brokersConnected")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: MutableList<BrokersInformationEntity> = mutableListOf()
        // Each step maps one row into the list; an empty table yields an empty list.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmp: String = _stmt.getText(_columnIndexOfBrokersConnected)
          val _tmpBrokersConnected = __stringListConverter.parseStringList(_tmp)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result.add(
            BrokersInformationEntity(
              key = _tmpKey,
              brokersConnected = _tmpBrokersConnected,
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

  public override suspend fun getBrokerByKey(key: String): BrokersInformationEntity? {
    // LIMIT 1 returns at most one broker, and the result is null when no row has this key.
    val _sql: String = "SELECT * FROM BrokersInformationEntity WHERE key = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfBrokersConnected: Int = getColumnIndexOrThrow(_stmt, "brokersConnected")
        val _columnIndexOfLastUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
        val _result: BrokersInformationEntity?
        if (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmp: String = _stmt.getText(_columnIndexOfBrokersConnected)
          val _tmpBrokersConnected = __stringListConverter.parseStringList(_tmp)
          val _tmpLastUpdatedAt: Long = _stmt.getLong(_columnIndexOfLastUpdatedAt)
          _result = BrokersInformationEntity(
            key = _tmpKey,
            brokersConnected = _tmpBrokersConnected,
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

  public override suspend fun deleteBroker(key: String) {
    val _sql: String = "DELETE FROM BrokersInformationEntity WHERE key = ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindText(1, key)
          // Deleting a key that does not exist changes nothing and raises no error.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public override suspend fun deleteAllBrokers() {
    val _sql: String = "DELETE FROM BrokersInformationEntity"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // A single DELETE with no WHERE clause removes every broker row inside one transaction.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object
}
