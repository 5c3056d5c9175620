/*
 * Room join row whose composite key stores each team and offset pair only once.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity

@Entity(primaryKeys = ["teamKey", "offsetId"])
data class TeamAndOffsetRef(
    val teamKey: Int,
    val offsetId: String,
)
