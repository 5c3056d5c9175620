/*
 * Writes a FinancialInfoStateEntity through the DAO's adapters on a connection supplied by the
 * caller. It deletes the entity when caseIndex is 0 and inserts it for any other value.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity

/** Hands [entity] to one of [dao]'s adapters on the given connection, chosen by [caseIndex]. */
class FinancialInfoStateWriteBlock(
  val dao: PortfolioDao_Impl,
  val entity: FinancialInfoStateEntity,
  val caseIndex: Int,
) : Function1<SQLiteConnection, Unit> {
  /**
   * The choice is binary: 0 deletes, while 1, 2 or even -1 all insert.
   */
  override fun invoke(connection: SQLiteConnection) {
  when (caseIndex) {
    0 -> {
        
          with(PortfolioDao_Impl.Companion) {
            
              
                // The delete runs on the caller's connection, so it shares whatever transaction
                // that connection has open.
                dao.__deleteAdapterOfFinancialInfoStateEntity.handle(connection, entity)
              
            
          }
        
      }
    else -> {
        
          with(PortfolioDao_Impl.Companion) {
            
              
                dao.__insertAdapterOfFinancialInfoStateEntity.insert(connection, entity)
              
            
          }
        
      }
    }
  }
}
