/*
 * Serializable, read-only record linking a portfolio key to optional subscription overview,
 * autopilot master portfolio, risk tolerance and visibility data.
 */
package finance.iris.autopilot.data.local.entities.home

import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import kotlinx.serialization.Serializable

/**
 * Only visibility has a default, so every other nullable field must be passed explicitly, even
 * when it is null.
 */
@Serializable
data class MainPortfolioItemEntity (
    val portfolioKey: Int,
    val createdAt: Long?,
    val subscriberOverview: SubscriptionOverviewEntity?,
    val autopilotMasterPortfolio: AutoPilotMasterPortfolioEntity?,
    val riskTolerance: String?,
    val visibility: String? = null
)
