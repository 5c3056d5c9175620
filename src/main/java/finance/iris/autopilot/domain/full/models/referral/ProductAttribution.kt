package finance.iris.autopilot.domain.full.models.referral

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlin.time.Instant

/**
 * Product attribution.
 */
data class ProductAttribution(
    val autoPilotProductAttributionKey: Int,
    val productKey: Int?,
    val userKey: Int,
    val referrerSource: AttributionReferralSource?,
    val sourceGeneralType: AttributionSourceGeneralType?,
    val sourceSpecificType: AttributionSourceSpecificType?,
    val referrerTeamKey: Int?,
    val referrerPortfolioKey: Int?,
    val createdAt: Instant,
    val onboarding: Boolean
) : Response
