package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class WebBackendRoute(
    val brokerName: String,
    /**
     * Denotates whether it is a new fresh flow - or we are reconnecting
     * an existing institution/broker.
     */
    val reconnect: Boolean = false,
    val institutionKey: Int? = null,
) : InstitutionConnect {
    /**
     * Excluded from serialization and recomputed from brokerName on construction or decoding, so
     * only the string travels with the route.
     */
    @Transient
    val broker: BrokerName = BrokerName.fromString(brokerName)
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.WebBackedInstitutionConnectView
}
