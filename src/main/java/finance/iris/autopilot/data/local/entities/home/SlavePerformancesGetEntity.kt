/*
 * Room table row holding one payload string under an integer key, plus its last update time.
 */
package finance.iris.autopilot.data.local.entities.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

@Entity
class SlavePerformancesGetEntity(
    @PrimaryKey val id: Int = 0,
    val payload: String = "{}",
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
