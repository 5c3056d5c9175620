/*
 * Room row for one leaderboard, keyed by leaderboardKey, holding its span, optional filter, a list
 * of portfolio keys and the lastUpdatedAt the base class declares.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import finance.iris.autopilot.data.local.base.BaseRoomEntity

@Entity
@TypeConverters
data class StatsLeaderboardEntity(
    @PrimaryKey val leaderboardKey: String,
    val span: String,
    val filterKey: String?,
    val portfolioKeys: List<Int>,
    override var lastUpdatedAt: Long
): BaseRoomEntity() {
    /**
     * Room does not store this field, so it starts empty whenever a row is built.
     */
    @Ignore
    var items: List<Any> = listOf()

    /**
     * Also unstored, and typed to MainPortfolioEntity, unlike items.
     */
    @Ignore
    var ignoredItems: List<MainPortfolioEntity> = listOf()
}
