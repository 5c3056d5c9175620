/*
 * Insert adapter for TeamAndOffsetRef link rows that binds teamKey as a number and offsetId as
 * text; INSERT OR REPLACE overwrites a conflicting row instead of failing.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef

class TeamAndOffsetRefInsertAdapter : EntityInsertAdapter<TeamAndOffsetRef>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `TeamAndOffsetRef` (`teamKey`,`offsetId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TeamAndOffsetRef) {
    statement.bindLong(1, entity.teamKey.toLong())
    statement.bindText(2, entity.offsetId)
  }
}
