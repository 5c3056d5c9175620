/*
 * Serializable navigation destination in the subscription graph, identifying a portfolio, a team
 * and a subscription by key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioSunsetCancellationRoute(
    val portfolioKey: Int,
    val teamKey: Int,
    val subscriptionKey: String
) : SubscriptionGraph {
    /**
     * Constant analytics name. None of the three fields has a default, so each one must be
     * supplied.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.PortfolioSunsetCancellationView
}
