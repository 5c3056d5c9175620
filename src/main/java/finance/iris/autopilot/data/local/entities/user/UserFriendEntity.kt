/*
 * Stores a user's friend as a Room row keyed by a string id, with name, contact value, pilot count
 * and a list of master portfolio keys.
 */
package finance.iris.autopilot.data.local.entities.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * As a data class it gets value equality and copy; lastUpdatedAt defaults to creation time in
 * epoch milliseconds.
 */
@Entity
@TypeConverters
data class UserFriendEntity(
    @PrimaryKey
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val contactValue: String? = null,
    val pilotsCount: Int? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
    val masterPortfolioKeys: List<Int> = emptyList(),
) : BaseRoomEntity()
