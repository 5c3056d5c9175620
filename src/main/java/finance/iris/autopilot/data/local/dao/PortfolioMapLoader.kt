/*
 * Callback that fills a LongSparseArray of FinancialInfoEntity through PortfolioDao_Impl. It uses
 * the connection captured at construction, not one passed per call.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity

// Fills a relation map with FinancialInfoEntity rows; caseIndex picks the PortfolioDao_Impl loader.
class PortfolioMapLoader(
        val _portfolioDao_Impl: PortfolioDao_Impl,
        val _connection: SQLiteConnection,
        val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // p1 is cast unchecked to the map type, so only the raw class is checked here. caseIndex 0
        // loads through the states loader and any other value through the clients loader.
        when (caseIndex) {
            0 -> _portfolioDao_Impl.loadFinancialInfoForStates(_connection,
                    p1 as LongSparseArray<FinancialInfoEntity?>
            )
            else -> _portfolioDao_Impl.loadFinancialInfoForClients(_connection,
                    p1 as LongSparseArray<FinancialInfoEntity?>
            )
        }
    }
}
