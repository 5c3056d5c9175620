/*
 * Serializable navigation destination for the KYC update screen in the account profile graph,
 * tagged KYCUpdateView for analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object KycUpdateRoute : AccountProfileGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.KYCUpdateView
    /**
     * This destination returns false, so it does not require authentication.
     */
    override val requireAuth: Boolean
        get() = false
}
