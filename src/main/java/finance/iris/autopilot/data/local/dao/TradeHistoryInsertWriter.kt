package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity

/**
 * Writes a single [TradeHistoryEntity] through an adapter of [TradeHistoryDao_Impl];
 * [mode] 0 uses the insert adapter, any other value the second trade history adapter.
 */
class TradeHistoryInsertWriter(
    val owner:  TradeHistoryDao_Impl,
    val entity: TradeHistoryEntity,
    val mode:   Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            // Both branches pass the same entity. Mode alone picks the adapter, and any nonzero
            // value picks the second one.
            0 -> owner.tradeHistoryInsertAdapter.insert(connection, entity)
            else -> owner.tradeHistoryWriteAdapter.handle(connection, entity)
        }
    }
}
