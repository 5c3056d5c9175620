/*
 * Adapts a DAO relation-fetch call to a one-argument function bound to a fixed connection,
 * choosing the team fetch or the main-portfolio fetch by mode.
 */
package finance.iris.autopilot.data.local.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity

/**
 * Forwards a relation map to [TeamDao_Impl]; [mode] 0 expects an [ArrayMap],
 * any other value a [LongSparseArray].
 */
class TeamRelationsLoader(
    val owner:      TeamDao_Impl,
    val connection: SQLiteConnection,
    val mode:       Int,
) : (Any) -> Unit {
    override fun invoke(tmpMap: Any) {
        when (mode) {
            // The cast checks only the map class, not its type arguments, so passing a map of the
            // wrong class for the mode throws ClassCastException here.
            0 -> owner.fetchTeamsForOffsetIds(connection, tmpMap as ArrayMap<String, MutableList<TeamEntity>>)
            else -> owner.fetchRelationshipMainPortfolios(connection, tmpMap as LongSparseArray<MutableList<MainPortfolioEntity>>)
        }
    }
}
