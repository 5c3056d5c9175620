package finance.iris.autopilot.data.local.serializers

import androidx.room.TypeConverter
import kotlin.time.Instant

/**
 * Room TypeConverter to store Instant (kotlin.time.Instant)
 * as epoch milliseconds in SQLite.
 */
class InstantConverter {

    @TypeConverter
    fun toInstant(value: Long?): Instant? =
        value?.let { Instant.fromEpochMilliseconds(it) }

    /**
     * Precision below a millisecond is dropped, so a stored Instant reads back exact only to the
     * millisecond.
     */
    @TypeConverter
    fun toEpochMillis(instant: Instant?): Long? =
        instant?.toEpochMilliseconds()
}
