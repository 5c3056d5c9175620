/*
 * Serializable route for referral attribution in the subscription graph, carrying a team key, an
 * optional settings key and two flags.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class ReferralAttributionRoute(
    val teamKey: Int,
    val autopilotSettings: Int?,
    val isFree: Boolean,
    val isOnboarding: Boolean
): SubscriptionGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ReferralAttributionView
}
