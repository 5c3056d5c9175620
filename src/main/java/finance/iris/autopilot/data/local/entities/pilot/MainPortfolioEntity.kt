/*
 * Room table row for one main portfolio, keyed by portfolioKey, that bundles team, holdings,
 * stats, links and subscription data.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import finance.iris.autopilot.data.local.base.BaseRoomEntity

import kotlin.time.Clock

/**
 * The embedded master portfolio's columns are stored inline in this table, and lastUpdatedAt
 * defaults to the current epoch milliseconds when each instance is built.
 */
@Entity
@TypeConverters
data class MainPortfolioEntity(
    @PrimaryKey val portfolioKey: Int = 0,
    @ColumnInfo val tags: List<String> = listOf(),
    val team: TeamItemEntity?,
    val holdings: List<CurrentHoldingEntity>,
    @Embedded val autopilotMasterPortfolio: AutoPilotMasterPortfolioEntity?,
    val stats: StatsEntity,
    val links: List<LinkEntity>,
    val subscriberOverview: SubscriptionOverviewEntity?,
    val visibility: String?,
    val unlocked: Boolean? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
