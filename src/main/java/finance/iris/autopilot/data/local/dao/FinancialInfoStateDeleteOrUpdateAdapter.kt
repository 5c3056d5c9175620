/*
 * Deletes the FinancialInfoStateEntity row whose portfolioKey matches the given entity, working as
 * a Room delete adapter: createQuery supplies the statement and bind fills its one placeholder.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity

internal class FinancialInfoStateDeleteOrUpdateAdapter : EntityDeleteOrUpdateAdapter<FinancialInfoStateEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `FinancialInfoStateEntity` WHERE `portfolioKey` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FinancialInfoStateEntity) {
    statement.bindLong(1, entity.portfolioKey.toLong())
  }
}
