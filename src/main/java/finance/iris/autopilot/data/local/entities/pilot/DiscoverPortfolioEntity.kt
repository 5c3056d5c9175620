/*
 * Holds one Room row of discover data: tagged groups, three integer lists, an optional filter key
 * and an update time, with nothing beyond the annotations to map the lists to columns.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity

@Entity
@TypeConverters
data class DiscoverPortfolioEntity(
    @PrimaryKey
    val id: Int = 0,

    var tagged: List<DiscoverTaggedPortfolioEntity>,
    val trending: List<Int>,
    val popular: List<Int>,
    val new: List<Int>,
    val filterKey: String?,
    override var lastUpdatedAt: Long,
) : BaseRoomEntity() {

    /**
     * Room skips this field and the three below; each starts empty and stays empty unless assigned
     * after a row is read.
     */
    @Ignore
    var featuredPortfolios: List<MainPortfolioEntity> = listOf()

    @Ignore
    var topPortfolios: List<MainPortfolioEntity> = listOf()

    @Ignore
    var recentPortfolios: List<MainPortfolioEntity> = listOf()

    @Ignore
    var statsLeaderboard: List<StatsLeaderboardEntity> = listOf()
}
