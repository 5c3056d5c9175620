/*
 * Serializable destination for trades awaiting agreement, carrying the broker name as its only
 * argument.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable

@Serializable
data class TradesPendingAgreementRoute(
    val brokerName: BrokerName
): InitiatePortfolio{
    /**
     * Declared true here, so the route is flagged as requiring authentication.
     */
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TradesPendingAgreementView
}
