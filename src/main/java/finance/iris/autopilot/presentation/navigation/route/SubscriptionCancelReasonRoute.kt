/*
 * Navigation destination for picking a subscription cancellation reason, keyed by the subscription
 * being cancelled.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionCancelReasonRoute(val subscriptionKey: String) :
    SubscriptionGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SubscriptionCancelReasonView
}
