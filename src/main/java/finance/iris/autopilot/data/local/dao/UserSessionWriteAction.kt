/*
 * Writes one authenticated session entity on the given SQLite connection. opId 0 inserts it
 * through the DAO's insert adapter, and any other value updates the stored row through the update
 * adapter.
 */
package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity

class UserSessionWriteAction(
    val dao: UserDao_Impl,
    val session: RoomAuthenticatedSessionEntity,
    val opId: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        when (opId) {
            0 -> {
                dao.__insertAdapterOfRoomAuthenticatedSessionEntity.insert(_connection, session)
            }

            else -> {
                // The update adapter finds the row by the entity's primary key, so a session that
                // was never inserted changes nothing.
                dao.__updateAdapterOfRoomAuthenticatedSessionEntity.handle(_connection, session)
            }
        }
    }
}
