/*
 * Room result that embeds one LimitAndOffsetEntity and loads every TeamEntity whose feat_team_id
 * equals the embedded limitAndOffset_id column.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Embedded
import androidx.room.Relation
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

data class LimitAndOffsetWithTeams(
    @Embedded val limitAndOffset: LimitAndOffsetEntity,
    @Relation(
        parentColumn = "limitAndOffset_id",
        entityColumn = "feat_team_id"
    )
    val teams: List<TeamEntity>
)
