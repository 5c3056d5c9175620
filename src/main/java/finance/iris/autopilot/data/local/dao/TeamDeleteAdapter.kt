/*
 * Delete adapter that removes the teams row whose teamKey matches the given entity; no other
 * entity field is read.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.pilot.TeamEntity

class TeamDeleteAdapter : EntityDeleteOrUpdateAdapter<TeamEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `teams` WHERE `teamKey` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: TeamEntity) {
    statement.bindLong(1, entity.teamKey.toLong())
  }
}
