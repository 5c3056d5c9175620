/*
 * Applies one write of the held TeamEntity on the given connection, choosing the write by kind: 0
 * upserts, 1 deletes, 2 updates and any other value inserts. The adapters come from dao, and only
 * the insert branch returns a value; the others return Unit.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity

@Suppress("ALWAYS_NULL", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN", "RedundantVisibilityModifier", "USELESS_CAST", "UNCHECKED_CAST", "ktlint:standard:argument-list-wrapping")
class TeamWriter(val dao: TeamDao_Impl, val team: TeamEntity, val kind: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(p0: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                val _connection = p0
                dao.__upsertAdapterOfTeamEntity.upsert(_connection, team)
                return Unit
            }
            1 -> {
                val _connection_1 = p0
                dao.__deleteAdapterOfTeamEntity.handle(_connection_1, team)
                return Unit
            }
            2 -> {
                val _connection_2 = p0
                dao.__updateAdapterOfTeamEntity.handle(_connection_2, team)
                return Unit
            }
            else -> {
                val _connection_3 = p0
                // The id from insertAndReturnId is returned unchanged through Any?, so callers of
                // this kind must cast it themselves.
                val _result_3 = dao.__insertAdapterOfTeamEntity.insertAndReturnId(_connection_3, team)
                return _result_3
            }
        }
    }
}
