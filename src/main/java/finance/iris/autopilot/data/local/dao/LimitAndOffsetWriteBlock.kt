/*
 * Writes a LimitAndOffsetEntity on a connection supplied by the caller through one of the DAO's
 * two adapters. caseIndex 0 inserts it and any other value updates it, which is the reverse of the
 * delete-on-0 block for FinancialInfoStateEntity.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

/** Hands [entity] to one of [dao]'s adapters on the given connection, chosen by [caseIndex]. */
class LimitAndOffsetWriteBlock(
    val dao: LimitAndOffsetDao_Impl,
    val entity: LimitAndOffsetEntity,
    val caseIndex: Int
) : (SQLiteConnection) -> Unit {
    /**
     * Any nonzero caseIndex, including negative values, takes the update path.
     */
    override fun invoke(connection: SQLiteConnection) {
        when (caseIndex) {
            0 -> {
                val daoImpl = dao

                with(daoImpl) {
                    val _tmp_entity = entity
                    val _tmp: SQLiteConnection = connection
                    insertAdapter.insert(_tmp, _tmp_entity)
                }
            }

            else -> {
                val daoImpl = dao

                with(daoImpl) {
                    val _tmp_entity = entity
                    val _tmp: SQLiteConnection = connection
                    // The update runs on the same connection the caller passed, not on a new one.
                    updateAdapter.handle(_tmp, _tmp_entity)
                }
            }
        }
    }
}
