/*
 * Supplies Room with the statement and binding it uses to delete a main_portfolios row by its
 * portfolioKey.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity

class MainPortfolioDeleteAdapter : EntityDeleteOrUpdateAdapter<MainPortfolioEntity>() {
  protected override fun createQuery(): String =
      "DELETE FROM `main_portfolios` WHERE `portfolioKey` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MainPortfolioEntity) {
    // SQLite parameter indices start at 1, and the Int key is widened to Long.
    statement.bindLong(1, entity.portfolioKey.toLong())
  }
}
