/*
 * Writes a SlavePerformancesGetEntity with an INSERT OR REPLACE statement, overwriting any row
 * with the same id.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.home.SlavePerformancesGetEntity

internal class SlavePerformancesGetEntityInsertAdapter : EntityInsertAdapter<SlavePerformancesGetEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `SlavePerformancesGetEntity` (`id`,`payload`,`lastUpdatedAt`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SlavePerformancesGetEntity) {
    statement.bindLong(1, entity.id.toLong())
    // The payload is stored as a single text value, so the entity is responsible for its encoding.
    statement.bindText(2, entity.payload)
    statement.bindLong(3, entity.lastUpdatedAt)
  }
}
