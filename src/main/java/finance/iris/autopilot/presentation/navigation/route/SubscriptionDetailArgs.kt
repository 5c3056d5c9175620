/*
 * Serializable destination in the subscription graph, carrying a subscription key and a
 * failed-payment flag that is false when omitted.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDetailArgs(
    val subscriptionKey: String,
    val isFailedPaymentMethod: Boolean = false,
) : SubscriptionGraph {
    /**
     * Analytics always reports the detail view.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SubscriptionDetailView
}
