package finance.iris.autopilot.domain.full.models.order

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import kotlinx.serialization.Serializable

/**
 * Represents an order item.
 */
@Serializable
data class OrderItem(
    /**
     * Whether this order item was buy or sell.
     */
    val orderSide: OrderSide,
    /**
     * The percentage of the total allocation. This may differ from [unrestrictedAllocationPercent].
     */
    val allocationPercent: Double,
    /**
     * The asset that was transacted against.
     */
    val asset: Asset?,
    /**
     * The price of the associated asset.
     */
    val price: Double,
    /**
     * Indicates whether fractional quantities are available for this order item.
     */
    val fractionalsAvailable: Boolean,
    /**
     * The quantity of this asset transacted.
     */
    val quantity: Double,
    /**
     * The total amount transacted.
     */
    val transactionAmount: Double,
    /**
     * Whether or not this order is opening or closing a position.
     */
    val positionEffect: PositionEffect,
    /**
     * The unrestricted allocation percentage.
     */
    val unrestrictedAllocationPercent: Double? = null,
)
