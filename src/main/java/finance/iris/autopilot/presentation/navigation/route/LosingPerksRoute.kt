/*
 * Serializable navigation destination in the subscription graph that carries a reason, its
 * description, a team key and a subscription key, and is logged to analytics as LosingPerksView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class LosingPerksRoute(
    val reason: String,
    val reasonDescription: String,
    val teamKey: Int,
    val subscriptionKey: String,
) : SubscriptionGraph {

    /**
     * Defers to the SubscriptionGraph default, so that interface decides whether sign-in is
     * needed.
     */
    override val requireAuth: Boolean
        get() = super.requireAuth

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LosingPerksView
}
