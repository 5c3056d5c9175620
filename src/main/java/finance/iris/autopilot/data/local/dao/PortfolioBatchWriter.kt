package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity

// Writes the given entities through one of the DAO's adapters; mode 0 picks the first, any other value the second.
class PortfolioBatchWriter(
    val dao: PortfolioDao_Impl,
    val entities: List<Any>,
    val mode: Int
    ) : (SQLiteConnection) -> Any? {
    /**
     * Any mode other than 0, including unexpected values, goes to financialInfoStateWriter.
     * Nothing but Unit is returned.
     */
    override fun invoke(_connection: SQLiteConnection) {
        when (mode) {
            0 -> {
                dao.__insertAdapterOfFinancialInfoEntity.insert(_connection, entities as List<FinancialInfoEntity>)
            }
            else -> {
                dao.__insertAdapterOfPortfolioFinancialInfoClientEntity.insert(_connection, entities as List<PortfolioFinancialInfoClientEntity>)
            }
        }
    }
}
