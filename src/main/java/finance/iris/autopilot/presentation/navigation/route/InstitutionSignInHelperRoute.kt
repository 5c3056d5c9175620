/*
 * Serializable navigation route that keeps the broker name as a plain string and parses it into a
 * BrokerName when the route is created or decoded.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class InstitutionSignInHelperRoute(
    val brokerNameString: String
) : InstitutionConnect {
    /**
     * Fixed per route type, so every instance reports the same analytics screen whichever broker
     * it carries.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SignInHelperScreen

    // Derived from brokerNameString, so it is not serialized
    @Transient
    val broker = BrokerName.fromString(brokerNameString)
}
