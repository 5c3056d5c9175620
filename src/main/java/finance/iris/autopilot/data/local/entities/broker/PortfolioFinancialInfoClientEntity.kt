/*
 * Room table row, keyed by portfolioKey, that stores a portfolio's HTTP instruction list with its
 * last update time.
 */
package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Entity
import androidx.room.PrimaryKey

import finance.iris.autopilot.data.local.base.BaseRoomEntity

import kotlin.time.Clock

/**
 * lastUpdatedAt is set to the current epoch milliseconds when the object is built, not when it is
 * saved.
 */
@Entity
data class PortfolioFinancialInfoClientEntity(
    @PrimaryKey
    val portfolioKey: Int = 0,
    override var lastUpdatedAt:Long = Clock.System.now().toEpochMilliseconds(),
    val httpInstruction: List<HttpPortfolioInstructionsEntity> = emptyList()
) : BaseRoomEntity()
