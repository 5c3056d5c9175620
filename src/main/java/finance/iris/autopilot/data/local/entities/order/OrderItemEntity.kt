/*
 * Serializable record for one line of an order: side, asset, price, quantity, amount and
 * allocation share, all mutable.
 */
package finance.iris.autopilot.data.local.entities.order

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding fills in missing keys and an empty instance can be built.
 */
@Serializable
data class OrderItemEntity(
    var orderSide: String = "",
    var allocationPercent: Double = 0.0,
    var assetKey: Int? = null,
    var pictureUrl: String = "",
    var symbol: String = "",
    var price: Double = 0.0,
    var fractionalsAvailable: Boolean = false,
    var quantity: Double = 0.0,
    var transactionAmount: Double = 0.0,
    var positionEffect: String = "",
)
