/*
 * Route to the reconnect-broker KYC screen, carrying only an integer institution key; its
 * analytics screen name never varies.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class KycReconnectBrokerRoute(
    val institutionKey: Int
) : RiaGraph {
    override val screenName: ScreenNamesAnalytics get() {
        return ScreenNamesAnalytics.KYCReconnectBrokerView
    }
}
