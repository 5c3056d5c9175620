/*
 * Wraps a WorkSpecDao_Impl, a connection and a kind as a one-argument function over a map of
 * string keys to Data lists: kind 0 passes the connection and map to T, and every other kind
 * passes them to U.
 */
package androidx.work.impl.model

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.Data

public class WorkSpecDaoMapInvoker(
    private val dao: WorkSpecDao_Impl,
    private val connection: SQLiteConnection,
    private val kind: Int
) : Function1<ArrayMap<String, ArrayList<Data>>, Unit> {

    override fun invoke(map: ArrayMap<String, ArrayList<Data>>) {
        when (kind) {
            0 -> {
                dao.T(connection, map)
                return
            }

            else -> {
                dao.U(connection, map)
                return
            }
        }
    }
}
