/*
 * Records a portfolio's load state and any error message as a Room row keyed by portfolioKey.
 */
package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock

/**
 * A new row starts with portfolioKey 0, loadState "Idle", no error, and lastUpdatedAt at creation
 * time in epoch milliseconds.
 */
@Entity
@TypeConverters
data class FinancialInfoStateEntity(
    @PrimaryKey
    val portfolioKey: Int = 0,
    val brokerName: String? = null,
    var loadState: String = "Idle",
    var error: String? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
