package finance.iris.autopilot.data.local.entities.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Slave auto-pilot order entity, which stores the details of an order within a slave auto-pilot portfolio.
 *
 * @property key Identifier for the order.
 * @property autoPilotSettingsKey Key of the associated auto-pilot settings.
 * @property assetEntity The asset associated with the order.
 * @property symbol The symbol of the order.
 * @property orderSide The side of the order.
 * @property quantity The quantity of the asset involved in the order.
 * @property averagePrice The average price of the order.
 * @property transactionAmount The total amount of the transaction.
 * @property assetKey The key of the asset involved in the order.
 * @property orderStatus The current status of the order.
 * @property orderState The detailed state of the order.
 * @property fullfilledAt The timestamp indicating when the order was fulfilled, if applicable.
 * @property lastUpdatedAt The timestamp indicating when the entity was last updated.
 */
@Entity
@TypeConverters
data class SlaveAutoPilotOrdersEntity @OptIn(ExperimentalTime::class)  constructor (
    @PrimaryKey
    val key: String = "",
    val autoPilotSettingsKey : Int = 0,
    val assetEntity : AssetEntity? =null,
    val symbol: String = "",
    val orderSide: String = "",
    val quantity: Double? = null,
    val averagePrice: Double = 0.0,
    val transactionAmount: Double? = null,
    val assetKey: Int = 0,
    val orderStatus: String = "",
    val orderState: String? = null,
    val fullfilledAt: Long? = null,
    @OptIn(ExperimentalTime::class)
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
): BaseRoomEntity()
