/*
 * Holds one asset position in a portfolio: display details, quantity, value, allocation share and
 * profit-and-loss figures, tied to asset and portfolio keys.
 */
package finance.iris.autopilot.domain.full.models.approval

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present, nullable ones included, unless
 * the decoder is configured otherwise.
 */
@Serializable
data class PortfolioHolding(
    val symbol: String,
    val name: String,
    val assetDescription: String?,
    val pictureUrl: String,
    val percentOfPortfolio: Double,
    val assetKey: Int,
    val quantity: Double,
    val marketValue: Double,
    val unrealizedProfitLoss: Double,
    val unrealizedProfitLossPercent: Double,
    val realizedProfitLoss: Double?,
    val realizedProfitLossPercent: Double?,
    val portfolioKey: Int
)
