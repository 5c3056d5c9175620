/*
 * Writes a FinancialInfoStateEntity into its table as a Room insert adapter: createQuery gives the
 * five-column statement and bind fills the placeholders in column order from the entity's fields.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity

internal class FinancialInfoStateInsertAdapter : EntityInsertAdapter<FinancialInfoStateEntity>() {
  /**
   * A clash on a unique key replaces the old row instead of failing the insert.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `FinancialInfoStateEntity` (`portfolioKey`,`brokerName`,`loadState`,`error`,`lastUpdatedAt`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FinancialInfoStateEntity) {
    statement.bindLong(1, entity.portfolioKey.toLong())
    // brokerName and error may be null, and a null one is bound as SQL NULL.
    val _tmpBrokerName: String? = entity.brokerName
    if (_tmpBrokerName == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpBrokerName)
    }
    statement.bindText(3, entity.loadState)
    val _tmpError: String? = entity.error
    if (_tmpError == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpError)
    }
    statement.bindLong(5, entity.lastUpdatedAt)
  }
}
