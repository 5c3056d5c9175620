/*
 * Binds a LimitAndOffsetEntity to an INSERT OR REPLACE statement, so an insert whose key clashes
 * with an existing row replaces that row.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

internal class LimitAndOffsetEntityInsertAdapter : EntityInsertAdapter<LimitAndOffsetEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LimitAndOffsetEntity` (`offset`,`limit`,`offsetId`,`lastUpdatedAt`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: LimitAndOffsetEntity) {
    // The Int offset and limit are widened to Long for SQLite integer binding; the columns keep
    // the order given in createQuery.
    statement.bindLong(1, entity.offset.toLong())
    statement.bindLong(2, entity.limit.toLong())
    statement.bindText(3, entity.offsetId)
    statement.bindLong(4, entity.lastUpdatedAt)
  }
}
