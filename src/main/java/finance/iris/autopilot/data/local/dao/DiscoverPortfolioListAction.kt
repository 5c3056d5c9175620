/*
 * Performs one batch write of MainPortfolioEntity items on the given SQLite connection. opId 0
 * upserts the whole list through the DAO's upsert adapter, and any other value deletes the listed
 * items through its delete adapter.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity

class DiscoverPortfolioListAction(
    val dao: DiscoverPortfolioDao_Impl,
    val items: List<MainPortfolioEntity>,
    val opId: Int,
) : Function1<SQLiteConnection, Unit> {
    /**
     * Every branch returns Unit, unlike the single-entity action, which can return an insert id.
     */
    override fun invoke(_connection: SQLiteConnection) {
        when (opId) {
            0 -> {
                dao.__upsertAdapterOfMainPortfolioEntity.upsert(_connection, items)
            }

            else -> {
                dao.__deleteAdapterOfMainPortfolioEntity.handleMultiple(_connection, items)
            }
        }
    }
}
