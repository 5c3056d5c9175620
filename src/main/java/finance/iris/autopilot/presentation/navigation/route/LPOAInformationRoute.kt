/*
 * Serializable route that carries the broker name only as a plain string; the typed broker name is
 * rebuilt from that string by its initializer, which also runs after decoding, so the two always
 * match.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LPOAInformationRoute(
    val brokerNameString: String
) : LPOAFlow {

    // Derived from brokerNameString; not part of the serialized form
    @Transient
    val brokerName: BrokerName = BrokerName.fromString(brokerNameString)

    /**
     * Passes through the LPOAFlow default rather than fixing a value.
     */
    override val requireAuth: Boolean
        get() = super.requireAuth

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LPOAInformationView
}
