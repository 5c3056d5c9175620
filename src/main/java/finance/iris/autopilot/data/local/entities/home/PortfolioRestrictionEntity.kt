package finance.iris.autopilot.data.local.entities.home

import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import kotlinx.serialization.Serializable

/**
 * Portfolio Restriction Entity
 */
@Serializable
data class PortfolioRestrictionEntity(
    val portfolioRestrictionKey: Int,
    val portfolioKey: Int,
    val restrictionType: String,
    val assetKey: Int,
    val reason: String,
    val resolution: String,
    val asset: AssetEntity?
)
