/*
 * Serializable portfolio entry holding a key, an optional subscription overview, master portfolio
 * and risk tolerance, and a required visibility.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import kotlinx.serialization.Serializable

/**
 * Only visibility is non-null, so consumers must handle the other three nullable fields.
 */
@Serializable
data class MainPortfolioItem(
    val portfolioKey: Int,
    val subscriberOverview: SubscriptionOverview?,
    val autopilotMasterPortfolio: AutoPilotMasterPortfolio?,
    val riskTolerance: RiskTolerance?,
    val visibility: PortfolioVisibility,
)
