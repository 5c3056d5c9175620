/*
 * Serializable navigation route for the premium congratulations screen, carrying a team key, a
 * pricing source name, an annual flag and optional autopilot settings, and typed as both a
 * subscription and portfolio-initiation destination.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import kotlinx.serialization.Serializable

@Serializable
data class CongratsPremiumRoute(val teamKey: Int, val source: String, val isAnnual : Boolean, val autopilotSettings: Int?) :
    SubscriptionGraph, InitiatePortfolio{

    /**
     * Recomputed from the stored source string on every read, so the route itself serializes only
     * the name.
     */
    val pricingFlowSource: PricingFlowSource
        get() = PricingFlowSource.fromName(source)

    override val requireAuth: Boolean get() = true

    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.CongratsPremiumView
}
