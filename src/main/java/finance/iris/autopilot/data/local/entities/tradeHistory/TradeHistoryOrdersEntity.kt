/*
 * Holds one trade-history order as a mutable serializable record of its asset, side, quantity,
 * price, state and fill details.
 */
package finance.iris.autopilot.data.local.entities.tradeHistory

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys.
 */
@Serializable
data class TradeHistoryOrdersEntity(
    var asset: AssetEntity? = null,
    var assetKey: Int = 0,
    var symbol: String = "",
    var orderSide: String? = null,
    var quantity: Double? = null,
    var averagePrice: Double = 0.0,
    var orderState: String? = null,
    var orderStatus: String? = null,
    var fullFilledAt: Long? = null,
    var transactionAmount: Double? = null,
    var failureReason: String? = null,
    var slavePortfolioKey: Int = 0
)
