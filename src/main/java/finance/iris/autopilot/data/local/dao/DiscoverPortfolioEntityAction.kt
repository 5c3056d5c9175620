/*
 * Performs one write of a single MainPortfolioEntity on the given SQLite connection through the
 * DAO's adapters, with opId choosing the write. opId 0 upserts, 1 inserts and returns the new row
 * id, 2 deletes, and any other value updates.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity

class DiscoverPortfolioEntityAction(
    val dao: DiscoverPortfolioDao_Impl,
    val entity: MainPortfolioEntity,
    val opId: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Values above 2 and negative values all go to the update branch.
        when (opId) {
            0 -> {
                dao.__upsertAdapterOfMainPortfolioEntity.upsert(_connection, entity)
                return Unit
            }

            1 -> {
                // This is the only branch that returns a value other than Unit: the Long row id
                // from the insert adapter.
                return dao.__insertAdapterOfMainPortfolioEntity.insertAndReturnId(_connection, entity)
            }

            2 -> {
                dao.__deleteAdapterOfMainPortfolioEntity.handle(_connection, entity)
                return Unit
            }

            else -> {
                dao.__updateAdapterOfMainPortfolioEntity.handle(_connection, entity)
                return Unit
            }
        }
    }
}
