/*
 * Serializable route to the screen shown when manual approval is needed for a broker; only the
 * broker's name string is encoded, and the screen requires authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LPOAManualRequiredRoute(
    val brokerString: String,
) : InitiatePortfolio {

    /**
     * Left out of the encoded form and rebuilt from brokerString by BrokerName.fromString whenever
     * the route is created or decoded.
     */
    @Transient
    val broker: BrokerName = BrokerName.fromString(brokerString)

    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ApprovalExplainerView
}
