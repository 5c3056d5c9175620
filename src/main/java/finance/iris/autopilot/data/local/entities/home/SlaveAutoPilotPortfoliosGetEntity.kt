package finance.iris.autopilot.data.local.entities.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Root entity holding the portfolio totals, notices and slave auto-pilot portfolios.
 */
@Entity
@TypeConverters
data class SlaveAutoPilotPortfoliosGetEntity @OptIn(ExperimentalTime::class) constructor(
    @PrimaryKey
    val id: Int = 0,
    val totalValue: Double = 0.0,
    val totalProfitLoss: Double = 0.0,
    val totalProfitLossPercent: Double = 0.0,
    val notices: List<NoticeEntity> = emptyList(),
    val slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfolioEntity> = emptyList(),
    @OptIn(ExperimentalTime::class)
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
