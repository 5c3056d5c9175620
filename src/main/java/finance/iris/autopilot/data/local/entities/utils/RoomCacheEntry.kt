package finance.iris.autopilot.data.local.entities.utils

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each value type has its own nullable column, so one table can hold several kinds of value. The
 * key has no default, so every entry must supply one.
 */
@Entity
data class RoomCacheEntry(
    // The key for the cache entry.
    @PrimaryKey val key: String,

    // The cache entries value booleanValue
    val booleanValue: Boolean? = null,

    // The cache entries value intValue
    val intValue: Int? = null,

    // The cache entries value longValue
    val longValue: Long? = null,

    // The cache entries value stringValue
    val stringValue: String? = null,

    // Time when this entry expires
    val expiration: Long = 0,

    // Time when this entry was stored in the database.
    val createdAt: Long = System.currentTimeMillis()
)
