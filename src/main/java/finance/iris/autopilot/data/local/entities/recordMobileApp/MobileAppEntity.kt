/*
 * Defines a Room table row that pairs an integer key with an app string and records when it was
 * last updated, in epoch milliseconds.
 */
package finance.iris.autopilot.data.local.entities.recordMobileApp

import androidx.room.Entity
import androidx.room.PrimaryKey

import finance.iris.autopilot.data.local.base.BaseRoomEntity

import kotlin.time.Clock

/**
 * lastUpdatedAt takes the clock time when the object is built, but copy() keeps the existing value
 * unless a new one is passed.
 */
@Entity
data class MobileAppEntity(
    @PrimaryKey val mobileAppKey: Int = 0,
    val app: String = "",
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
