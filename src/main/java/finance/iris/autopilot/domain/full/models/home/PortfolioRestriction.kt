/*
 * Links a portfolio to a restricted asset with a typed reason and a resolution text, and
 * implements Response.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import kotlinx.serialization.Serializable

/**
 * The asset key is always present, but the embedded asset may be null.
 */
@Serializable
data class PortfolioRestriction(
    val portfolioRestrictionKey: Int,
    val portfolioKey: Int,
    val restrictionType: String,
    val assetKey: Int,
    val reason: RestrictionType,
    val resolution: String,
    val asset: Asset?
): Response
