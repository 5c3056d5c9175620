/*
 * Holds a list of WarningsEntity values as one Room row, found by key.
 */
package finance.iris.autopilot.data.local.entities.utils

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * lastUpdatedAt defaults to the clock's current epoch milliseconds at construction.
 */
@Entity
@TypeConverters
data class ListWarningEntity(
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
    @PrimaryKey
    val key: String = "",
    val list: List<WarningsEntity> = emptyList()
) : BaseRoomEntity()
