/*
 * Writes one PortfolioPerformanceHistoryEntity on a given connection through
 * PortfolioPerformanceHistoryDao_Impl's update or insert adapter.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceHistoryEntity

// Writes one PortfolioPerformanceHistoryEntity through one of two adapters, chosen by caseIndex.
internal class PerformanceHistoryWriter(
    val _portfolioPerformanceHistoryDao_Impl: PortfolioPerformanceHistoryDao_Impl,
    val _entity: PortfolioPerformanceHistoryEntity,
    val caseIndex: Int,
): (SQLiteConnection) -> Unit {
    public override fun invoke(p1: SQLiteConnection) {
      // The mapping is the reverse of FinancialInfoWriter's. Here caseIndex 0 updates through
      // handle and every other value inserts, so the two classes take opposite indexes for the
      // same kind of write.
      when (caseIndex) {
            0 -> _portfolioPerformanceHistoryDao_Impl.__updateAdapterOfPortfolioPerformanceHistoryEntity.handle(p1,
                _entity)
            else -> _portfolioPerformanceHistoryDao_Impl.__insertAdapterOfPortfolioPerformanceHistoryEntity.insert(p1,
                _entity)
        }
    }
  }
