/*
 * Serializable subscription-graph destination that carries a subscription key and a flag, false
 * unless given, for whether credits will expire.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class OfferCreditRoute(
    val subscriptionKey: String,
    val willExpireCredits: Boolean = false
) : SubscriptionGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.CancellationCreditOfferView
}
