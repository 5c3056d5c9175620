/*
 * Serializable navigation destination for the connection security info screen, carrying the broker
 * name plus optional institution, reconnection and signup context.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class InstitutionConnectInfoRoute(
    val brokerName: String,
    val institutionKey: Int? = null,
    val reconnection: Boolean? = false,
    val signupStatus: String? = null,
): InstitutionConnect {
    /**
     * Not serialized; rebuilt from brokerName on each construction, so only the string is encoded.
     */
    @Transient
    val broker = BrokerName.fromString(brokerName)
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ConnectionSecurityInfoView
}
