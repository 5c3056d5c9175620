/*
 * Room join table pairing team keys with portfolio keys.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity

/**
 * The composite key forbids duplicate pairs.
 */
@Entity(primaryKeys = ["teamKey", "portfolioKey"])
data class TeamPortfolioCrossRef(
    val teamKey: Int,
    val portfolioKey: Int
)
