/*
 * Serializable navigation destination for the paywall, carrying a team key plus optional price,
 * origin screen and autopilot settings. The origin name is mapped to a PricingFlowSource, and the
 * auth requirement is taken from SubscriptionGraph.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PaywallRoute(
    val teamKey: Int,
    val priceId: String? = null,
    val fromScreen: String? = null,
    val autoPilotSettings: Int? = null
): SubscriptionGraph, InitiatePortfolio {
    /**
     * Left out of the encoded route and rebuilt from fromScreen on decode, with a null name passed
     * as an empty string.
     */
    @Transient
    val fromScreenValue: PricingFlowSource = PricingFlowSource.fromName(fromScreen ?: "")
    override val requireAuth: Boolean get() = super<SubscriptionGraph>.requireAuth
    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.PaywallView
}
