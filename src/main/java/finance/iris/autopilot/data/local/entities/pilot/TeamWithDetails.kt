/*
 * Room query result bundling one team row with every portfolio linked to it through the
 * cross-reference table.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room follows teamKey into cross-reference rows, then their portfolioKey to portfolios; a team
 * without links gets an empty list.
 */
data class TeamWithDetails(
    @Embedded val team: TeamEntity,
    @Relation(
        entity = MainPortfolioEntity::class,
        parentColumn = "teamKey",
        entityColumn = "portfolioKey",
        associateBy = Junction(
            value = TeamPortfolioCrossRef::class,
            parentColumn = "teamKey",
            entityColumn = "portfolioKey"
        )
    ) val portfolios: List<MainPortfolioEntity>
)
