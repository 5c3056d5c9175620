/*
 * Stores a list of integer keys in Room under a string type, with an update time the caller must
 * supply.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity

/**
 * The type string is the primary key, so each type holds a single key list.
 */
@Entity
@TypeConverters
data class CacheKeysEntity(
    val keys: List<Int>,
    @PrimaryKey
    val type: String,
    override var lastUpdatedAt: Long
) : BaseRoomEntity()
