/*
 * Room row caching a previewed order batch per settings key, holding its order lines and open and
 * closed totals.
 */
package finance.iris.autopilot.data.local.entities.order

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import finance.iris.autopilot.data.local.base.BaseRoomEntity

import kotlin.time.Clock

@Entity
@TypeConverters()
data class PreviewOrderEntity(
    @PrimaryKey
    val autoPilotSettingsKey: Int = 0,
    val amountOpen: Double = 0.0,
    val amountClosed: Double = 0.0,
    val orders: List<OrderItemEntity> = emptyList(),
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity()
