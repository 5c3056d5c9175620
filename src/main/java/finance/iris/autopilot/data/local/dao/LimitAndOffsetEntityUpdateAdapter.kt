/*
 * Binds a LimitAndOffsetEntity to an UPDATE OR REPLACE statement that finds the row by offsetId
 * and rewrites all four columns.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

internal class LimitAndOffsetEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<LimitAndOffsetEntity>() {
  protected override fun createQuery(): String = "UPDATE OR REPLACE `LimitAndOffsetEntity` SET `offset` = ?,`limit` = ?,`offsetId` = ?,`lastUpdatedAt` = ? WHERE `offsetId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: LimitAndOffsetEntity) {
    statement.bindLong(1, entity.offset.toLong())
    statement.bindLong(2, entity.limit.toLong())
    val _tmpOffsetId: String = entity.offsetId
    statement.bindText(3, _tmpOffsetId)
    statement.bindLong(4, entity.lastUpdatedAt)
    // The same offsetId fills both the SET value and the WHERE key, so the row keeps its id.
    statement.bindText(5, _tmpOffsetId)
  }
}
