/*
 * Holds one portfolio position as a mutable, serializable record of its symbol, quantity, price
 * and profit or loss figures.
 */
package finance.iris.autopilot.data.local.entities.home

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any field, and missing market
 * figures stay null rather than becoming zero.
 */
@Serializable
data class CurrentPositionEntity(
    var symbol: String = "",
    var name: String = "",
    var pictureUrl: String = "",
    var quantity: Double = 0.0,
    var percentOfPortfolio: Double? = null,
    var marketValue: Double? = null,
    var currentPrice: Double? = null,
    var unrealizedProfitLoss: Double? = null,
    var unrealizedProfitLossPercent: Double? = null,
    var assetDescription: String = "",
    var assetKey: Double = 0.0
)
