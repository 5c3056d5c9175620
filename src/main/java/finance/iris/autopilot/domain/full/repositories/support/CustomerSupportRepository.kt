/*
 * Declares suspending calls for support contact info, product attribution and deeplink activity.
 * Each returns a Result rather than throwing, so callers must unwrap it before use.
 */
package finance.iris.autopilot.domain.full.repositories.support

import finance.iris.autopilot.domain.full.models.deeplink.DeeplinkFromType
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.referral.AttributionReferralSource
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceGeneralType
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceSpecificType
import finance.iris.autopilot.domain.full.models.referral.ProductAttribution
import finance.iris.autopilot.domain.full.models.utils.CustomerSupportAdmin

interface CustomerSupportRepository {
    suspend fun fetchCustomerSupportInfo(): Result<CustomerSupportAdmin>

    /**
     * Only referralSource and onboarding are required. The product, the referrer portfolio and
     * team, and both source types may be null.
     */
    suspend fun recordProductAttribution(
        productKey: String?,
        referrerPortfolioKey: Int?,
        referrerTeamKey: Int?,
        referralSource: AttributionReferralSource,
        sourceSpecificType: AttributionSourceSpecificType?,
        sourceGeneralType: AttributionSourceGeneralType?,
        onboarding: Boolean
    ): Result<ProductAttribution>

    /**
     * url is required. portfolioKey and teamKey default to null, so callers may leave them out.
     */
    suspend fun recordUserDeeplinkActivity(
        deeplinkPrefix: String?,
        url: String,
        metadata: String?,
        deeplinkFromType: DeeplinkFromType?,
        portfolioKey: Int? = null,
        teamKey: Int? = null,
    ): Result<UserDeeplinkResponse>

    /**
     * The Boolean comes inside a Result, so a false answer stays distinct from a failed lookup.
     */
    suspend fun hasAutoPilotProductAttributionForTeam(teamKey: Int): Result<Boolean>
}
