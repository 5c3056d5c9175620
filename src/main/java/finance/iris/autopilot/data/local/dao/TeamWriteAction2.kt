/*
 * Runs a single MainPortfolioEntity write on a SQLiteConnection, choosing insert, upsert, update
 * or delete by mode and passing the entity to the matching adapter held by the dao.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity

// Mode 0 inserts and returns the adapter's result; modes 1 to 3 run the other write adapters.
class TeamWriteAction2(
    val dao: TeamDao_Impl,
    val entity: MainPortfolioEntity,
    val mode: Int,
) : Function1<SQLiteConnection, Any> {
  override operator fun invoke(_connection: SQLiteConnection): Any = when(mode) {
    // The result is whatever insertAndReturnId returns; the other branches return Unit so every
    // branch fits Any.
    0 -> dao.__insertAdapterOfMainPortfolioEntity.insertAndReturnId(_connection, entity)
    1 -> {
      dao.__upsertAdapterOfMainPortfolioEntity.upsert(_connection, entity)
      Unit
    }
    2 -> {
      dao.__updateAdapterOfMainPortfolioEntity.handle(_connection, entity)
      Unit
    }
    else -> {
      dao.__deleteAdapterOfMainPortfolioEntity.handle(_connection, entity)
      Unit
    }
  }
}
