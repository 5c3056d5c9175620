/*
 * Serializable subscription-graph destination whose only argument is a subscription key string.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PreCancelSubscriptionRoute(val subscriptionKey: String) : SubscriptionGraph {
    /**
     * Analytics logs this destination under the offboarding stats view name.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.OffboardingStatsView
}
