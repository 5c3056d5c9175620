/*
 * Insert adapter for team_portfolio_cross_refs that binds both keys as numbers in column order;
 * INSERT OR REPLACE turns a duplicate pair into a replacement instead of an error.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.pilot.TeamPortfolioCrossRef

class TeamPortfolioCrossRefInsertAdapter : EntityInsertAdapter<TeamPortfolioCrossRef>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `team_portfolio_cross_refs` (`teamKey`,`portfolioKey`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TeamPortfolioCrossRef) {
    statement.bindLong(1, entity.teamKey.toLong())
    statement.bindLong(2, entity.portfolioKey.toLong())
  }
}
