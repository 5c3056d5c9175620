/*
 * Holds aggregate profit/loss and value figures for one span plus a per-entry breakdown,
 * serializable with kotlinx.serialization.
 */
package finance.iris.autopilot.data.local.entities.home

import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlin.time.Clock
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so no arguments are needed; lastUpdatedAt takes the current epoch
 * milliseconds at construction unless one is given.
 */
@Serializable
data class SlavePerformanceForSpanEntity(
    var span: String = "",
    var totalProfitLoss: Double = 0.0,
    var totalProfitLossPercent: Double = 0.0,
    var totalValue: Double = 0.0,
    var slavePerformance: List<SlavePerformanceEntity> = emptyList(),
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity() {

    /**
     * One breakdown entry, keyed by autoPilotSettingsKey, with its own profit/loss and value
     * figures.
     */
    @Serializable
    data class SlavePerformanceEntity(
        var autoPilotSettingsKey: Int = 0,
        var profitLoss: Double = 0.0,
        var profitLossPercent: Double = 0.0,
        var totalValue: Double = 0.0,
    )
}
