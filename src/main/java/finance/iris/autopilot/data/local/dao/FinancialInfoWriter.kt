/*
 * Routes one FinancialInfoEntity write on a given SQLiteConnection: caseIndex 0 inserts through
 * PortfolioDao_Impl's insert adapter, and every other value passes the entity to the update
 * adapter's handle.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity

// Writes one FinancialInfoEntity through one of two PortfolioDao_Impl adapters, chosen by caseIndex.
class FinancialInfoWriter(
    val _portfolioDao_Impl: PortfolioDao_Impl,
    val _entity: FinancialInfoEntity,
    val caseIndex: Int,
): (SQLiteConnection) -> Unit {
    /**
     * The entity, the DAO and the case are fixed at construction, so each call repeats the same
     * write on whichever connection it receives.
     */
    public override fun invoke(p1: SQLiteConnection) {
      when (caseIndex) {
            0 -> _portfolioDao_Impl.__insertAdapterOfFinancialInfoEntity.insert(p1,
                _entity)
            else -> _portfolioDao_Impl.__updateAdapterOfFinancialInfoEntity.handle(p1,
                _entity)
        }
    }
  }
