/*
 * Room row that stores one offset and limit pair under offsetId.
 */
package finance.iris.autopilot.data.local.entities.tradeHistory

import androidx.room.Entity
import androidx.room.PrimaryKey

import finance.iris.autopilot.data.local.base.BaseRoomEntity

/**
 * offset and limit have no defaults, so callers must pass both; lastUpdatedAt defaults to
 * System.currentTimeMillis().
 */
@Entity
data class LimitAndOffsetEntity(
    val offset: Int,
    val limit: Int,
    @PrimaryKey
    val offsetId: String,
    override var lastUpdatedAt: Long = System.currentTimeMillis(),
): BaseRoomEntity()
