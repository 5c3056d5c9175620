/*
 * Holds one serializable order record: its side, amounts, status and fill time, plus a nested
 * asset summary.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.full.models.history.AutopilotOrderStatus
import finance.iris.autopilot.domain.full.models.history.OrderState
import finance.iris.autopilot.domain.full.models.order.OrderSide
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Quantity, transaction amount, order state and fill time may be null; average price, asset key
 * and status have no defaults and must be given.
 */
@Serializable
data class SlaveAutoPilotOrders(
    val asset: Asset,

    val symbol: String,

    val orderSide: OrderSide,

    val quantity: Double?,

    val averagePrice: Double,

    val transactionAmount: Double?,

    val assetKey: Int,

    val orderStatus: AutopilotOrderStatus,

    val orderState: OrderState?,

    val fullfilledAt: Instant?

) {
    /**
     * Every asset field is nullable, so an asset record may carry null for any of them.
     */
    @Serializable
    data class Asset(
        val symbol: String?,
        val name: String?,
        val assetKey: Int?,
        val pictureUrl: String?
    )
}
