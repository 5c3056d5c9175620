package finance.iris.autopilot.data.local.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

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
            // Each cast throws ClassCastException if the map type does not match mode. Only mode 0
            // accepts an ArrayMap.
            0 -> owner.fetchRelationshipFromArrayMap(connection, tmpMap as ArrayMap<*, *>)
            else -> owner.fetchRelationshipFromLongSparseArray(connection, tmpMap as LongSparseArray<*>)
        }
    }
}
