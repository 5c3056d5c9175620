/*
 * Serializable navigation destination for the institution connect screen, holding the broker name,
 * a reconnect flag defaulting to false and an optional institution key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class InstitutionConnectRoute(
    val brokerName: String,
    val reconnect: Boolean = false,
    val institutionKey: Int? = null,
) : InstitutionConnect {
    /**
     * Not serialized; derived from brokerName whenever the route is created or decoded.
     */
    @Transient
    val broker = BrokerName.fromString(brokerName)
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InstitutionConnectView
}
