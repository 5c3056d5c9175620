/*
 * Room entity storing an authentication token with an optional user whose fields are embedded as
 * columns of the same row, keyed by id defaulting to 0.
 */
package finance.iris.autopilot.data.local.entities.user

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomAuthenticatedSessionEntity(
    @PrimaryKey val id: Int = 0,

    val authenticationToken: String,

    @Embedded var user: RoomUserEntity?,
)
