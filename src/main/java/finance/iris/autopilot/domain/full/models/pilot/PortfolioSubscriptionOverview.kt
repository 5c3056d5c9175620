/*
 * Carries a master portfolio's details together with optional subscription and team data as one
 * Response.
 */
package finance.iris.autopilot.domain.full.models.pilot

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this type's serializer, so the property names here are also the
 * serialized field names.
 */
@Serializable
data class PortfolioSubscriptionOverview(
    val portfolioDetail: AutoPilotMasterPortfolio,
    val subscriptionOverview: SubscriptionOverview?,
    val teamName : String?,
    val teamKey : Int?
) : Response
