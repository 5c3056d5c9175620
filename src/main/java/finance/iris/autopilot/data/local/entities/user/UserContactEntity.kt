/*
 * Stores one user contact as a Room row keyed by userContactKey, holding name, contact type and
 * value, friend count and the time an invite was sent.
 */
package finance.iris.autopilot.data.local.entities.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * lastUpdatedAt overrides the BaseRoomEntity field and defaults to the wall-clock time, in epoch
 * milliseconds, when the object is built.
 */
@Entity
class UserContactEntity(
    @PrimaryKey
    val userContactKey: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val contactType: String? = null,
    val contactValue: String? = null,
    val friendsCount: Int? = null,
    val sentInviteAt: Long? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
